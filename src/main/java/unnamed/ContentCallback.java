package unnamed;

/**
 * A merged list-content class (the items that a scrolling list's scope gets); kind picks the
 * body. AccountContent kind 0 builds kind 4 from a settings state, a list, a text, two one-argument
 * callbacks and a compose state; no file of the tree holds its body or tells what its items show,
 * so it throws.
 */
public final class ContentCallback implements Action1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final byte kind;

    public ContentCallback(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
