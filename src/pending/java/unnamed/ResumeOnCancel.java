package unnamed;

public final class ResumeOnCancel extends iy1 {
    public final ty1 channel;
    public final my1 sender;
    public final ua0 segment;
    public final Object element;

    /**
     * All four references are set at construction and reused by both attempts in n().
     */
    public ResumeOnCancel(ty1 channel, my1 sender, ua0 segment, Object element) {
        this.channel = channel;
        this.sender = sender;
        this.segment = segment;
        this.element = element;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public void n(Throwable cause) {
        // Try the next segment; if that fails, close the sender's list and try once more
        // before completing with the cancel result.
        ua0 s2 = ty1.g0(this.segment);
        if (s2 != null && this.channel.p0(this.sender, s2, this.element)) {
            return;
        }

        this.sender.W.e(new ChannelClosed(2), 2);
        ua0 s3 = ty1.g0(this.segment);
        if (s3 != null && this.channel.p0(this.sender, s3, this.element)) {
            return;
        }

        // Reached only when neither attempt found a segment that accepted the element.
        this.channel.h(this.channel.M(this.sender, this.element));
    }
}
