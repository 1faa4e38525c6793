package unnamed

import android.content.Context

/*
 * Plain types of the names that StateActionHandler's library kinds (3, 17-26) and AboutAction's
 * default kind use: called members only; nothing in the build runs those kinds.
 */
class RequiredItem

class PairResult(@JvmField val first: Any?, @JvmField val second: Any?)

enum class StateValue { Idle }

class SuppliedValue

class CallbackHolder(@JvmField val target: ActionTarget) {
    /** CoroutineTask2 kind 13 (a Function2) and TaskSwitch kind 13 (a SuspendFunction2): the callback set on it. */
    @JvmField var callback: Any? = null
}

class CallbackWrapper(@JvmField val target: ActionTarget)

class ContextAction(@JvmField val context: Context) {
    /** SubscriptionManager.importSubscription's start callback (kind 2). */
    constructor(context: Context, kind: Int) : this(context)
}
