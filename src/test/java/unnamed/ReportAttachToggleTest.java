/*
 * A Robolectric check that FlowBlock kind 8 flips the view model's reportAttach flag on every
 * invoke, starting from true.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report sheet's attach row (FlowBlock kind 8) turns the attachment over in the view model. */
@RunWith(RobolectricTestRunner.class)
public class ReportAttachToggleTest {
    @Test
    public void attachRowTurnsTheAttachmentOverFromTheShownState() {
        ReportViewModel vm = new ReportViewModel(RuntimeEnvironment.getApplication());
        assertTrue(vm.getUiState().getValue().getReportAttach());
        // Each FlowBlock is built from a fresh state snapshot, so the flip starts from the value
        // currently shown, not from the state at construction time.
        new FlowBlock(vm, vm.getUiState().getValue(), (byte) 8).invoke();
        assertFalse(vm.getUiState().getValue().getReportAttach());
        // A second invoke on the new snapshot flips the flag back, so repeated taps alternate.
        new FlowBlock(vm, vm.getUiState().getValue(), (byte) 8).invoke();
        assertTrue(vm.getUiState().getValue().getReportAttach());
    }
}
