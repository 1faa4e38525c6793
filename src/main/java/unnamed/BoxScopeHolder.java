package unnamed;

/** The scope of a box's children: align places a child; the plain views ignore it. */
public final class BoxScopeHolder {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    private BoxScopeHolder() {
    }

    public UiModifier align(UiModifier modifier, PointAlign alignment) {
        return modifier;
    }
}
