package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/** Makes the view of a layout node from the host's Context. */
public final class NodeConstructor implements Function1<Object, Object> {
    @Override
    public Object invoke(Object context) {
        LinearLayout layout = new LinearLayout((Context) context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
