/*
 * Value object for a frame description made of a seed, a generation, two colors, flags, a float
 * array and a ViewRectAttachment. equals requires the exact class and compares seed, generation
 * and flags directly, the colors through LongUtils.equal, and the array and shader by identity.
 */
package unnamed;

import java.util.Arrays;

public final class FrameSpec {
    public final long seed;
    public final long generation;
    public final long tintColor;
    public final long fillColor;
    public final long flags;
    public final float[] values;
    public final ViewRectAttachment shader;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FrameSpec.class != other.getClass()) {
            return false;
        }
        FrameSpec spec = (FrameSpec) other;
        if (this.seed != spec.seed) {
            return false;
        }
        if (this.generation != spec.generation) {
            return false;
        }
        if (this.flags != spec.flags) {
            return false;
        }
        if (!LongUtils.equal(this.tintColor, spec.tintColor)) {
            return false;
        }
        if (!LongUtils.equal(this.fillColor, spec.fillColor)) {
            return false;
        }
        // The value arrays are compared by reference.
        if (this.values != spec.values) {
            return false;
        }
        // The shader must be the same instance, not merely an equal one.
        return this.shader == spec.shader;
    }

    @Override
    public final int hashCode() {
        // Hashing mixes in seed, generation, flags, tintColor and fillColor in that order through
        // Formatter.combineLong with factor 31, then the array and the shader.
        int hash = Long.hashCode(this.seed);
        hash = Formatter.combineLong(hash * 31, 31, this.generation);
        hash = Formatter.combineLong(hash, 31, this.flags);
        hash = Formatter.combineLong(hash, 31, this.tintColor);
        hash = Formatter.combineLong(hash, 31, this.fillColor);
        if (this.values != null) {
            // Hashing the array contents still fits equals, because identical references always
            // give identical content hashes. A null array adds 0.
            hash += Arrays.hashCode(this.values);
        } else {
            hash += 0;
        }
        int result = hash * 31;
        return result + this.shader.hashCode();
    }

    public FrameSpec(long seed, long generation, long tintColor, long fillColor, long flags, float[] values, ViewRectAttachment shader) {
        this.seed = seed;
        this.generation = generation;
        this.tintColor = tintColor;
        this.fillColor = fillColor;
        this.flags = flags;
        this.values = values;
        this.shader = shader;
    }
}
