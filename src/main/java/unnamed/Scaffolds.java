package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A screen scaffold: the plain stand-in shows the top bar, then the content (with no padding) in
 * a column, and ignores the bars, colours and insets it does not get.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(ContentState modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, InsetsUnion insets,
            Function3 content, UiComposer composer, int changed, int mask) {
        PlainViews.column((c, ch) -> {
            if (topBar != null) {
                topBar.invoke(c, 0);
            }
            // The content gets the scaffold's padding values (here its insets), never null.
            content.invoke(insets != null ? insets : new InsetsUnion(null, null), c, 0);
            if (bottomBar != null) {
                bottomBar.invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
