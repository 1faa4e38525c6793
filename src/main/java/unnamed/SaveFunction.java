package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save half of a StateSaver (kind 29, ProfileConfig.saver): what a saved-state registry keeps
 * of the value. The plain host keeps objects as they are (no parcels), so the value is kept itself.
 */
public final class SaveFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
