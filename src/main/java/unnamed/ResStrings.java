package unnamed;

import android.content.Context;

/** String resources read in composition, from the host's Context. */
public final class ResStrings {
    private ResStrings() {
    }

    public static String get(int id, UiComposer composer) {
        return ((Context) composer.consume(Locals.CONTEXT)).getString(id);
    }

    public static String format(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(Locals.CONTEXT)).getString(id, args);
    }
}
