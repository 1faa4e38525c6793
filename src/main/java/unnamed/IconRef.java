package unnamed;

/** An icon: its placeholder drawable and its name. */
public final class IconRef {
    public final int drawable;
    public final String name;

    public IconRef(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }
}
