/*
 * Holds the buy screen's state in a single StateFlow. The state is seeded from plans cached in
 * shared preferences and then refreshed by a load coroutine started during construction. Writers
 * use compareAndSet loops or update, so a write that races another one retries on the fresh value
 * instead of overwriting it. A payment runs as startPayment, which creates the payment or top-up
 * through AccountManager, stores its reference and opens the pay page, then hands off to
 * loadPaymentMethod, which launches PaymentTask. refreshAfterPayment marks the state Paid and
 * reselects against the server's plans. Starting a load or payment job cancels the previous one
 * held in loadJob or paymentJob.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The buy screen: plans and balance, the chosen plan and payment method, a top-up, and the wait
 * for a started payment. Other names callers used: PurchaseViewModel (TaskSwitch), the launcher of
 * MultiAction (session for pendingReference, resume for loadPaymentMethod); their uiState is
 * mutableUiState.
 */
class BillingPlanViewModel(
    application: Application
) : ApplicationViewModel(application) {
    var loadJob: Job? = null
    var paymentJob: Job? = null
    /**
     * Set by startPayment once the backend returns a payment id; while it is null,
     * loadPaymentMethod returns without launching anything.
     */
    var pendingReference: String? = null

    /**
     * The only writable copy of the state; uiStateFlow is its read-only view for observers.
     */
    val mutableUiState: MutableStateFlow<PurchaseUiState>
    val uiStateFlow: StateFlow<PurchaseUiState>
    val actionChannel: MutableSharedFlow<Any>
    val actions: SharedFlow<Any>

    init {
        // Plans cached from an earlier session; ignored when missing, empty or unreadable.
        val cached: Plans? = try {
            // A missing "plans" key yields null and skips parsing.
            val json = application.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).getString("plans", null)
            if (json != null) {
                (Gson().fromJson(json, TypeToken.get(Plans::class.java)) as Plans?)
                    ?.takeIf { it.plans.isNotEmpty() }
            } else null
        } catch (e: Exception) {
            // Any prefs or Gson failure just means starting with no cached plans.
            null
        }

        // Starts in Loading with the cached plans (or null) and the Plan kind; the selection is
        // fixed up just below.
        mutableUiState = MutableStateFlow(
            PurchaseUiState(
                LoadStatus.Loading,
                cached,
                null,
                null,
                PaymentKind.Plan,
                null,
                true,
                null,
                null,
                PaymentKind.Plan
            )
        )
        uiStateFlow = mutableUiState.asStateFlow()
        actionChannel = MutableSharedFlow(0, 4, BufferOverflow.SUSPEND)
        actions = actionChannel.asSharedFlow()
        // Passing false makes updateSelection set Ready, so a cached list is usable at once while
        // the fresh load runs.
        mutableUiState.value.plans?.let { updateSelection(it, false) }
        startLoading()
    }

    // Keeps the selected plan and method if they still exist, otherwise picks defaults.
    fun updateSelection(plans: Plans, statusIsReady: Boolean) {
        // Retries until compareAndSet succeeds, recomputing the selection from whatever state
        // another writer left.
        while (true) {
            val expected = mutableUiState.value
            val newState = expected
            val currentPlanId = newState.planId
            // Example: with planId "b" and plans [a, b], "b" is kept; with plans [a, c] it falls
            // back to "a", the first plan.
            val matchedId = if (currentPlanId != null) {
                plans.plans.takeIf { planList ->
                    planList.any { it.id == currentPlanId }
                }?.let { currentPlanId }
                    ?: plans.plans.first().id
            } else {
                plans.plans.first().id
            }

            val methodId = newState.methodId
            // A method is kept if it appears in methods; the fallback prefers the first payMethods
            // entry, then the first of methods.
            val matchedMethodId = methodId?.takeIf { current ->
                plans.methods.any { it.id == current }
            } ?: (plans.payMethods.firstOrNull() ?: plans.methods.first()).id

            // With true, the current status survives unless it is Loading. For example, Paid stays
            // Paid after refreshAfterPayment, while Loading or a false flag gives Ready.
            val newStatus = if (statusIsReady && newState.status != LoadStatus.Loading) newState.status else LoadStatus.Ready
            if (mutableUiState.compareAndSet(
                    expected,
                    newState.copy(
                        status = newStatus,
                        plans = plans,
                        planId = matchedId,
                        methodId = matchedMethodId
                    )
                )
            ) {
                return
            }
        }
    }

    suspend fun refreshAfterPayment(kind: PaymentKind) {
        // Only drops the reference to the job and does not cancel it.
        this.paymentJob = null
        while (true) {
            val old = mutableUiState.value
            if (mutableUiState.compareAndSet(
                    old,
                    old.copy(
                        status = LoadStatus.Paid,
                        kind = kind
                    )
                )
            ) {
                break
            }
        }
        AccountManager().refreshAccount(this.application)
        // If the profile has no plans, the previous plans and selection remain and the status
        // stays Paid.
        AccountManager().getServerProfile(this.application).plans?.let { plans ->
            updateSelection(plans, true)
        }
    }

    fun topUpBalance(amount: Int) {
        while (true) {
            val previous = mutableUiState.value
            val state = previous
            val methodId = state.methodId
            // Paying a top-up from the balance itself is replaced by the first pay method.
            val newMethod = (if (methodId == "balance") {
                state.plans?.payMethods?.firstOrNull()?.id
            } else null) ?: methodId
            // Example: 50 becomes 100, 25000 becomes 10000, and 500 stays 500.
            val topupAmount = amount.coerceIn(100, 10000)
            // Also clears paymentQuery and pendingRef in the state, though not the
            // pendingReference field.
            if (mutableUiState.compareAndSet(
                    previous,
                    state.copy(
                        methodId = newMethod,
                        paymentKind = PaymentKind.Topup,
                        topupAmount = topupAmount,
                        paymentQuery = null,
                        pendingRef = null
                    )
                )
            ) {
                return
            }
        }
    }

    fun loadPaymentMethod(kind: PaymentKind) {
        // Nothing to wait for until startPayment has stored a reference.
        val reference = pendingReference ?: return
        // Only one wait runs; a new call replaces the old one.
        paymentJob?.cancel(null)
        paymentJob = viewModelScope.launch(block = PaymentTask(this, kind, reference, null, 11.toByte()))
    }

    /**
     * Pays the chosen plan (or the top-up) with the chosen method: the backend answers the
     * payment's id and page, the page opens in the browser, then the wait (PaymentTask). The pay
     * action of the Buy screen is in no file of the tree; written from the backend client
     * (AccountManager.createPayment/createTopUp) and the wait it hands on to.
     */
    fun startPayment() {
        val state = mutableUiState.value
        val method = state.methodId ?: return
        val planId = state.planId
        val kind = state.paymentKind
        // Rejects a second start while one is in progress, and a plan payment with no plan chosen.
        if (state.status == LoadStatus.Starting || state.status == LoadStatus.Waiting || (kind == PaymentKind.Plan && planId == null)) {
            return
        }
        // Set before launching so that repeated calls hit the guard above and startLoading stays
        // idle.
        mutableUiState.update { it.copy(status = LoadStatus.Starting) }
        paymentJob?.cancel(null)
        paymentJob = viewModelScope.launch {
            val result = if (kind == PaymentKind.Topup) {
                // A top-up with no amount in the state is requested as 0.
                AccountManager().createTopUp(application, state.topupAmount ?: 0, method)
            } else {
                // For the Plan kind, the guard above ensured planId is not null.
                AccountManager().createPayment(application, planId!!, method)
            }
            val reference = result.paymentId
            // An Ok result without a payment id is also treated as a failure and ends in Error.
            if (result.kind != ResultKind.Ok || reference == null) {
                val status = when (result.kind) {
                    ResultKind.Offline -> LoadStatus.Offline
                    ResultKind.Unavailable -> LoadStatus.Unavailable
                    else -> LoadStatus.Error
                }
                mutableUiState.update { it.copy(status = status) }
                return@launch
            }
            pendingReference = reference
            // Without a payUrl no page opens, but the wait still starts. The new-task flag is
            // needed to start an activity from an application context.
            result.payUrl?.let { url ->
                application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            loadPaymentMethod(kind)
        }
    }

    fun startLoading() {
        // A refresh is not started while a payment is Starting or Waiting.
        if (mutableUiState.value.status in listOf(LoadStatus.Waiting, LoadStatus.Starting)) {
            return
        }
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch(block = @Suppress("UNCHECKED_CAST") (StateCoroutine(this, null, 0.toByte()) as suspend CoroutineScope.() -> Unit))
    }

    /**
     * Forcing Loading first takes the status out of Waiting or Starting, so startLoading's guard
     * lets the load proceed.
     */
    fun resetToLoading() {
        while (true) {
            val old = mutableUiState.value
            if (mutableUiState.compareAndSet(
                    old,
                    old.copy(status = LoadStatus.Loading)
                )
            ) {
                break
            }
        }
        startLoading()
    }
}
