/*
 * A Robolectric check that SettingsToggleAction kind 0 flips auto-connect both in VpnViewModel's
 * preferences and in its ui state, and flips it back on a second call.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsToggleActionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun autoconnectToggleWritesTheSettingAndTheState() {
        // Built through the application factory, and released in finally by vm.clear() even when
        // an assertion fails.
        val vm = ApplicationViewModelFactory(app).create(VpnViewModel::class.java) as VpnViewModel
        try {
            assertFalse(vm.prefs().getBoolean("auto_connect", false))
            // Each action gets the current ui state, so the toggle starts from the value currently
            // shown.
            SettingsToggleAction(vm, vm.uiState.value, 0.toByte()).invoke()
            assertTrue(vm.prefs().getBoolean("auto_connect", false))
            assertTrue(vm.uiState.value.autoConnect)
            SettingsToggleAction(vm, vm.uiState.value, 0.toByte()).invoke()
            // The default is true here, so the check only passes if false was actually written.
            assertFalse(vm.prefs().getBoolean("auto_connect", true))
        } finally {
            vm.clear()
        }
    }
}
