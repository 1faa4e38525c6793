/*
 * NodeLink subclass whose only behavior is printing as "<Head>".
 */
package unnamed;

public final class HeadNode extends NodeLink {
    public HeadNode() {
    }

    @Override
    public final String toString() {
        return "<Head>";
    }
}
