/*
 * Holds four distinct instances, created once when the class initializes. They have no fields, so
 * they can be told apart only by reference identity.
 */
package unnamed;

public final class SharedInstances implements InstanceKind {
    public static final SharedInstances first;
    public static final SharedInstances fourth;
    public static final SharedInstances second;
    public static final SharedInstances third;

    static {
        SharedInstances sharedInstances = new SharedInstances();
        first = sharedInstances;
        SharedInstances sharedInstances2 = new SharedInstances();
        second = sharedInstances2;
        SharedInstances sharedInstances3 = new SharedInstances();
        third = sharedInstances3;
        SharedInstances sharedInstances4 = new SharedInstances();
        fourth = sharedInstances4;
    }
}
