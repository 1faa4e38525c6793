/*
 * Turns raw device tilt angles into one of four rotation codes, which are stored in the aj3
 * model's d field. Each time the code changes, every zi3 listener registered in the model's c map
 * is called with it. Once a rotation is known, narrower bands leave gaps that keep the current
 * code, so angles near a boundary do not flip it back and forth.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class DeviceOrientationMonitor extends OrientationEventListener {
    public final aj3 model;

    public DeviceOrientationMonitor(Context context, aj3 provider) {
        super(context);
        model = provider;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, for example when the device lies
        // flat, and such events are ignored.
        if (orientation != -1) {
            aj3 provider = model;
            int current = provider.d;
            // Starts at 1, which is the result for 225–314 degrees when no rotation is known and
            // for 230–309 degrees otherwise, because no branch overwrites it in those ranges.
            int rotation = 1;
            // With no rotation recorded yet, plain 90-degree bands decide: 315–44 gives 0, 45–134
            // gives 3 and 135–224 gives 2.
            if (current == -1) {
                if (orientation < 0 || orientation >= 45) {
                    if (45 <= orientation && orientation < 135) {
                        rotation = 3;
                    } else if (135 <= orientation && orientation < 225) {
                        rotation = 2;
                    } else if (225 > orientation || orientation >= 315) {
                        rotation = 0;
                    }
                } else {
                    rotation = 0;
                }
            } else if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
                // Once a rotation is known, angles in the gaps between the ranges keep it.
                if (50 <= orientation && orientation < 130) {
                    rotation = 3;
                } else if (140 <= orientation && orientation < 220) {
                    rotation = 2;
                } else if (230 > orientation || orientation >= 310) {
                    // For example, with a current rotation of 0, an angle of 45 falls in the 40–49
                    // gap and keeps 0, whereas with no known rotation 45 would give 3.
                    rotation = provider.d;
                }
            } else {
                rotation = 0;
            }

            // Listeners are notified only on a real change. The listener map is copied into a list
            // while holding model.a, so the callbacks run outside the lock against a snapshot.
            if (model.d != rotation) {
                model.d = rotation;
                Iterable listeners;
                synchronized (model.a) {
                    listeners = kotlin.collections.CollectionsKt.toList((Iterable) model.c.values());
                }

                for (zi3 listener : (Iterable<zi3>) listeners) {
                    listener.a(rotation);
                }

            }
        }
    }
}
