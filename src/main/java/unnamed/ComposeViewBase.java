package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the compose host views: owns the composer of its content, created when the view is
 * attached to a window (or when a subclass asks), disposed when it is detached.
 * Other names its callers use: l0 (members a Content, d createComposition).
 */
public abstract class ComposeViewBase extends FrameLayout {
    private UiComposer composition;
    private UiComposer parentContext;

    public ComposeViewBase(Context context) {
        super(context);
    }

    /** The content of this view, run by its composer. */
    public abstract void Content(int changed, UiComposer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** The composer of this view, null until the composition is created. */
    public final UiComposer getComposeViewContext$ui() {
        return composition;
    }

    /** The composition whose locals this one reads; null for a top-level host. */
    public final void setParentCompositionContext(UiComposer parent) {
        this.parentContext = parent;
    }

    public final void createComposition() {
        if (composition != null) {
            return;
        }
        composition = new UiComposer(this, parentContext);
        composition.provide(Locals.CONTEXT, getContext());
        composition.provide(Locals.VIEW, this);
        composition.compose(new ViewContentRestart(this, 0, (byte) 7));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
