/*
 * Value type wrapping a pointer icon type code stored as a short, with equality and hash based
 * only on that code.
 */
package unnamed;

public final class PointerIconType implements PointerIconSpec {
    public final short type;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class<?> cls = other != null ? other.getClass() : null;
            // The exact class is required, so null or any other type is unequal.
            if (PointerIconType.class.equals(cls)) {
                PointerIconType otherIcon = (PointerIconType) other;
                if (this.type == otherIcon.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return Strings.format("AndroidPointerIcon(type=", this.type, ")");
    }

    public PointerIconType(int type) {
        // The int is narrowed to 16 bits, so 70000 is stored as 4464, and hashCode returns that
        // narrowed value.
        this.type = (short) type;
    }
}
