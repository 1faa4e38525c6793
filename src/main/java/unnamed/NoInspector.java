package unnamed;

/** No inspector information for a modifier element. */
public final class NoInspector {
    public static final NoInspector INSTANCE = new NoInspector();

    private NoInspector() {
    }
}
