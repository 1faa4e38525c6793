package unnamed;

/** A modifier element that carries a block run in the node's scope; the plain views ignore it. */
public final class BlockElement {
    public final ScopeBlock block;

    public BlockElement(ScopeBlock block) {
        this.block = block;
    }
}
