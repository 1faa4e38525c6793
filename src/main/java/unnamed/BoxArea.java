package unnamed;

/** The receiver scope of a box's content: aligns a child in the box. Other names: BoxScopeHolder. */
public final class BoxArea {
    public static final BoxArea INSTANCE = new BoxArea();

    private BoxArea() {
    }

    public ContentState align(ContentState modifier, AlignSpec alignment) {
        return modifier;
    }
}
