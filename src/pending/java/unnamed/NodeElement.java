/*
 * An immutable description of a thumb node that either builds a new ThumbNodeImpl from its seven
 * values or pushes the same values into an existing node through updateState. create and update
 * pass the fields in the same order, so the node is configured the same way whether it is new or
 * reused. equals and hashCode cover all seven values, so two elements built from the same inputs
 * compare equal.
 */
package unnamed;

final class NodeElement extends ThumbElementBase {

    public final PrimaryInput primary;
    public final SecondaryInput secondary;
    public final boolean enabled;
    public final boolean expanded;
    public final String title;
    public final NodeStyle style;

    /**
     * equals compares mode by identity, and hashCode calls mode.hashCode() without a null check,
     * so hashing an element whose mode is null throws NullPointerException.
     */
    public final Producer mode;

    public NodeElement(PrimaryInput primary, SecondaryInput secondary, boolean enabled, boolean expanded, String title, NodeStyle style, Producer mode) {
        
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.expanded = expanded;
        this.title = title;
        this.style = style;

        
        this.mode = mode;
    }

    @Override
    public final ThumbNode create() {
        NodeStyle style = this.style;
        Producer mode = this.mode;
        PrimaryInput primary = this.primary; 
        SecondaryInput secondary = this.secondary; 
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        String title = this.title;
        
        return new ThumbNodeImpl(primary, secondary, enabled, expanded, title, style, mode);
    }

    @Override
    public final void update(ThumbNode node) {
        // The cast accepts only nodes that are ThumbNodeImpl, which create() returns; any other
        // ThumbNode makes update throw ClassCastException.
        ThumbNodeBase target = (ThumbNodeImpl)node;
        NodeStyle style = this.style;
        Producer mode = this.mode;
        PrimaryInput primary = this.primary;
        SecondaryInput secondary = this.secondary;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        String title = this.title;
        target.updateState(primary, secondary, enabled, expanded, title, style, mode);
    }

    @Override
    public final boolean equals(Object o) {
        boolean eq = true;

        if (this != o) {
            // The exact class is required rather than instanceof, so an object of any other class
            // is never equal.
            if (o == null || NodeElement.class != o.getClass()) {
                eq = false;
            } else {
                NodeElement that = (NodeElement)o;
                // Nullable references go through Equality.areEqual and booleans compare by value,
                // but mode uses ==, so two distinct Producer objects make the elements unequal
                // even if they would be equal by equals.
                eq = (
                  Equality.areEqual(this.primary, that.primary) &&
                  Equality.areEqual(this.secondary, that.secondary) &&
                  this.enabled == that.enabled &&
                  this.expanded == that.expanded &&
                  Equality.areEqual(this.title, that.title) &&
                  Equality.areEqual(this.style, that.style) &&
                  this.mode == that.mode
                );
            }
        }

        return eq;
    }

    @Override
    public final int hashCode() {
        PrimaryInput primary = this.primary;
        // Each field is added and the sum is multiplied by 31, with null counting as 0; for
        // example, a primary hashing to 2 starts the chain at 62 before secondary is added.
        int result = (primary != null ? primary.hashCode() : 0) * 31;
        SecondaryInput secondary = this.secondary;
        int mixed = HashUtils.combine((result + (secondary != null ? secondary.hashCode() : 0)) * 31, 31, this.enabled);
        mixed = HashUtils.combine(mixed, 31, this.expanded);
        String title = this.title;
        result = (mixed + (title != null ? title.hashCode() : 0)) * 31;
        NodeStyle style = this.style;
        int styleHash;
        if (style != null) {
            // Only the style's int value enters the hash, and a null style counts as 0.
            int value = style.value;
            styleHash = Integer.hashCode(value);
        } else {
            styleHash = 0;
        }

        result = (result + styleHash) * 31;
        mixed = this.mode.hashCode();
        return result + mixed;
    }
}
