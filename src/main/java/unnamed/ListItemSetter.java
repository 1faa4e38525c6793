/*
 * Function that replaces one element of the list held in a MutableState: it builds a modified copy
 * and stores that copy back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemSetter implements Function1 {
    public final MutableState state;
    public final int index;

    public ListItemSetter(MutableState state, int i) {
        this.state = state;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The old list object is left as it was; set throws IndexOutOfBoundsException when index
        // lies outside 0 to size minus 1.
        ArrayList mutableList = new ArrayList((List) this.state.getValue());
        mutableList.set(this.index, (String) obj);
        this.state.setValue(mutableList);
        return Unit.INSTANCE;
    }
}
