/*
 * Zero-argument callback driving the NavigationViewModel held in ToggleStates.navigation. Kind 0
 * pushes the Update target through updateStatus, and any other kind calls navigateBack. Both
 * branches return Unit and ignore navigateBack's boolean.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceActionCallback implements Callback2 {
    public final byte kind;
    public final ToggleStates owner;

    public ServiceActionCallback(ToggleStates states, byte kind) {
        this.kind = kind;
        this.owner = states;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToggleStates states = this.owner;
        
        switch (kind) {
            case 0:
                ((NavigationViewModel) states.navigation).updateStatus(NavigationTarget.Update);
                return unit;
                
            default:
                ((NavigationViewModel) states.navigation).navigateBack();
                return unit;
        }
    }
}
