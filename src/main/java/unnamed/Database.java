package unnamed;

import android.content.Intent;
import android.os.Bundle;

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

    public Database build() {
        return this;
    }
}
