package unnamed;

/** The window insets of the host view; the plain host has one set for all. */
public final class Insets {
    private static final Insets CURRENT = new Insets(new InsetsSpec("top"), new InsetsSpec("bottom"));

    public final InsetsSpec top;
    public final InsetsSpec bottom;

    public Insets(InsetsSpec top, InsetsSpec bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public static Insets current(UiComposer composer) {
        InsetsCache.cache.put(composer.consume(Locals.VIEW), CURRENT);
        return CURRENT;
    }
}
