/*
 * Immutable value holding a ChipKind state, a display text and an optional days count, with
 * equality, hashing and a debug string over all three fields.
 */
package unnamed;

public final class Chip {
    public final ChipKind state;
    public final String text;
    public final Integer daysLeft;

    public Chip(ChipKind chipKind, String str, Integer num) {
        this.state = chipKind;
        this.text = str;
        this.daysLeft = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chip)) {
            return false;
        }
        Chip chip = (Chip) obj;
        // State is compared by reference, text with equals, and daysLeft through
        // Equality.areEqual.
        return this.state == chip.state && this.text.equals(chip.text) && Equality.areEqual(this.daysLeft, chip.daysLeft);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the state's hash, times 31, with the text through DataClassHelpers.hashString; a
        // null daysLeft adds 0.
        int f = DataClassHelpers.hashString(this.text, this.state.hashCode() * 31, 31);
        Integer num = this.daysLeft;
        return f + (num == null ? 0 : num.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Chip(state=" + this.state + ", text=" + this.text + ", daysLeft=" + this.daysLeft + ")";
    }
}
