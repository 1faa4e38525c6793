/*
 * Concrete AnimationFrameBase pairing a time with FrameData, both returned unchanged by the
 * accessors.
 */
package unnamed;

public final class AnimationFrame extends AnimationFrameBase {
    public final long time;
    public final FrameData data;

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public FrameDataBase getData() {
        return this.data;
    }

    public AnimationFrame(long time, FrameData data) {
        this.time = time;
        this.data = data;
    }
}
