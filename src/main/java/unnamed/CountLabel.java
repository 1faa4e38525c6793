package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable block (composer, changed) that shows the text of a string resource, as a tab's label. */
public final class CountLabel implements Function2 {
    public final int label;

    public CountLabel(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            PlainViews.text(context.getString(label), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
