package unnamed;

/**
 * Three-argument function with untyped arguments and result, so callers must cast.
 */
public interface TriFunction extends th1 {
    Object invoke(Object first, Object second, Object third);
}
