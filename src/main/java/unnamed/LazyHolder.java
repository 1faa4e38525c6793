/*
 * Holds one value that DefaultFactory builds on first access, without locking.
 */
package unnamed;

public abstract class LazyHolder {
    public static final kotlin.Lazy VALUE = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DefaultFactory((byte) 1));
}
