package unnamed;

/**
 * Something with a lifecycle: activities, found from a view through its view-tree tag.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
