package unnamed;

public abstract class LazyHolder {
    /**
     * Built on first access by the factory.
     */
    public static final LazyRef VALUE = CommonKt.lazyOf(LazyMode.NONE, new DefaultFactory((byte) 1));
}
