/*
 * Stand-in for androidx.work.Constraints, the conditions a work waits for, built with the
 * constructor WorkManager itself uses: the network request, the network type, the charging, idle,
 * battery and storage flags, the content-trigger delays and the content-URI triggers. Only the
 * network type is kept: no scheduler runs here to wait for the rest.
 */
package androidx.work;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

public final class Constraints {
    public final NetworkType requiredNetworkType;

    public Constraints(NetworkRequestCompat requiredNetworkRequestCompat, NetworkType requiredNetworkType,
                       boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                       boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
                       long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
