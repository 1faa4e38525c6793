package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that owns a composition's layout nodes (PlatformHelpers.invalidateParentDescendant
 * reports its invalidation to its parent). A plain type: only a View here; the pending files that
 * name it (NodeTreeVisitor, LayoutRoot, ViewInsetsAttacher, ModifierNodes, MultiAdapter) add what
 * they read when they come in.
 */
public class TimeSource2 extends View {
    public TimeSource2(Context context) {
        super(context);
    }
}
