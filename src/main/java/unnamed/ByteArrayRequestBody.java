/*
 * Request body backed by a byte array: it reports the stored length and content type, and hands
 * the content to an open sink, failing with an illegal-state "closed" error when the sink's Y flag
 * is set.
 */
package unnamed;

public final class ByteArrayRequestBody extends sf3 {

    public final ni2 contentType;

    public final int length;

    public final byte[] content;

    public ByteArrayRequestBody(ni2 contentType, int length, byte[] content) {
        this.contentType = contentType;
        this.length = length;
        this.content = content;
    }

    @Override
    public final long a() {
        return this.length;
    }

    @Override
    public final ni2 b() {
        return this.contentType;
    }

    @Override
    public final void c(wa3 bufferedSink) {
        byte[] bArr = this.content;
        // Only the first length bytes count as the body size reported by a(); the write step also
        // runs c() on the sink after passing the data to X.
        if (!bufferedSink.Y) {
            bufferedSink.X.c0(this.length, bArr);
            bufferedSink.c();
        } else {
            Failures.illegalState("closed");
        }
    }
}
