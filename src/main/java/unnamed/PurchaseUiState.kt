package unnamed

/**
 * The buy screen's state: the load status, the plans, the chosen plan and payment method, whether
 * a plan or a top-up is being paid and the top-up amount, and the kind of the payment last
 * waited for. Other names callers used: UiState (BillingPlanViewModel, CoroutineTask2,
 * ScreenContent, MultiAction: loadState for status, paymentType for paymentKind, selectedId for
 * methodId, pendingItem for kind).
 *
 * @property flag set at start; no caller in the tree reads or writes it yet.
 */
data class PurchaseUiState(
    val status: LoadStatus,
    val plans: Plans?,
    val planId: String?,
    val methodId: String?,
    val paymentKind: PaymentKind,
    val topupAmount: Int?,
    val flag: Boolean,
    val paymentQuery: String?,
    val pendingRef: String?,
    val kind: PaymentKind,
) {
    /** The chosen plan, whose price a plan payment needs (ScreenContent kind 9's priceInfo). */
    val priceInfo: PlanItem? get() = plans?.plans?.firstOrNull { it.id == planId }
}
