package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The restore half of a StateSaver (kind 24, ProfileConfig.saver): the value again from what
 * SaveFunction kept, which the plain host keeps as the object itself.
 */
public final class RestoreFunction implements Function1 {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
