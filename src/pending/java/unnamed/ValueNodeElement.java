/*
 * Element that creates and updates bt0 nodes carrying its value together with the shared w4.J.
 * Equality compares only the value, while the hash combines the value with w4.J.
 */
package unnamed;

final class ValueNodeElement extends rl2 {
    public final c55 value;

    public ValueNodeElement(c55 value) {
        this.value = value;
    }

    @Override
    public final ll2 a() {
        c14 sharedValue = w4.J;
        bt0 node = new bt0();
        node.m0 = this.value;
        node.n0 = sharedValue;
        node.o0 = ig2.u0;
        return node;
    }

    @Override
    public final void b(ll2 nodeLink) {
        bt0 node = (bt0) nodeLink;
        c14 sharedValue = w4.J;
        // The update is skipped when the value matches by ex1.l and n0 is the very same w4.J
        // object; otherwise o0 is rebuilt from the new m0 and node.k0, and then ab1.v0 is called
        // on the node.
        if (ex1.l(node.m0, this.value) && sharedValue == node.n0) {
            return;
        }
        node.m0 = this.value;
        node.n0 = sharedValue;
        node.o0 = new n51(node.m0, node.k0);
        ab1.v0(node);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueNodeElement) && ex1.l(this.value, ((ValueNodeElement) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.value.hashCode() * 31;
        return w4.J.hashCode() + hash;
    }
}
