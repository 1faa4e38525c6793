package unnamed

/**
 * A reply of the account backend: its status, the raw body (kept for Ok and PaymentRequired) and
 * the server's detail text. Callers read code as well as status for the same value.
 */
class DevicesResponse @JvmOverloads constructor(
    @JvmField val status: ApiStatus,
    @JvmField val body: String? = null,
    @JvmField val message: String? = null,
) {
    @JvmField
    val code: ApiStatus = status
}
