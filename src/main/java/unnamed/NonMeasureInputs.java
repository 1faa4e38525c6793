/*
 * Immutable bundle of a text field's state and style plus its single-line, soft-wrap and
 * phone-keyboard flags, with a toString that lists every field.
 */
package unnamed;

public final class NonMeasureInputs {
    public final ws4 textFieldState;
    public final TextStyleSpec textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public final boolean isKeyboardTypePhone;

    public static final Companion Companion = new Companion((byte) 0x0);

    @Override public final String toString() {
        return "NonMeasureInputs(textFieldState=" + textFieldState + ", textStyle=" + textStyle + ", singleLine=" + singleLine + ", softWrap=" + softWrap + ", isKeyboardTypePhone=" + isKeyboardTypePhone + ')';
    }

    /**
     * The parameter s sets singleLine, and the other parameters map to their fields in declaration
     * order.
     */
    public NonMeasureInputs(ws4 state, TextStyleSpec style, boolean s, boolean softWrap, boolean isPhone) {
        this.textFieldState = state;
        this.textStyle = style;
        this.singleLine = s;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isPhone;
    }
}
