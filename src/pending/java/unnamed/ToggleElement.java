/*
 * Describes a toggle by its checked state, shape, enabled flag, colors and change callback. a()
 * creates an ar4 node from these values, and b() copies them into an existing node. equals and
 * hashCode cover the same fields, so two elements can be compared to decide whether a node needs
 * updating.
 */
package unnamed;

final class ToggleElement extends rl2 {
    public final boolean checked;
    public final boolean enabled;
    public final jh1 onCheckedChange;
    public final gi3 colors;
    public final kn2 shape;

    public ToggleElement(boolean checked, kn2 shape, boolean enabled, gi3 colors, jh1 onCheckedChange) {
        this.checked = checked;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final ll2 a() {
        gi3 colors = this.colors;
        jh1 onCheckedChange = this.onCheckedChange;
        boolean checked = this.checked;
        kn2 shape = this.shape;
        boolean enabled = this.enabled;
        ar4 node = new ar4(checked, shape, enabled, colors, onCheckedChange);
        return node;
    }

    @Override
    public final void b(ll2 node) {
        ar4 toggleNode = (ar4) node;
        boolean checked = this.checked;
        // g71.B is called on the node only when the checked state actually changes; the callback
        // and the other values are assigned unconditionally.
        if (toggleNode.I0 != checked) {
            toggleNode.I0 = checked;
            g71.B(toggleNode);
        }
        toggleNode.J0 = this.onCheckedChange;
        it3 state = toggleNode.K0;
        // Passes null and false for the parameters this element does not hold and reuses the
        // node's own K0 state.
        toggleNode.t1(this.shape, null, false, this.enabled, null, this.colors, state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToggleElement.class != obj.getClass()) {
            return false;
        }
        ToggleElement toggleElement = (ToggleElement) obj;
        // shape can be null, as the hashCode check shows, and is compared through ex1.l. The
        // callback is compared by identity, so a new callback instance makes two elements unequal.
        if (this.checked != toggleElement.checked || !ex1.l(this.shape, toggleElement.shape) || this.enabled != toggleElement.enabled || !this.colors.equals(toggleElement.colors) || this.onCheckedChange != toggleElement.onCheckedChange) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.checked) * 31;
        kn2 shape = this.shape;
        // Multiplying by 961 (31 squared) and folding in the constant false through f81.d fill
        // hash positions that have no field here.
        return this.onCheckedChange.hashCode() + qm0.h(this.colors.a, f81.d(f81.d((hash + (shape != null ? shape.hashCode() : 0)) * 961, 31, false), 31, this.enabled), 31);
    }
}
