package unnamed;

import kotlin.Unit;

/** The lazy column of ScreenContent kind 1: a plain column whose content runs in place. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void lazyColumn(int changed, int mask, Object arrangement, Object alignment, Object flingBehavior,
            Object overscroll, ActionTarget content, UiComposer composer, ListState state, ContentState modifier,
            VerticalScroll scroll, boolean reverse) {
        PlainViews.column((c, ch) -> {
            content.apply(c);
            return Unit.INSTANCE;
        }, composer);
    }
}
