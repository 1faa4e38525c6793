/*
 * Keeps navigation state as a NavigationState in a MutableStateFlow, exposed read-only as
 * stateFlow. The state holds a current screen and a back stack of targets. updateStatus pushes a
 * target onto the stack, navigateBack pops it or falls back to a fresh state, and navigateTo
 * replaces screen and stack together. updateStatus and navigateTo retry compareAndSet until no
 * other write slipped in between their read and their write.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NavigationViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public final boolean navigateBack() {
        Object currentObj = this.state.getValue();
        NavigationState state = (NavigationState) currentObj;
        
        // The last stack entry is popped first. dropLast builds a new list, so the state object
        // just read is left unchanged.
        if (!state.stack.isEmpty()) {
            List newStack = CollectionsKt.dropLast(state.stack, 1);
            NavigationState newState = NavigationState.copy(state, newStack);
            this.state.setValue(newState);
            return true;
        }
        
        if (state.screen != AccountTab.Home) {
            NavigationState newState = new NavigationState(2);
            this.state.setValue(newState);
            return true;
        }
        // This returns false only when the stack is empty and the screen is Home, telling the
        // caller that no back step was taken.
        return false;
    }

    public final void updateStatus(NavigationTarget target) {
        while (true) {
            Object currentObj = this.state.getValue();
            NavigationState state = (NavigationState) currentObj;
            NavigationState newState = state;
            
            // A target equal to getTarget() is not pushed twice. The unchanged state is still
            // written through compareAndSet.
            if (state.getTarget() != target) {
                List newStack = CollectionsKt.plus((Collection) newState.stack, target);
                newState = NavigationState.copy(newState, newStack);
            }
            
            MutableStateFlow flow = this.state;
            if (flow.compareAndSet(currentObj, newState)) {
                return;
            }
        }
    }

    public final void navigateTo(AccountTab screen) {
        while (true) {
            Object currentObj = this.state.getValue();
            NavigationState state = (NavigationState) currentObj;
            NavigationState newState = new NavigationState(screen, CollectionsKt.emptyList());
            
            MutableStateFlow flow = this.state;
            if (flow.compareAndSet(currentObj, newState)) {
                return;
            }
        }
    }

    public NavigationViewModel() {
        this.state = StateFlowKt.MutableStateFlow(new NavigationState(3));
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }
}
