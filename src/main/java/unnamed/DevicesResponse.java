package unnamed;

/**
 * A reply of the account backend: its status, the raw body (kept for Ok and PaymentRequired) and
 * the server's detail text. Callers read code as well as status for the same value.
 */
public final class DevicesResponse {
    public final ApiStatus status;
    public final ApiStatus code;
    public final String body;
    public final String message;

    public DevicesResponse(ApiStatus status, String body, String message) {
        this.status = status;
        this.code = status;
        this.body = body;
        this.message = message;
    }

    public DevicesResponse(ApiStatus status) {
        this(status, null, null);
    }
}
