package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stands in for androidx.core's ContextCompat: registering a receiver with an exported flag, as
 * the platform does from API 26 on.
 */
public final class ContextCompat {
    public static final int RECEIVER_NOT_EXPORTED = 4;

    private ContextCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
