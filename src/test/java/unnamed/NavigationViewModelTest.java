/*
 * Plain JUnit tests of NavigationViewModel's back-stack rules, read through the NavigationState
 * held in its stateFlow. navigateTo switches the tab held in screen, updateStatus pushes a
 * NavigationTarget whose top entry is the current target, and navigateBack pops one entry, then
 * falls back to the Home tab, then reports false. ServiceActionCallback, reached through
 * ToggleStates, is checked to open the Update target and leave it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class NavigationViewModelTest {
    /**
     * The flow value is cast to NavigationState, and each call reads the latest state rather than
     * a snapshot.
     */
    private static NavigationState state(NavigationViewModel vm) {
        return (NavigationState) vm.stateFlow.getValue();
    }

    @Test
    public void backPopsTheStackThenReturnsHomeThenReportsFalse() {
        NavigationViewModel vm = new NavigationViewModel();
        vm.navigateTo(AccountTab.Account);
        vm.updateStatus(NavigationTarget.Devices);
        vm.updateStatus(NavigationTarget.Support);
        assertEquals(NavigationTarget.Support, state(vm).getTarget());

        // Trace: the stack [Devices, Support] pops to [Devices], and the next back empties it,
        // leaving the Account tab with no target.
        assertTrue(vm.navigateBack());
        assertEquals(AccountTab.Account, state(vm).screen);
        assertEquals(NavigationTarget.Devices, state(vm).getTarget());

        assertTrue(vm.navigateBack());
        assertEquals(AccountTab.Account, state(vm).screen);
        assertNull(state(vm).getTarget());

        // With an empty stack on a tab other than Home, back moves to Home and still reports true;
        // only Home with nothing stacked reports false.
        assertTrue(vm.navigateBack());
        assertEquals(AccountTab.Home, state(vm).screen);

        assertFalse(vm.navigateBack());
        assertEquals(AccountTab.Home, state(vm).screen);
    }

    @Test
    public void theSameTargetIsNotPushedTwiceInARow() {
        NavigationViewModel vm = new NavigationViewModel();
        vm.updateStatus(NavigationTarget.Update);
        vm.updateStatus(NavigationTarget.Update);
        // Pushing the target already on top is ignored, but the same target deeper in the stack is
        // allowed, as the three-entry stack below shows.
        assertEquals(Arrays.asList(NavigationTarget.Update), state(vm).stack);

        vm.updateStatus(NavigationTarget.Diagnostics);
        vm.updateStatus(NavigationTarget.Update);
        assertEquals(Arrays.asList(NavigationTarget.Update, NavigationTarget.Diagnostics, NavigationTarget.Update), state(vm).stack);
    }

    @Test
    public void switchingTabDropsTheStack() {
        NavigationViewModel vm = new NavigationViewModel();
        vm.updateStatus(NavigationTarget.Bypass);
        // Switching tabs clears the stack, so the pushed Bypass target is gone.
        vm.navigateTo(AccountTab.More);
        assertEquals(AccountTab.More, state(vm).screen);
        assertTrue(state(vm).stack.isEmpty());
    }

    @Test
    public void serviceCallbackOpensUpdateAndGoesBack() {
        NavigationViewModel vm = new NavigationViewModel();
        // Only the view model slot of ToggleStates is filled, and the two callbacks used here work
        // with just that.
        ToggleStates states = new ToggleStates(null, null, null, null, null, null, vm, null);
        // The asserts show kind 0 opens Update and kind 1 goes back from it.
        new ServiceActionCallback(states, (byte) 0).invoke();
        assertEquals(NavigationTarget.Update, state(vm).getTarget());
        new ServiceActionCallback(states, (byte) 1).invoke();
        assertNull(state(vm).getTarget());
    }
}
