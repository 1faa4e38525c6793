package unnamed;

/**
 * Immutable set of five packed color values for a context menu; equality compares all five.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) return false;

        ContextMenuColors that = (ContextMenuColors) other;
        if (!UnsignedValues.equal(this.backgroundColor, that.backgroundColor)) return false;
        if (!UnsignedValues.equal(this.textColor, that.textColor)) return false;
        if (!UnsignedValues.equal(this.iconColor, that.iconColor)) return false;
        if (!UnsignedValues.equal(this.disabledTextColor, that.disabledTextColor)) return false;
        return UnsignedValues.equal(this.disabledIconColor, that.disabledIconColor);
    }
    @Override
    public final int hashCode() {
        // The hash folds in each color in the same order as equals; the last one is added
        // directly.
        int result = Long.hashCode(this.backgroundColor);
        result = Formatter.mixHash(result * 31, 31, this.textColor);
        result = Formatter.mixHash(result, 31, this.iconColor);
        result = Formatter.mixHash(result, 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + result;
    }
    @Override
    public final String toString() {
        // Each color is rendered through Constraints.format rather than as a raw long.
        return "ContextMenuColors(backgroundColor=" + Constraints.format(this.backgroundColor) +
            ", textColor=" + Constraints.format(this.textColor) +
            ", iconColor=" + Constraints.format(this.iconColor) +
            ", disabledTextColor=" + Constraints.format(this.disabledTextColor) +
            ", disabledIconColor=" + Constraints.format(this.disabledIconColor) + ")";
    }
}
