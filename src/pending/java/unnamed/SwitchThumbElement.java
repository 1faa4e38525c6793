/*
 * Holds the settings for a switch thumb: its interaction source, checked state and animation spec.
 * create builds a new SwitchNode from these, and update copies them onto an existing node.
 * Animatables for size and offset are made lazily, from pending values the node records as
 * non-NaN. equals and hashCode compare the same three fields, so two equal elements always hash
 * alike.
 */
package unnamed;

final class SwitchThumbElement extends ThumbElementBase {
    public final InteractionTracker interactionSource;
    public final boolean checked;
    public final MotionSpec animationSpec;

    public SwitchThumbElement(InteractionTracker interactionSource, boolean checked, MotionSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override // unnamed.ThumbElementBase
    public final ThumbNode create() {
        SwitchNode switchNode = new SwitchNode();
        switchNode.interactionSource = this.interactionSource;
        switchNode.checked = this.checked;
        switchNode.animationSpec = this.animationSpec;
        // NaN marks that no pending offset or size has been recorded yet.
        switchNode.pendingOffset = Float.NaN;
        switchNode.pendingSize = Float.NaN;
        return switchNode;
    }

    @Override // unnamed.ThumbElementBase
    public final void update(ThumbNode thumbNode) {
        SwitchNode switchNode = (SwitchNode) thumbNode;
        switchNode.interactionSource = this.interactionSource;
        boolean wasChecked = switchNode.checked;
        boolean isChecked = this.checked;
        // A layout invalidation happens only when checked actually flips, so updates that change
        // only the source or spec skip it.
        if (wasChecked != isChecked) {
            LayoutInvalidator.invalidate(switchNode);
        }
        switchNode.checked = isChecked;
        switchNode.animationSpec = this.animationSpec;
        // An animatable is created only once, the first time a pending value exists. After that it
        // is never replaced here, so later pending values don't reset it.
        if (switchNode.sizeAnimatable == null && !Float.isNaN(switchNode.pendingSize)) {
            switchNode.sizeAnimatable = AnimatableFactory.create(switchNode.pendingSize);
        }
        if (switchNode.offsetAnimatable == null && !Float.isNaN(switchNode.pendingOffset)) {
            switchNode.offsetAnimatable = AnimatableFactory.create(switchNode.pendingOffset);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchThumbElement)) {
            return false;
        }
        SwitchThumbElement switchThumbElement = (SwitchThumbElement) obj;
        // interactionSource is compared with Equality.areEqual, while animationSpec uses its own
        // equals.
        return Equality.areEqual(this.interactionSource, switchThumbElement.interactionSource) && this.checked == switchThumbElement.checked && this.animationSpec.equals(switchThumbElement.animationSpec);
    }

    public final int hashCode() {
        return this.animationSpec.hashCode() + HashUtils.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
