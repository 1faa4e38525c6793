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

    companion object {
        /**
         * The copy that CoroutineTask2 kinds 26-28 make: a set bit i of mask keeps field i of s (0
         * status, 1 plans, 2 planId, 3 methodId, 4 paymentKind, 5 topupAmount, 6 flag, 7
         * paymentQuery, 8 pendingRef), a clear one takes the given value; kind is kept.
         */
        @JvmStatic
        fun copy(s: PurchaseUiState, status: LoadStatus?, plans: Plans?, planId: String?, methodId: String?, paymentKind: PaymentKind?,
                 topupAmount: Int?, flag: Boolean?, paymentQuery: String?, pendingRef: String?, mask: Int) = PurchaseUiState(
            if (mask and 1 != 0) s.status else status!!, if (mask and 2 != 0) s.plans else plans,
            if (mask and 4 != 0) s.planId else planId, if (mask and 8 != 0) s.methodId else methodId,
            if (mask and 16 != 0) s.paymentKind else paymentKind!!, if (mask and 32 != 0) s.topupAmount else topupAmount,
            if (mask and 64 != 0) s.flag else flag!!, if (mask and 128 != 0) s.paymentQuery else paymentQuery,
            if (mask and 256 != 0) s.pendingRef else pendingRef, s.kind,
        )
    }
}
