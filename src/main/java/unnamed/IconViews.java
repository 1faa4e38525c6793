package unnamed;

/**
 * Icons and images: the plain stand-in shows the placeholder drawable (an Integer drawable id) in
 * an ImageView and ignores size, tint and scaling. Other names its callers use: iq1.a (icon),
 * d91.b (image).
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String description, ContentState modifier, long tint, UiComposer composer, int changed,
            int mask) {
        PlainViews.icon((Integer) icon, description, null, composer);
    }

    public static void image(Object painter, String description, ContentState modifier, Object alignment, Object scale,
            float alpha, UiComposer composer, int changed, int mask) {
        PlainViews.icon((Integer) painter, description, null, composer);
    }
}
