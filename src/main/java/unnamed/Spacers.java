package unnamed;

/** Empty space: a plain view. Other names its callers use: PlainViews.spacer(composer, modifier). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, ContentState modifier) {
        PlainViews.spacer(composer);
    }
}
