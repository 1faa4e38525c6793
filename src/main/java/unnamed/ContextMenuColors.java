/*
 * Holds five packed colors for a context menu as an immutable value. Equality compares each pair
 * through ColorEquality.equal. The hash folds all five longs in a fixed order. toString wraps each
 * color in ColorValue so the output is readable.
 */
package unnamed;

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
        // Each color pair is compared with ColorEquality.equal rather than ==, and the check stops
        // at the first pair that differs.
        if (!ColorEquality.equal(this.backgroundColor, that.backgroundColor)) return false;
        if (!ColorEquality.equal(this.textColor, that.textColor)) return false;
        if (!ColorEquality.equal(this.iconColor, that.iconColor)) return false;
        if (!ColorEquality.equal(this.disabledTextColor, that.disabledTextColor)) return false;
        return ColorEquality.equal(this.disabledIconColor, that.disabledIconColor);
    }
    @Override
    public final int hashCode() {
        // The hash starts from backgroundColor's hash, multiplied by 31 on the first fold.
        // textColor, iconColor and disabledTextColor are then folded in through
        // DataClassHelpers.hashLong with factor 31, in that order.
        int result = Long.hashCode(this.backgroundColor);
        result = DataClassHelpers.hashLong(result * 31, 31, this.textColor);
        result = DataClassHelpers.hashLong(result, 31, this.iconColor);
        result = DataClassHelpers.hashLong(result, 31, this.disabledTextColor);
        // disabledIconColor's hash is added last, without a further multiply.
        return Long.hashCode(this.disabledIconColor) + result;
    }
    @Override
    public final String toString() {
        // Each color is rendered through ColorValue's toString rather than as a raw long.
        return "ContextMenuColors(backgroundColor=" + new ColorValue(this.backgroundColor) +
            ", textColor=" + new ColorValue(this.textColor) +
            ", iconColor=" + new ColorValue(this.iconColor) +
            ", disabledTextColor=" + new ColorValue(this.disabledTextColor) +
            ", disabledIconColor=" + new ColorValue(this.disabledIconColor) + ")";
    }
}
