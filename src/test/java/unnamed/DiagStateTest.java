/*
 * Checks when a DiagState counts as complete. The state built with two arguments is running and
 * not complete, and a copy holding a failed step is not complete. A copy whose steps are all Ok is
 * no longer running and is complete. Copying that state with a null step list and 3 keeps running
 * false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DiagStateTest {
    @Test
    public void aRunIsCompleteOnlyWhenDoneWithEveryStepOk() {
        DiagState running = new DiagState(2, Arrays.asList(new DiagStep(1, TaskStatus.Ok, null), new DiagStep(2, TaskStatus.Running, null)));
        assertFalse(running.isComplete());

        ArrayList failed = new ArrayList(Arrays.asList(new DiagStep(1, TaskStatus.Ok, "ok"), new DiagStep(2, TaskStatus.Fail, "bad")));
        assertFalse(DiagState.copy(running, failed, 0).isComplete());

        ArrayList passed = new ArrayList(Arrays.asList(new DiagStep(1, TaskStatus.Ok, "ok"), new DiagStep(2, TaskStatus.Ok, "ok")));
        DiagState done = DiagState.copy(running, passed, 0);
        assertFalse(done.running);
        assertTrue(done.isComplete());
        assertFalse(DiagState.copy(done, null, 3).running);
    }
}
