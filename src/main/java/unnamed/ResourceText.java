package unnamed;

import android.content.Context;

/** String resources read during composition. Other names its callers use: ResStrings (get, format). */
public final class ResourceText {
    private ResourceText() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return ((Context) composer.consume(Locals.CONTEXT)).getString(id);
    }

    public static String stringResourceArgs(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(Locals.CONTEXT)).getString(id, args);
    }
}
