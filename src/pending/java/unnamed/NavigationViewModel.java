package unnamed;

import java.util.List;

public final class NavigationViewModel extends StateHolder2 {
    public final StateFlow state;
    public final CoroutineScope2 stateFlow;

    /**
     * Pops the back stack first. With an empty stack off Home, it resets to NavigationState(2). It
     * returns false only at Home with an empty stack.
     */
    public final boolean navigateBack() {
        Object currentObj = this.state.getValue();
        NavigationState state = (NavigationState) currentObj;
        
        if (!state.stack.isEmpty()) {
            List newStack = ListUtils2.removeLast(state.stack);
            NavigationState newState = NavigationState.copy(state, newStack);
            this.state.setValue(null, newState);
            return true;
        }
        
        if (state.screen != AccountTab.Home) {
            NavigationState newState = new NavigationState(2);
            this.state.setValue(null, newState);
            return true;
        }
        return false;
    }

    public final void updateStatus(NavigationTarget target) {
        while (true) {
            Object currentObj = this.state.getValue();
            NavigationState state = (NavigationState) currentObj;
            NavigationState newState = state;
            
            // Pushes only when target differs from the current one, so repeated calls do not stack
            // duplicates.
            if (state.getTarget() != target) {
                List newStack = ListUtils2.append(newState.stack, target);
                newState = NavigationState.copy(newState, newStack);
            }
            
            StateFlow flow = this.state;
            if (flow.compareAndSet(currentObj, newState)) {
                return;
            }
        }
    }

    public final void navigateTo(AccountTab screen) {
        while (true) {
            Object currentObj = this.state.getValue();
            NavigationState state = (NavigationState) currentObj;
            // Replaces the whole state and drops the back stack. The loop retries until the swap
            // succeeds.
            NavigationState newState = new NavigationState(screen, ControlFlags.DEFAULT);
            
            StateFlow flow = this.state;
            if (flow.compareAndSet(currentObj, newState)) {
                return;
            }
        }
    }

    public NavigationViewModel() {
        this.state = StateFactory.create(new NavigationState(3));
        this.stateFlow = AppCompatUtil.wrapValue(this.state);
    }
}
