package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

/**
 * A custom-tab intent builder (25): first is the intent, second its start options.
 * A plain type of ShareLinkImporter kind 19: only the members that the kind uses. Kind 18 is
 * PlayerBuilder's allocator (CoroutineTask kind 3 reads first and second; plain, both null).
 */
public final class Database {
    public final Object first;
    public Object second;

    public Database(byte kind) {
        if (kind != 25) {
            // PlayerBuilder's allocator (18): its tracker and thread factory are in no file.
            this.first = null;
            return;
        }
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
