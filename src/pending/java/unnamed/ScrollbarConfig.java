/*
 * Value object for scrollbar styling that stores only the thumb and track colors, both taken from
 * Colors defaults. Thickness 4, minimum thumb size 24, padding 2, corner radius 2 and the 1500 and
 * 300 durations exist only as constants inside equals, hashCode and toString.
 */
package unnamed;

public final class ScrollbarConfig {
    public final long thumbColor;
    public final long trackColor;

    public ScrollbarConfig() {
        long defaultThumb = Colors.defaultThumbColor;
        long defaultTrack = Colors.defaultTrackColor;
        this.thumbColor = defaultThumb;
        this.trackColor = defaultTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollbarConfig)) {
            return false;
        }
        ScrollbarConfig scrollbarConfig = (ScrollbarConfig) obj;
        // These checks compare constants with themselves, so in practice equality depends on the
        // two colors alone.
        if (!(DpUtil.equal(4.0f, 4.0f) && DpUtil.equal(24.0f, 24.0f))) {
            return false;
        }
        int colorSpaceId = Colors.colorSpaceId;
        return ColorCompare.equal(this.thumbColor, scrollbarConfig.thumbColor) && ColorCompare.equal(this.trackColor, scrollbarConfig.trackColor) && DpUtil.equal(2.0f, 2.0f) && DpUtil.equal(2.0f, 2.0f);
    }

    @Override
    public final int hashCode() {
        // The fixed sizes and durations are mixed in together with both colors, so equal configs
        // always produce equal hashes.
        int sizeHash = FloatHashing.mix(24.0f, Float.hashCode(4.0f) * 31, 31);
        int colorSpaceId = Colors.colorSpaceId;
        return Integer.hashCode(300) + Builders.mixInt(1500, FloatHashing.mix(2.0f, FloatHashing.mix(2.0f, Builders.mixLong(Builders.mixLong(sizeHash, 31, this.thumbColor), 31, this.trackColor), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String thickness = DpUtil.describe(4.0f);
        String minThumbSize = DpUtil.describe(24.0f);
        String thumb = Colors.describe(this.thumbColor);
        String track = Colors.describe(this.trackColor);
        String padding = DpUtil.describe(2.0f);
        String cornerRadius = DpUtil.describe(2.0f);
        StringBuilder builder = Builders.concat("ScrollbarConfig(thickness=", thickness, ", minThumbSize=", minThumbSize, ", thumbColor=");
        Builders.appendAll(builder, thumb, ", trackColor=", track, ", padding=");
        builder.append(padding);
        builder.append(", cornerRadius=");
        builder.append(cornerRadius);
        builder.append(", fadeOutDurationMs=1500, fadeAnimDurationMs=300)");
        return builder.toString();
    }
}
