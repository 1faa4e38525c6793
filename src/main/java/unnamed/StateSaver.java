package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * How a remembered value is kept across a recreation of its activity: save turns it into storable
 * values, restore builds it again. The plain host keeps no saved instance state, so
 * ResourceText.rememberSaveable holds the saver but does not call it.
 * Other names its callers used: Saver (ProfileConfig.saver, ProfileFormState.SAVER).
 */
public final class StateSaver {
    public final Function2 save;
    public final Function1 restore;

    public StateSaver(Function2 save, Function1 restore, int kind) {
        this.save = save;
        this.restore = restore;
    }

    /** What the value is stored as (LambdaDispatcher2 kind 0, the saver of a MutableState). */
    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
