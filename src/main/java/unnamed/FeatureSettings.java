/*
 * Holds a fixed set of camera feature options as a value type: mode, bit depth, stabilization,
 * HDR, high speed and target frame rate range, among others. copy makes a variant that changes the
 * feature-combo query flag and, optionally, the range. equals, hashCode and toString all cover
 * every field.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final StabilizationMode videoStabilization;
    public final int cameraMode;
    public final boolean isHighSpeedOn;
    public final boolean hasVideoCapture;
    public final int requiredMaxBitDepth;
    public final boolean isUltraHdrOn;
    public final boolean isStrictFpsRequired;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean isFeatureComboInvocation;

    /**
     * The parameters come in a different order from the field declarations, and several booleans
     * sit side by side, so callers must match positions carefully. The range is stored as given.
     */
    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, StabilizationMode videoStabilization, boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range range, boolean isStrictFpsRequired) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.videoStabilization = videoStabilization;
        this.isUltraHdrOn = isUltraHdrOn;
        this.isHighSpeedOn = isHighSpeedOn;
        this.isFeatureComboInvocation = isFeatureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = range;
        this.isStrictFpsRequired = isStrictFpsRequired;
    }

    // Copies the settings with a new requiresFeatureComboQuery; the given range is
    // used only when bit 0x100 of the mask is clear.
    public static FeatureSettings copy(FeatureSettings featureSettings, boolean requiresFeatureComboQuery, Range range, int mask) {
        int cameraMode = featureSettings.cameraMode;
        int requiredMaxBitDepth = featureSettings.requiredMaxBitDepth;
        boolean hasVideoCapture = featureSettings.hasVideoCapture;
        StabilizationMode videoStabilization = featureSettings.videoStabilization;
        boolean isUltraHdrOn = featureSettings.isUltraHdrOn;
        boolean isHighSpeedOn = featureSettings.isHighSpeedOn;
        boolean isFeatureComboInvocation = featureSettings.isFeatureComboInvocation;
        // Other bits of the mask are ignored: 0x1FF acts like 0x100 and keeps the old range, while
        // 0xFF takes the new one.
        if ((mask & 256) != 0) {
            range = featureSettings.targetFpsRange;
        }
        Range targetFpsRange = range;
        // Every field except requiresFeatureComboQuery and the range is copied unchanged from the
        // source.
        boolean isStrictFpsRequired = featureSettings.isStrictFpsRequired;
        return new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, targetFpsRange, isStrictFpsRequired);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings settings = (FeatureSettings) o;
        // Compares all ten fields. videoStabilization is compared by reference identity, and the
        // range goes through kx1.o.
        if (this.cameraMode == settings.cameraMode && this.requiredMaxBitDepth == settings.requiredMaxBitDepth && this.hasVideoCapture == settings.hasVideoCapture && this.videoStabilization == settings.videoStabilization && this.isUltraHdrOn == settings.isUltraHdrOn && this.isHighSpeedOn == settings.isHighSpeedOn && this.isFeatureComboInvocation == settings.isFeatureComboInvocation && this.requiresFeatureComboQuery == settings.requiresFeatureComboQuery && Equality.areEqual(this.targetFpsRange, settings.targetFpsRange) && this.isStrictFpsRequired == settings.isStrictFpsRequired) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds in cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization,
        // isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery and
        // then the range, with a factor of 31 at each step, and adds isStrictFpsRequired last. The
        // range and videoStabilization must be non-null here, or a NullPointerException results.
        return Boolean.hashCode(this.isStrictFpsRequired) + ((this.targetFpsRange.hashCode() + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((this.videoStabilization.hashCode() + DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.requiredMaxBitDepth, Integer.hashCode(this.cameraMode) * 31, 31), 31, this.hasVideoCapture)) * 31, 31, this.isUltraHdrOn), 31, this.isHighSpeedOn), 31, this.isFeatureComboInvocation), 31, this.requiresFeatureComboQuery)) * 31);
    }

    public String toString() {
        // Lists every field in constructor parameter order.
        return "FeatureSettings(cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + ", hasVideoCapture=" + this.hasVideoCapture + ", videoStabilization=" + this.videoStabilization + ", isUltraHdrOn=" + this.isUltraHdrOn + ", isHighSpeedOn=" + this.isHighSpeedOn + ", isFeatureComboInvocation=" + this.isFeatureComboInvocation + ", requiresFeatureComboQuery=" + this.requiresFeatureComboQuery + ", targetFpsRange=" + this.targetFpsRange + ", isStrictFpsRequired=" + this.isStrictFpsRequired + ")";
    }
}
