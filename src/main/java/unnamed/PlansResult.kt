package unnamed

/**
 * A plans request: its outcome and, when Ok, the plans. Other names callers used: ResultWrapper
 * (status, data).
 */
data class PlansResult(val status: ResultKind, val plans: Plans? = null)
