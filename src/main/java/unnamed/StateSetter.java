package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Kind 15: the app picker's result for the routing editor (RoutingRules): on OK, the picked
 * packages ("selected_packages") go into the process field, comma separated.
 */
public final class StateSetter implements Action1 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LaunchResult result = (LaunchResult) value;
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            ArrayList<String> packages = result.data.getStringArrayListExtra("selected_packages");
            if (packages != null) {
                state.setValue(String.join(",", packages));
            }
        }
        return Unit.INSTANCE;
    }
}
