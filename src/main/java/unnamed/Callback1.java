package unnamed;

/**
 * A lambda with one argument, as the merged lambda classes implement it (invoke(value)). It is an
 * Action1 (a kotlin Function1), so it goes wherever a screen takes a one-argument action.
 */
public interface Callback1 extends Action1 {
}
