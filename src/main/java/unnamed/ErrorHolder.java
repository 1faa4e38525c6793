package unnamed;

/** The third argument of ScreenContent kind 5 (a channel's undelivered-element call); not read. */
public final class ErrorHolder {
}
