package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

/**
 * A custom-tab intent builder (25): first is the intent, second its start options.
 * A plain type of ShareLinkImporter kind 19: only the members that the kind uses.
 */
public final class Database {
    public final Object first;
    public Object second;

    public Database(byte kind) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        this.first = intent;
    }

    /** TextFieldState's reading: a change list (NodeList), or an input session's view. */
    public Object view;

    /** TextFieldState: the input session's input method manager (in no file here). */
    public InputMethodManager inputMethodManager() {
        throw new IllegalStateException("no body for Database.inputMethodManager in the build");
    }

    public Database build() {
        return this;
    }
}
