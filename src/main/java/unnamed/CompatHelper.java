package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

/**
 * SDK 34 calls of PlatformHelpers: sending a PendingIntent that starts an activity with the
 * background start allowed (as SDK 34 asks), and the SDK 34 conversion of a space to the
 * platform's (the same rule as ColorSpaceConverter).
 */
public final class CompatHelper {
    private CompatHelper() {
    }

    public static void sendActivity(PendingIntent activity) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic()
                .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        activity.send(null, 0, null, null, null, null, options.toBundle());
    }

    public static ColorSpace toPlatformColorSpace(ColorSpaceBase space) {
        return ColorSpaceConverter.toPlatform(space);
    }
}
