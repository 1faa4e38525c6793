package unnamed;

/**
 * A text field's edit buffer (TextFieldState's mainBuffer-like textFieldValue; SuspendTask kind
 * 17 builds one to edit a field, under the name EditBuffer). A plain type written from its
 * callers: its body (the text, the change tracking, the selection rules) is a library body in no
 * file here, so each member throws. Nothing in the build builds one yet.
 */
public final class SnapshotListener {
    public CharSequence text;
    public long selection;
    public Anchor composition;
    public Object highlight;
    public Object compositionAnnotations;
    public Object annotations;

    public SnapshotListener(Object value, Object changes, Object original, int defaults) {
        throw noBody("SnapshotListener");
    }

    /** The change tracker: its view holds the pending changes (a NodeList). */
    public Database getDatabase() {
        throw noBody("SnapshotListener.getDatabase");
    }

    public void setSelection(long range) {
        throw noBody("SnapshotListener.setSelection");
    }

    public void setComposition(Anchor composition) {
        throw noBody("SnapshotListener.setComposition");
    }

    /** The buffer's value as a TextFieldValue (defaults in the mask). */
    public static TextFieldValue copy(SnapshotListener buffer, long selection, Anchor composition, int defaults) {
        throw noBody("SnapshotListener.copy");
    }

    private static IllegalStateException noBody(String what) {
        return new IllegalStateException("no body for " + what + " in the build");
    }
}
