/*
 * Bundles plans, payment methods, an offer URL and an optional ruble balance, and works out
 * whether the "balance" method can be used.
 */
package unnamed

data class Plans(
    val plans: List<PlanItem>,
    val methods: List<MethodItem>,
    val offerUrl: String?,
    /** Текущий баланс пользователя в рублях. */
    val balanceRub: Double? = null,
) {
    val hasBalance: Boolean get() = balanceRub != null
    val canPayFromBalance: Boolean get() = balanceRub != null && methods.any { it.id == "balance" }
    /**
     * Drops the "balance" method and keeps only the other payment options.
     */
    val payMethods: List<MethodItem> get() = methods.filter { it.id != "balance" }
}
