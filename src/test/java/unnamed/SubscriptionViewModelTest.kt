/*
 * Drives the subscription view model under Robolectric by pumping the main looper. Each test
 * builds the model with ApplicationViewModelFactory and lets its start-up load settle. It then
 * either sets uiState directly through AccountState.copy and calls one action, or calls the action
 * as it is. The checks are on the resulting AccountState, on the events collected from eventBus,
 * or on what an in-process AccountServer recorded. Two tests point the MmkvStore account base and
 * the stored sub_url at that server and remove the base in finally; the remaining tests configure
 * no server at all.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import example.account.AccountServer
import kotlinx.coroutines.launch
import online.lanvetro.ter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    /**
     * The Robolectric application: preferences written through it before construction are what the
     * view model reads at start-up, as the trial code check shows.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so coroutines the model posts to the main
     * looper advance only when this drains the queue.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A state of any type other than AccountState makes this cast throw ClassCastException.
     */
    private fun state(vm: SubscriptionViewModel) = vm.uiState.value as AccountState

    private fun newViewModel(): SubscriptionViewModel {
        // Creating the model starts its account load, so the first test sees loadError without
        // calling anything.
        val vm = ApplicationViewModelFactory(app).create(SubscriptionViewModel::class.java) as SubscriptionViewModel
        // Lets the main-thread part of that start-up load finish before the test reads the state.
        idle()
        return vm
    }

    @Test
    fun notSignedInTheAccountLoadFailsAndInvitesAndPromoCodesArePostedAsEvents() {
        // Stored before construction so the start-up load picks it up; commit writes
        // synchronously, so the value is there when the model reads it.
        app.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().putString("trial_code", "T-42").commit()
        val vm = newViewModel()
        val loaded = state(vm)
        // No account and no server configured, so the load ends in loadError while trialCode still
        // comes from the stored preference.
        assertTrue(loaded.loadError)
        assertEquals("T-42", loaded.trialCode)
        assertSame(IdleAction.INSTANCE, loaded.sheet)

        val events = ArrayList<Any?>()
        // The collector is launched and idled first so it is already collecting when the next
        // actions post their events.
        vm.viewModelScope.launch { vm.eventBus.collect { events.add(it) } }
        idle()
        // Not signed in, the invite fails and is posted as an InviteMessage with the generic
        // action-failed text, the first entry expected below.
        vm.loadSubscription(false)
        idle()
        // The promo code is passed through unchanged as a SubscriptionEvent, the second entry.
        vm.applyPromoCode("SPRING")
        idle()
        assertEquals(listOf(InviteMessage(app.getString(R.string.ter_acct_action_failed)), SubscriptionEvent("SPRING")), events)
        // The failed invite leaves the inviting flag cleared.
        assertFalse(state(vm).inviting)
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    private fun until(condition: () -> Boolean) {
        // A five-second ceiling; on timeout the loop just ends and the assertions that follow
        // report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // One last pass runs main-thread work queued after the condition became true.
        idle()
    }

    @Test
    fun anInviteAndADeviceRenameReachTheBackend() {
        val server = AccountServer.start().addDevice("Pixel", "android", true)
        try {
            // Both the account base and the subscription URL must point at the local server before
            // the model is built, since construction starts the load.
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl())
            app.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().putString("sub_url", server.subscriptionUrl()).commit()
            val vm = newViewModel()
            // The invite below is sent only once the start-up load has finished.
            until { !state(vm).loading }
            assertFalse(state(vm).loadError)

            vm.loadSubscription(false)
            until { server.requests().any { it.startsWith("POST /s/k1/account/devices/invite") } && !state(vm).inviting }
            // loadSubscription(false) sends confirm_pay false in the invite body.
            assertTrue(server.requests().contains("POST /s/k1/account/devices/invite {\"confirm_pay\":false}"))

            // Installs a TextAction sheet for device 1 with a padded name; the server later stores
            // "Phone", so handlePendingAction trims the text before sending it.
            vm.uiState.value = AccountState.copy(state(vm), false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, TextAction(1, " Phone "), false, null, false, null, null, null, 16383999)
            vm.handlePendingAction()
            // Done when the rename has reached the server and the sheet has gone back to
            // IdleAction.
            until { server.devices()[0]["name"] == "Phone" && state(vm).sheet === IdleAction.INSTANCE }
            assertEquals("Phone", server.devices()[0]["name"])
            assertSame(IdleAction.INSTANCE, state(vm).sheet)
        } finally {
            server.stop()
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE)
        }
    }

    /** The remove sheet (CoroutineTaskRunner kind 20): another device is disabled on the backend; an unknown one shows the reply. */
    @Test
    fun removingADeviceDisablesItAndAFailureStaysInTheSheet() {
        val server = AccountServer.start().addDevice("Pixel", "android", true).addDevice("Tab", "android", false)
        try {
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl())
            app.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().putString("sub_url", server.subscriptionUrl()).commit()
            val vm = newViewModel()
            until { !state(vm).loading }
            // Id 2 is the second device (index 1 is checked below); id 9 matches no device, so its
            // removal fails.
            for (id in intArrayOf(2, 9)) {
                vm.uiState.value = AccountState.copy(state(vm), false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, RemoveAction(id, "Tab", false), false, null, false, null, null, null, 16383999)
                vm.handlePendingAction()
                // Each round ends when the sheet is no longer busy and either closed on success or
                // shows an error on failure.
                until { !state(vm).sheetBusy && (state(vm).sheet === IdleAction.INSTANCE || state(vm).sheetError != null) }
            }
            assertEquals(false, server.devices()[1]["is_active"])
            // The failed removal keeps its RemoveAction sheet open with its id and an error text.
            assertEquals(9, (state(vm).sheet as RemoveAction).id)
            assertTrue(state(vm).sheetError != null)
        } finally {
            server.stop()
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE)
        }
    }

    @Test
    fun backendRepliesMapToTheirTexts() {
        val vm = newViewModel()
        // Ok yields no message.
        assertNull(vm.errorMessage(DevicesResponse(ApiStatus.Ok)))
        assertEquals(app.getString(R.string.ter_no_connection), vm.errorMessage(DevicesResponse(ApiStatus.Offline)))
        assertEquals(app.getString(R.string.ter_acct_invite_too_many), vm.errorMessage(DevicesResponse(ApiStatus.TooMany)))
        // A refusal that carries a reply text shows that text; without one it falls back to the
        // generic action-failed text.
        assertEquals("busy", vm.errorMessage(DevicesResponse(ApiStatus.Refused, null, "busy")))
        assertEquals(app.getString(R.string.ter_acct_action_failed), vm.errorMessage(DevicesResponse(ApiStatus.Refused)))
        assertEquals(app.getString(R.string.ter_acct_action_failed), vm.errorMessage(DevicesResponse(ApiStatus.Error)))

        vm.clearMessage()
        // NotManager gives the guest title and, as a side effect, clears the manager flag and
        // closes any sheet.
        assertEquals(app.getString(R.string.ter_acct_guest_title), vm.errorMessage(DevicesResponse(ApiStatus.NotManager)))
        assertEquals(false, state(vm).manager)
        assertSame(IdleAction.INSTANCE, state(vm).sheet)
    }

    @Test
    fun theRewardTypeIsDaysOrMoneyAndGoesBackWhenRefused() {
        val vm = newViewModel()
        val referral = ReferralInfo("c", "l", 1, 2.0, 3, "days", 4.0, 5)
        vm.uiState.value = AccountState.copy(state(vm), false, false, null, null, null, null, null, null, null, null, false, null, referral, null, false, null, false, null, false, null, null, null, 16760831)
        // Toggling to the reward type already set leaves the same ReferralInfo instance in place.
        vm.togglePeriod("days")
        assertSame(referral, state(vm).referrals)
        // Switching a days reward needs the backend; none is set, so the change is refused and
        // referrals goes back to an equal value, not necessarily the same instance.
        vm.togglePeriod("weekly")
        idle()
        assertEquals(referral, state(vm).referrals)

        val money = ReferralInfo("c", "l", 1, 2.0, 3, "money", 4.0, 5)
        vm.uiState.value = AccountState.copy(state(vm), false, false, null, null, null, null, null, null, null, null, false, null, money, null, false, null, false, null, false, null, null, null, 16760831)
        // A money reward is not switched at all, so the instance stays the same without any looper
        // pass.
        vm.togglePeriod("weekly")
        assertSame(money, state(vm).referrals)
    }

    @Test
    fun aSheetStaysWhileBusyAndATextOutsideOneToHundredCharactersIsDropped() {
        val vm = newViewModel()
        // A busy sheet whose text is only blanks, which trims to zero characters.
        vm.uiState.value = AccountState.copy(state(vm), false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, TextAction(7, "   "), true, null, false, null, null, null, 16383999)
        // Dismissing does nothing while the sheet is busy.
        vm.dismissPending()
        assertEquals(TextAction(7, "   "), state(vm).sheet)
        val before = state(vm)
        // Zero characters is outside 1 to 100, so the action is dropped and the state object stays
        // the very same instance.
        vm.handlePendingAction()
        idle()
        assertSame(before, state(vm))

        vm.updateInput("failed")
        // After updateInput, dismissing closes the sheet and leaves no sheetError behind.
        vm.dismissPending()
        assertSame(IdleAction.INSTANCE, state(vm).sheet)
        assertNull(state(vm).sheetError)
    }
}
