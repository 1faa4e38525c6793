package unnamed;

/**
 * A lambda without arguments, as the merged lambda classes implement it (invoke()). It is an
 * Action0 (a kotlin Function0), so it goes wherever a screen takes an action.
 */
public interface Callback2 extends Action0 {
    /** A channel's send (CoroutineTaskRunner kind 1, WorkManager's constraint): no body in the build. */
    default Object send(Object element) {
        throw new IllegalStateException("no body for Callback2.send in the build");
    }
}
