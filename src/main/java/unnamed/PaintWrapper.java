package unnamed;

/** Holds a platform Paint. */
public final class PaintWrapper {
    public final Object paint;

    public PaintWrapper(Object paint) {
        this.paint = paint;
    }
}
