/*
 * ScaleProvider with scale 1.0 on both axes; its primary and secondary loads only null-check the
 * request and return Alignment.of(Unit).
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class FixedScaleProvider implements ScaleProvider {
    /**
     * List built from the single active-array-size camera characteristics key.
     */
    public static final List sensorSizes = CollectionUtils.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float getScaleX() {
        return 1.0f;
    }

    @Override
    public final float getScaleY() {
        return 1.0f;
    }

    @Override
    public final LazyResult loadPrimary(ImageRequest imageRequest) {
        imageRequest.getClass();
        return Alignment.of(Unit.INSTANCE);
    }

    @Override
    public final LazyResult loadSecondary(ImageRequest imageRequest) {
        imageRequest.getClass();
        return Alignment.of(Unit.INSTANCE);
    }
}
