package unnamed;

/** A modifier element that carries a block run in the node's scope; the plain views ignore it. */
public final class BlockElement {
    public final Action1 block;

    public BlockElement(Action1 block) {
        this.block = block;
    }
}
