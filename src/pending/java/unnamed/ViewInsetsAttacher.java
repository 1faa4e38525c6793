/*
 * Holds one action for an embedded Android view holder and its node, chosen by the variant byte.
 * Variant 0 takes a size provider: it re-attaches the holder, marks positions dirty and records
 * the new screen location and size. It re-dispatches the stored window insets when either of those
 * changed. Variant 1 registers the holder with the owner's views handler and sets an accessibility
 * delegate, then parents the wrapped view under the holder. Any other variant only re-attaches.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsAttacher implements UnaryFunction {
    /**
     * Picks the branch in invoke: 0, 1, or anything else as the default.
     */
    public final byte variant;
    public final EmbeddedViewHolder holder;
    public final NodeOwner node;

    public ViewInsetsAttacher(EmbeddedViewHolder androidViewHolder, NodeOwner nodeOwner, byte variant) {
        this.variant = variant;
        this.holder = androidViewHolder;
        this.node = nodeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        EmbeddedViewHolder androidViewHolder = this.holder;
        NodeOwner nodeOwner = this.node;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                SizeProvider obj2 = (SizeProvider) obj;
                Renderer.attach(androidViewHolder, nodeOwner);
                ((TimeSource2) androidViewHolder.owner).positionsDirty = true;
                int[] iArr = androidViewHolder.location;
                // The old coordinates are copied out first because getLocationOnScreen overwrites
                // this same shared array.
                int i = iArr[0];
                int i2 = iArr[1];
                View view = androidViewHolder.view;
                view.getLocationOnScreen(iArr);
                // The previous size stays in j so the check below can still compare it after
                // lastSize is replaced.
                long j = androidViewHolder.lastSize;
                long a = obj2.getSize();
                androidViewHolder.lastSize = a;
                InsetsSnapshot windowInsetsCompat = androidViewHolder.windowInsets;
                // Re-dispatch the insets when the view moved on screen or changed size
                if (windowInsetsCompat != null && (i != iArr[0] || i2 != iArr[1] || !SizeUtils.sameSize(j, a))) {
                    WindowInsets insets = androidViewHolder.adjustInsets(windowInsetsCompat).toWindowInsets();
                    // The conversion may give null, and then no insets are dispatched.
                    if (insets != null) {
                        view.dispatchApplyWindowInsets(insets);
                    }
                }
                return unit;
            case 1:
                View view2 = androidViewHolder.view;
                LayoutOwner owner = (LayoutOwner) obj;
                TimeSource2 timeSource2 = owner instanceof TimeSource2 ? (TimeSource2) owner : null;
                // Only a TimeSource2 owner gets the map entries and the accessibility delegate,
                // but the view is still parented below for any owner.
                if (timeSource2 != null) {
                    timeSource2.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(androidViewHolder, nodeOwner);
                    timeSource2.getAndroidViewsHandler$ui().addView(androidViewHolder);
                    timeSource2.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(nodeOwner, androidViewHolder);
                    androidViewHolder.setImportantForAccessibility(1);
                    AccessibilityUtils.setDelegate(androidViewHolder, new NodeAccessibilityDelegate(timeSource2, nodeOwner, timeSource2));
                }
                // This guard keeps repeated calls from adding the same view to the holder twice.
                if (view2.getParent() != androidViewHolder) {
                    androidViewHolder.addView(view2);
                }
                return unit;
            default:
                ReadObserverMarker readObserverMarker = (ReadObserverMarker) obj;
                Renderer.attach(androidViewHolder, nodeOwner);
                return unit;
        }
    }
}
