package unnamed;

import android.content.Context;

/**
 * The permission that guards a receiver registered as not exported (PlatformHelpers
 * .registerReceiverWithExportFlag, flag 4): the app's own signature permission.
 */
public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static String receiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
