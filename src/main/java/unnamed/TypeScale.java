/*
 * Groups the theme's title, body and small text styles in three final fields.
 */
package unnamed;

/** The text styles of the theme. */
public final class TypeScale {
    public final TextStyleSpec title;
    public final TextStyleSpec body;
    public final TextStyleSpec small;

    /**
     * Stores each style as given, without null checks.
     */
    public TypeScale(TextStyleSpec title, TextStyleSpec body, TextStyleSpec small) {
        this.title = title;
        this.body = body;
        this.small = small;
    }
}
