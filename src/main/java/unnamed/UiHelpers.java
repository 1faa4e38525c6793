package unnamed;

import java.util.Arrays;
import java.util.List;

/** Drawing modifiers and small list helpers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The plain stand-in draws nothing of its own. */
    public static ContentState drawBehind(ContentState modifier, Action1 onDraw) {
        return modifier;
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** The plain views draw no border. */
    public static ContentState border(ContentState modifier, float width, long color, ShapeSpec shape) {
        return modifier;
    }
}
