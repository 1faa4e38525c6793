package unnamed;

/** The composition local of the HostViewState that a panel's content runs in. */
public final class LocalHosts {
    public static final CompositionLocal hostKey = new CompositionLocal(null);

    private LocalHosts() {
    }
}
