/*
 * Node element that creates and updates a StylusHoverIconNode from the fixed ButtonKit.stylusIcon
 * and a per-element touch bounds value. The icon is the same static for every instance, so equals
 * and hashCode depend only on touchBoundsExpansion.
 */
package unnamed;

public final class StylusHoverIconElement extends NodeFactory {

    public final HoverIcon touchBoundsExpansion;


    public StylusHoverIconElement(HoverIcon touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }


    @Override
    public final NodeLink create() {
        return new StylusHoverIconNode(ButtonKit.stylusIcon, this.touchBoundsExpansion);
    }


    @Override
    public final void update(NodeLink node) {
        HoverIconNode stylusHoverIconNode = (StylusHoverIconNode) node;
        PointerIconType expectedPointerIconType = ButtonKit.stylusIcon;
        // The icon is reassigned only when it differs, and refresh runs only while the node is
        // attached; touchBounds is overwritten on every update.
        if (!Alignment.areEqual(stylusHoverIconNode.pointerIcon, expectedPointerIconType)) {
            stylusHoverIconNode.pointerIcon = expectedPointerIconType;
                if (stylusHoverIconNode.attached) {
                    stylusHoverIconNode.refresh();
                }

        }
        stylusHoverIconNode.touchBounds = this.touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconElement) {
                StylusHoverIconElement sThis = (StylusHoverIconElement) obj;
                PointerIconType tThis = ButtonKit.stylusIcon;
                PointerIconType tThat = ButtonKit.stylusIcon;
                if (tThis.equals(tThat) && Alignment.areEqual(this.touchBoundsExpansion, sThis.touchBoundsExpansion)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed part comes from combineHash, and a null expansion adds 0. Two elements with
        // null expansion therefore hash alike, which matches equals.
        int result = Strings.combineHash(1022 * 31, 31, false);
        HoverIcon expansion = this.touchBoundsExpansion;
        return result + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // overrideDescendants is always printed as false.
        return "StylusHoverIconModifierElement(icon=" + ButtonKit.stylusIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
