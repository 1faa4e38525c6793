package unnamed;

/** The text styles of the theme. */
public final class TypeScale {
    public final TextStyleSpec title;
    public final TextStyleSpec body;

    public TypeScale(TextStyleSpec title, TextStyleSpec body) {
        this.title = title;
        this.body = body;
    }
}
