package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

/**
 * Toolkit pieces that ScreenContent's About (kind 0), list (kind 1) and editor bar (kind 4) name,
 * in the plain view stand-in: the bar's two icon contents (delete, check), the project link line,
 * the bottom spacer and the list's scroll state. Nothing in the build runs those kinds yet.
 */
public final class Renderer {
    /** CoroutineTask2 kind 17: a handle's position resolved against a selection end (a library body). */
    public static long resolvePosition(SurfaceHost host, long position, Object anchor) {
        throw new IllegalStateException("no body for Renderer.resolvePosition in the build");
    }

    public static final Function2 PADDING_A = (composer, changed) -> {
        PlainViews.icon(R.drawable.ic_delete_24dp, null, null, (UiComposer) composer);
        return Unit.INSTANCE;
    };
    public static final Function2 PADDING_B = (composer, changed) -> {
        PlainViews.icon(R.drawable.ic_fab_check, null, null, (UiComposer) composer);
        return Unit.INSTANCE;
    };

    private Renderer() {
    }

    /** The density of a context's display (OverscrollEdgeEffect). */
    public static DensityRef fromContext(Context context) {
        return new DensityRef(context.getResources().getDisplayMetrics().density);
    }

    /**
     * A screen's title bar (SettingsScreenContent: the settings and backup titles): the plain top
     * bar with its back action; the flag, colours and actions it does not get are ignored.
     */
    public static void titleBar(String title, Action onBack, boolean enabled, boolean large, Object modifier, Object navigationIcon,
            Object actions, Object colors, Object scrollBehavior, Object insets, UiComposer composer, int changed, int mask) {
        PlainViews.topBar(title, onBack::invoke, composer);
    }

    /** A link line: the url as a clickable text that opens it. */
    public static void openLink(String url, String packageName, Object modifier, UiComposer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(Locals.CONTEXT);
        PlainViews.clickableText(url, () -> {
            FileHelper.openUrl(context, url);
            return Unit.INSTANCE;
        }, composer);
    }

    public static void Spacer(Object modifier, UiComposer composer, int changed) {
        PlainViews.spacer(composer);
    }

    public static VerticalScroll rememberScroll(UiComposer composer) {
        return new VerticalScroll();
    }

    /** ComposeContentLambda kind 0: an entry's row (in no file here). */
    public static void entryRow(EntryModel entry, ActionTarget onSelect, Callback2 onClick, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for Renderer.entryRow in the build");
    }

    /** ComposeContentLambda kind 6: a labelled field (in no file here). */
    public static void labeledField(String label, ActionTarget onChange, String value, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for Renderer.labeledField in the build");
    }

    /** ComposeContentLambda2 kind 0: a modifier aligned in its box (a library body). */
    public static ContentState alignIn(ContentState modifier, BoxScope scope) {
        throw new IllegalStateException("no body for Renderer.alignIn in the build");
    }

    /** ComposeContentLambda2 kinds 0 and 4: a modifier joined with another element (a library body). */
    public static ContentState combine(ContentState modifier, Object other) {
        throw new IllegalStateException("no body for Renderer.combine in the build");
    }

    /** SpringDefaults' default spring (a library body). */
    public static Spring createSpring(int kind, float stiffness) {
        throw new IllegalStateException("no body for Renderer.createSpring in the build");
    }

    /** ComposeContentLambda2 kind 0: a column's footer (a library body). */
    public static void footer(ContentState modifier, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for Renderer.footer in the build");
    }

    /** ComposeContentLambda2 kind 4: a drawer's divider (a library body). */
    public static void divider(ContentState modifier, UiComposer composer, int changed, int defaults) {
        throw new IllegalStateException("no body for Renderer.divider in the build");
    }

    /** LambdaDispatcher kind 22 (another screen's content). */
    public final void render(int changed, UiComposer composer) {
        throw new IllegalStateException("no body for Renderer.render in the build");
    }
}
