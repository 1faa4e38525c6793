package unnamed;

/**
 * A function of one argument, applied with apply (ActionDispatcher2's kinds, ScannerResultHandler).
 * Other names its callers used: Transform (ScannerResultHandler).
 */
public interface ActionTarget {
    Object apply(Object it);
}
