package unnamed;

/**
 * A lambda without arguments, as the merged lambda classes implement it (invoke()). It is an
 * Action0 (a kotlin Function0), so it goes wherever a screen takes an action.
 */
public interface Callback2 extends Action0 {
}
