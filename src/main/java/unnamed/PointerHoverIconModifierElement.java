/*
 * A modifier element that holds one pd icon. a() builds a new n53 from that icon, and b(...)
 * pushes the current icon into an existing n53. equals and hashCode compare only the icon, and
 * toString always reports overrideDescendants as false.
 */
package unnamed;

/**
 * Modifier element that creates and updates the node showing a pointer hover icon.
 */
public final class PointerHoverIconModifierElement extends rl2 {
    public final pd icon;

    public PointerHoverIconModifierElement(pd icon) {
        this.icon = icon;
    }

    @Override
    public NodeLink a() {
        return new n53(icon, null);
    }

    @Override
    public void b(NodeLink node) {
        n53 n = (n53) node;
        pd newIcon = icon;
        // The node is changed only when Equality.areEqual finds the icons differ. Even then, f1()
        // runs only while the node's m0 flag is set; otherwise only the l0 field is replaced.
        if (!Equality.areEqual(n.l0, newIcon)) {
            n.l0 = newIcon;
            if (n.m0) {
                n.f1();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof PointerHoverIconModifierElement pe
                        && icon.equals(pe.icon);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false) + icon.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PointerHoverIconModifierElement(icon=");
        sb.append(icon);
        sb.append(", overrideDescendants=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
