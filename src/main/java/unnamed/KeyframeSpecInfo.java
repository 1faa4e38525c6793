/*
 * Pairs a FloatSeries value with an easing, and defines equality, hashing and printing over both.
 * equals compares the two fields through Equality.areEqual. hashCode and toString also include an
 * arc mode fixed at 0.
 */
package unnamed;

public final class KeyframeSpecInfo {
    public final FloatSeries vectorValue;
    public final c11 easing;

    public KeyframeSpecInfo(FloatSeries vectorValue, c11 easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyframeSpecInfo)) {
            return false;
        }
        KeyframeSpecInfo keyframeSpecInfo = (KeyframeSpecInfo) obj;
        return Equality.areEqual(this.vectorValue, keyframeSpecInfo.vectorValue) && Equality.areEqual(this.easing, keyframeSpecInfo.easing);
    }

    public final int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each. Example: with field
        // hashes v and e, the result is (e + v*31)*31 + 0.
        int m = (this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31;
        // The arc mode is always 0.
        return Integer.hashCode(0) + m;
    }

    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
