package unnamed;

/** A fixed gap in dp between the children of a row or column. */
public final class Spacing extends VerticalArrange {
    public final float space;
    public final boolean rtlMirror;
    public final SpacingAlign alignment;

    public Spacing(float space, boolean rtlMirror, SpacingAlign alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
