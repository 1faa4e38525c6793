package unnamed

import android.app.Application
import android.content.Context

class BillingPlanViewModel(
    application: Application
) : ApplicationViewModel(application) {
    var loadJob: DelayJob? = null
    var paymentJob: DelayJob? = null
    var pendingReference: String? = null

    val application = application
    val mutableUiState: MutableFlowState
    val uiStateFlow: ReadOnlyFlowState
    val actionChannel: EventFlow
    val actions: EventBus

    init {
        // Plans cached from an earlier session; ignored when missing, empty or unreadable.
        val cached: PaymentPlans? = try {
            // A private preferences file; a missing key yields null, and parse failures fall to
            // the catch below.
            val json = application.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).getString("plans", null)
            if (json != null) {
                (JsonSerializer().fromJson(json, JsonTypeToken.get(PaymentPlans::class.java)) as PaymentPlans?)
                    ?.takeIf { it.getPlans().isNotEmpty() }
            } else null
        } catch (e: Exception) {
            null
        }

        // The UI starts in Loading but can already show the cached plans.
        mutableUiState = mutableFlowStateOf(
            UiState(
                ConnectionStatus.Loading,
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
        uiStateFlow = asReadOnly(mutableUiState)
        actionChannel = eventFlowOf(4, 5, null)
        actions = EventBus(actionChannel, null)
        (mutableUiState.value as UiState).plans?.let { updateSelection(it, false) }
        startLoading()
    }

    // Keeps the selected plan and method if they still exist, otherwise picks defaults.
    fun updateSelection(plans: PaymentPlans, statusIsReady: Boolean) {
        // Compare-and-set loop: retried until no concurrent update replaced the state in between.
        while (true) {
            val expected = mutableUiState.value
            val newState = expected as UiState
            val currentPlanId = newState.planId
            // Keeps the current plan if it is still offered, else takes the first. The plan list
            // must not be empty, since first() throws.
            val matchedId = if (currentPlanId != null) {
                plans.getPlans().takeIf { planList ->
                    planList.any { it.getId() == currentPlanId }
                }?.let { currentPlanId }
                    ?: plans.getPlans().first().getId()
            } else {
                plans.getPlans().first().getId()
            }

            val methodId = newState.methodId
            // Falls back to the first pay method, then to the first method overall.
            val matchedMethodId = methodId?.takeIf { current ->
                plans.getMethods().any { it.getId() == current }
            } ?: (plans.getPayMethods().firstOrNull() ?: plans.getMethods().first()).getId()

            // The existing status survives only when statusIsReady is true and loading has
            // finished; otherwise it becomes Ready.
            val newStatus = if (statusIsReady && newState.status != ConnectionStatus.Loading) newState.status else ConnectionStatus.Ready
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
        this.paymentJob = null
        while (true) {
            // Marked Paid before the account refresh and plan fetch run.
            val old = mutableUiState.value
            if (mutableUiState.compareAndSet(
                    old,
                    (old as UiState).copy(
                        status = ConnectionStatus.Paid,
                        kind = kind
                    )
                )
            ) {
                break
            }
        }
        AccountRepository.refresher.refreshAccount(this.application)
        // When the fetch returns no plans, the selection stays as it is.
        AccountRepository.fetcher.fetchPlans(this.application).plans?.let { plans ->
            updateSelection(plans, true)
        }
    }

    fun topUpBalance(amount: Int) {
        while (true) {
            val previous = mutableUiState.value
            val state = previous as UiState
            val methodId = state.methodId
            // Paying a top-up from the balance itself is replaced by the first pay method.
            val newMethod = (if (methodId == "balance") {
                state.plans?.getPayMethods()?.firstOrNull()?.getId()
            } else null) ?: methodId
            // Example: 50 becomes 100, 20000 becomes 10000.
            val topupAmount = amount.coerceIn(100, 10000)
            // Any earlier payment query and pending reference are dropped, since the top-up
            // changes what is being paid.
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
        // Without a pending reference there is nothing to load.
        val reference = pendingReference ?: return
        // Cancelled first so that only one payment job runs at a time.
        paymentJob?.cancel(null)
        paymentJob = scopeOf(this).launchJob(block = PaymentTask(this, kind, reference, null, 11.toByte()))
    }

    fun startLoading() {
        // No reload while Waiting or Starting.
        if ((mutableUiState.value as UiState).status in listOf(ConnectionStatus.Waiting, ConnectionStatus.Starting)) {
            return
        }
        loadJob?.cancel(null)
        loadJob = scopeOf(this).launchJob(block = PlanLoadTask(this, null, 0.toByte()))
    }

    fun resetToLoading() {
        while (true) {
            val old = mutableUiState.value
            // Loading is not one of the states that block startLoading, so the reload below always
            // goes ahead.
            if (mutableUiState.compareAndSet(
                    old,
                    (old as UiState).copy(status = ConnectionStatus.Loading)
                )
            ) {
                break
            }
        }
        startLoading()
    }
}
