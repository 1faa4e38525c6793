/*
 * Holds a composable call and its arguments so it can be replayed later with a composer, choosing
 * one of three render calls by kind. Each constructor fixes kind and packs its arguments into five
 * shared Object slots, and invoke casts them back in the same layout, so a constructor and its
 * case must change together. The second invoke argument is unboxed and otherwise unused.
 */
package unnamed;

public final class DeferredCall implements Action2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed-flags value from the constructor; invoke always sets its lowest bit before handing
     * it on.
     */
    public final int index;

    /**
     * Kind 1: the five arguments go into first through fifth in parameter order.
     */
    public DeferredCall(ThemeCompat themeCompat, LayoutModifier layoutModifier, ScreenStyle screenStyle, TextStyleSpec textStyleSpec, ActionHandler actionHandler, int i) {
        this.kind = (byte) 1;
        this.first = themeCompat;
        this.second = layoutModifier;
        this.third = screenStyle;
        this.fourth = textStyleSpec;
        this.fifth = actionHandler;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        UnitValue unit = UnitValue.INSTANCE;
        int i2 = this.index;
        Object obj5 = this.fifth;
        switch (b) {
            case 0: {
                ActionHandler actionHandler = (ActionHandler) obj5;
                // Unboxing the second argument throws NullPointerException when it is null; the
                // value itself is never read.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Here the bit is OR'ed after updateChangedFlags, while kinds 1 and 2 OR it into
                // the input first. Example with index 6: kind 0 passes updateChangedFlags(6) | 1,
                // kinds 1 and 2 pass updateChangedFlags(7).
                int flags = PermissionUtils.updateChangedFlags(i2) | 1;
                actionHandler.render(this.first, this.second, this.third, this.fourth, composer, flags);
                return unit;
            }
            case 1: {
                ThemeCompat themeCompat = (ThemeCompat) this.first;
                LayoutModifier layoutModifier = (LayoutModifier) this.second;
                ScreenStyle screenStyle = (ScreenStyle) obj4;
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj3;
                ActionHandler actionHandler2 = (ActionHandler) obj5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ThemeLayout.compose(themeCompat, layoutModifier, screenStyle, textStyleSpec, actionHandler2, composer, PermissionUtils.updateChangedFlags(i2 | 1));
                return unit;
            }
            default: {
                GridItemProvider gridItemProvider = (GridItemProvider) obj5;
                GridScope gridScope = (GridScope) obj4;
                ItemContent itemContent = (ItemContent) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int flags = PermissionUtils.updateChangedFlags(i2 | 1);
                AppUiUtils.renderMeasuredItem(gridItemProvider, gridScope, this.first, this.second, itemContent, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Kind 0: the handler goes in fifth and the four objects in first through fourth, which render
     * receives in that same order.
     */
    public DeferredCall(ActionHandler actionHandler, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = (byte) 0;
        this.fifth = actionHandler;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.index = i;
    }

    /**
     * Kind 2: provider in fifth, scope in third, the two plain objects in first and second, item
     * content in fourth; renderMeasuredItem gets first and second between the scope and the
     * content.
     */
    public DeferredCall(GridItemProvider gridItemProvider, GridScope gridScope, Object obj, Object obj2, ItemContent itemContent, int i) {
        this.kind = (byte) 2;
        this.fifth = gridItemProvider;
        this.third = gridScope;
        this.first = obj;
        this.second = obj2;
        this.fourth = itemContent;
        this.index = i;
    }
}
