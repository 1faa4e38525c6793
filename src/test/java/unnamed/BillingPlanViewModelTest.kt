/*
 * Robolectric tests for BillingPlanViewModel and AccountManager's payments. signedInAgainst starts
 * an AccountServer and stores its subscription URL in the ter_secure preferences and its base URL
 * under ApiService.KEY_ACCOUNT_BASE; newModel builds a fresh view model and loaded pumps the main
 * looper until its loadJob ends. The tests cover how the plan list is parsed and cached, which
 * states missing or failing answers give, how the plan and pay method are chosen and top-ups are
 * clamped, and how pollPaymentResult counts its checks and waits through an injected sleep.
 */
package unnamed

import android.os.Looper
import example.account.AccountServer
import java.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingPlanViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: AccountServer? = null

    /**
     * Edge cases the first test traces: a string price "299.6" becomes 300, negative days -5
     * become 0, the plan with no price is dropped, and the http offer_url comes back null.
     */
    private val plansJson = """{"plans":[{"id":"m1","title":"Month","price_rub":"299.6","days":30},
        {"id":"y1","title":"Year","price_rub":2490,"days":-5},{"id":"bad","title":"No price"}],
        "methods":[{"id":"balance","title":"Balance"},{"id":"platega","title":"Card"},{"id":"heleket","title":"Crypto"}],
        "balance_rub":120.5,"offer_url":"http://vpn-provider.example/offer"}"""

    @After
    fun stopServer() {
        server?.stop()
        // The account base is removed so a later test with no server sees no account at all.
        MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE)
    }

    private fun signedInAgainst(status: Int, body: String) {
        server = AccountServer.start(status, body).also {
            // The subscription URL is what makes the app count as signed in; without it plans are
            // Unavailable.
            app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", it.subscriptionUrl()).apply()
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, it.baseUrl())
        }
    }

    private fun newModel(): BillingPlanViewModel =
        ApplicationViewModelFactory(app).create(BillingPlanViewModel::class.java) as BillingPlanViewModel

    /** Runs the main looper until the plan load is over. */
    private fun loaded(vm: BillingPlanViewModel): PurchaseUiState {
        val end = System.currentTimeMillis() + 5000
        while (vm.loadJob?.isActive == true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.uiStateFlow.value
    }

    /**
     * Test plans with each method's id used as its title too; y1 keeps 365 days here, unlike the
     * parsed JSON.
     */
    private fun plans(vararg methods: String) = Plans(
        listOf(PlanItem("m1", "Month", 300, 30), PlanItem("y1", "Year", 2490, 365)),
        methods.map { MethodItem(it, it) }, null, 100.0,
    )

    @Test
    fun plansLoadAndAPaymentStartedOnTheServerEndsUnpaid() {
        signedInAgainst(200, plansJson)
        val vm = newModel()
        val state = loaded(vm)
        assertEquals(LoadStatus.Ready, state.status)
        assertEquals(listOf(PlanItem("m1", "Month", 300, 30), PlanItem("y1", "Year", 2490, 0)), state.plans!!.plans)
        assertEquals(120.5, state.plans!!.balanceRub!!, 0.0)
        assertNull(state.plans!!.offerUrl)
        assertEquals("m1", state.planId)
        // The preselected method is platega, not balance, though balance is listed first.
        assertEquals("platega", state.methodId)

        // The server records the payment as pending and never marks it paid, so the poll can only
        // time out.
        val started = runBlocking { AccountManager().createPayment(app, "m1", "platega") }
        assertSame(ResultKind.Ok, started.kind)
        assertEquals(false, started.paid)
        vm.pendingReference = started.paymentId!!
        // Starts polling the pending payment as a plan purchase.
        vm.loadPaymentMethod(PaymentKind.Plan)
        // Each check is a request to the server; between them the poll waits 3 s of looper time.
        // Robolectric's System.currentTimeMillis is the looper's clock: the deadline reads the real one.
        val end = java.time.Instant.now().plusSeconds(300)
        while (vm.uiStateFlow.value.status != LoadStatus.TimedOut && java.time.Instant.now().isBefore(end)) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            // The server never reports payment, so Paid at any step is a failure.
            assertNotEquals(LoadStatus.Paid, vm.uiStateFlow.value.status)
            // When a delayed task is queued the looper clock jumps 3 s to run the next check; when
            // none is, a request is in flight and a short real sleep lets it finish.
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.idleFor(Duration.ofSeconds(3)) else Thread.sleep(1)
        }
        assertEquals(LoadStatus.TimedOut, vm.uiStateFlow.value.status)
        // A timeout keeps the payment reference so it can still be checked later, and the poll job
        // is cleared.
        assertEquals(started.paymentId, vm.pendingReference)
        assertNull(vm.paymentJob)
        assertEquals("pending", server!!.payments()[0]["status"])

        // The plans were cached: a new screen shows them while the server is gone.
        server!!.stop()
        server = null
        // A fresh view model with no server still reaches Ready from the cached plans.
        val again = loaded(newModel())
        assertEquals(LoadStatus.Ready, again.status)
        assertEquals("m1", again.plans!!.plans.first().id)
    }

    @Test
    fun plansWithoutASubscriptionOrAnAnswerAreUnavailable() {
        // No server was started, so there is no subscription URL.
        assertEquals(LoadStatus.Unavailable, loaded(newModel()).status)
        signedInAgainst(404, "")
        assertEquals(LoadStatus.Unavailable, loaded(newModel()).status)
        // Stopped before the next call replaces the server field; the last server is left for
        // @After.
        server!!.stop()
        signedInAgainst(500, plansJson)
        // A server error gives Error rather than Unavailable, though the body would parse.
        assertEquals(LoadStatus.Error, loaded(newModel()).status)
        server!!.stop()
        signedInAgainst(200, """{"plans":[{"id":"m1","title":"Month","price_rub":300}],"methods":null}""")
        // A null methods list makes the plans Unavailable even though a plan is given.
        assertEquals(LoadStatus.Unavailable, loaded(newModel()).status)
    }

    @Test
    fun selectionKeepsWhatIsStillOfferedElseTakesTheFirstPlanAndPayMethod() {
        val vm = newModel()
        loaded(vm)
        // Nothing was selected yet, so the first plan m1 is taken and, skipping balance, the first
        // pay method heleket.
        vm.updateSelection(plans("balance", "heleket", "platega"), false)
        assertEquals("m1", vm.uiStateFlow.value.planId)
        assertEquals("heleket", vm.uiStateFlow.value.methodId)

        vm.mutableUiState.value = vm.uiStateFlow.value.copy(planId = "y1", methodId = "balance", status = LoadStatus.TimedOut)
        // Both y1 and balance are still offered, so they stay; with true the status set before,
        // TimedOut, stays too.
        vm.updateSelection(plans("balance", "platega"), true)
        assertEquals("y1", vm.uiStateFlow.value.planId)
        assertEquals("balance", vm.uiStateFlow.value.methodId)
        assertEquals(LoadStatus.TimedOut, vm.uiStateFlow.value.status)

        vm.mutableUiState.value = vm.uiStateFlow.value.copy(planId = "gone", methodId = "heleket")
        // "gone" is not offered, so m1 is taken; heleket is gone and balance is the only method
        // left; with false the status becomes Ready.
        vm.updateSelection(plans("balance"), false)
        assertEquals("m1", vm.uiStateFlow.value.planId)
        assertEquals("balance", vm.uiStateFlow.value.methodId)
        assertEquals(LoadStatus.Ready, vm.uiStateFlow.value.status)
    }

    @Test
    fun topUpClampsTheAmountAndPaysWithAPayMethodInsteadOfTheBalance() {
        val vm = newModel()
        loaded(vm)
        vm.updateSelection(plans("balance", "platega"), false)
        vm.mutableUiState.value = vm.uiStateFlow.value.copy(methodId = "balance", paymentQuery = "q", pendingRef = "r")
        // 50 is raised to the 100 minimum; the balance cannot pay a top-up, so the method moves to
        // platega and the old query and reference are cleared.
        vm.topUpBalance(50)
        var state = vm.uiStateFlow.value
        assertEquals(PaymentKind.Topup, state.paymentKind)
        assertEquals(100, state.topupAmount)
        assertEquals("platega", state.methodId)
        assertNull(state.paymentQuery)
        assertNull(state.pendingRef)
        // 20000 is lowered to the 10000 maximum.
        vm.topUpBalance(20000)
        state = vm.uiStateFlow.value
        assertEquals(10000, state.topupAmount)
        assertEquals("platega", state.methodId)
    }

    @Test
    fun pollingChecksUntilTheTimeoutOrAFinalAnswer() = runBlocking {
        var checks = 0
        var slept = 0L
        // The sleep lambda only adds up, so time is counted in intervals slept: checks at 0, 3000,
        // 6000 and 9000, then a fourth sleep reaches 12000, past the 9000 limit, giving 4 checks.
        val pending = AccountManager().pollPaymentResult({ checks++; PaymentCheck.Pending }, 3000L, 9000L, { slept += it })
        assertSame(PaymentStatus.TimedOut, pending)
        assertEquals(4, checks)
        assertEquals(12000L, slept)

        checks = 0
        // A null check result is treated like pending: two nulls, then Failed on the third check.
        val failed = AccountManager().pollPaymentResult({ checks++; if (checks < 3) null else PaymentCheck.Failed }, 3000L, 9000L, { })
        assertSame(PaymentStatus.Failed, failed)
        assertEquals(3, checks)
        // A final answer on the first check returns at once, whatever the interval.
        assertSame(PaymentStatus.Expired, AccountManager().pollPaymentResult({ PaymentCheck.Expired }, 1L, 1L, { }))
        assertSame(
            PaymentStatus.Cancelled,
            AccountManager().pollPaymentResult({ PaymentCheck.Pending }, 1L, 10L, { throw CancellationException("left") }),
        )
    }
}
