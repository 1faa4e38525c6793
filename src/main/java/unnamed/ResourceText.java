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

    /**
     * A value remembered at this position, made by init the first time. The plain host keeps no
     * saved instance state, so it lives as long as the composition.
     */
    public static Object rememberSaveable(Object[] inputs, Action0 init, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** A string-array resource. Other names its callers use: ResultBase.arrayResource, StringResources.getStringArray, FlowBuilders.stringArrayResource. */
    public static String[] stringArrayResource(int id, UiComposer composer) {
        return ((Context) composer.consume(Locals.CONTEXT)).getResources().getStringArray(id);
    }

    /** rememberSaveable with the saver that would keep the value across a recreation (not used by the plain host). */
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Action0 init, UiComposer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /** A string resource read inside its own replace group (key). */
    public static String stringResourceKeyed(UiComposer composer, int key, int id, UiComposer target, boolean unused) {
        composer.startReplaceGroup(key);
        String text = stringResource(id, target);
        composer.endGroup(false);
        return text;
    }
}
