package unnamed;

/**
 * A function of one argument, applied with apply (ActionDispatcher2's kinds, ScannerResultHandler);
 * as a Callback1 its invoke is apply, so it goes where a screen or a sequence takes a one-argument
 * function (the subscription editor's save and profile filter).
 * Other names its callers used: Transform (ScannerResultHandler).
 */
public interface ActionTarget extends Callback1 {
    Object apply(Object it);

    @Override
    default Object invoke(Object it) {
        return apply(it);
    }
}
