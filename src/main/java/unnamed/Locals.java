package unnamed;

/**
 * The composition locals that the host view provides.
 * Other names its callers use: AndroidLocals.
 */
public final class Locals {
    /** The Context of the host view. */
    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
    /** The host view. Other name: LocalProviders.localView. */
    public static final CompositionLocal VIEW = new CompositionLocal(null);
    /** The density and layout direction (BuildersKt's library bodies); the plain host provides none. */
    public static final CompositionLocal DENSITY = new CompositionLocal(null);
    public static final CompositionLocal LAYOUT_DIRECTION = new CompositionLocal(null);

    private Locals() {
    }

    /** The activity that hosts the composition (the host's Context unwrapped), or null. */
    public static android.app.Activity activity(UiComposer composer) {
        Object context = composer.consume(CONTEXT);
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
