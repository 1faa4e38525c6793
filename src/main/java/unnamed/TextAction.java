package unnamed;

/**
 * A sheet with a text field for a device (its new name), submitted by InputSubmitTask kind 12.
 * Other name: ErrorState (ShareLinkImporter kind 17, which keeps code and replaces the text).
 */
public final class TextAction implements AccountSheet {
    public final int code;
    public final String text;

    public TextAction(int code, String text) {
        text.getClass();
        this.code = code;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAction)) {
            return false;
        }
        TextAction that = (TextAction) other;
        return this.code == that.code && this.text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return DataClassHelpers.hashString(this.text, Integer.hashCode(this.code) * 31, 1);
    }

    @Override
    public String toString() {
        return "TextAction(code=" + this.code + ", text=" + this.text + ")";
    }
}
