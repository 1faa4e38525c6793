package unnamed;

/** The lifecycle owner that the camera binds to (the hosting activity). */
public final class LifecycleOwnerRef {
    public final Object owner;

    public LifecycleOwnerRef(Object owner) {
        this.owner = owner;
    }
}
