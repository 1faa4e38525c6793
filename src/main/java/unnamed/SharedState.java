package unnamed;

/** State shared by the home screen's helpers (set by whoever owns it). */
public final class SharedState {
}
