package unnamed;

/** Empty space: a plain view. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, ContentState modifier) {
        PlainViews.spacer(composer);
    }
}
