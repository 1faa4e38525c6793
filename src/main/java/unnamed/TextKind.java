/*
 * Distinguishes editable text from static text; EditableText has ordinal 0.
 */
package unnamed;

public enum TextKind {
    EditableText,
    StaticText;

    TextKind() {}
}
