/*
 * Adapts a StringBuilder to the Writer API, so every write or append goes straight into the given
 * builder.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    /**
     * One view object reused by every char-array write, so no wrapper is allocated per call.
     */
    public final CharArrayView buffer = new CharArrayView();

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void close() throws IOException {
        if ((Object) builder instanceof Closeable) {
            ((Closeable) (Object) builder).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        if ((Object) builder instanceof Flushable) {
            ((Flushable) (Object) builder).flush();
        }
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // Reuses a single view over the array instead of copying it
        CharArrayView view = buffer;
        // Points the view at the caller's array and clears its cached string, so text cached from
        // an earlier array is not reused.
        view.chars = cbuf;
        view.cachedString = null;
        // StringBuilder.append with a CharSequence takes start and end indexes, so off and len
        // become the range off to off+len. For example, off 2 and len 3 appends chars 2, 3 and 4.
        builder.append(view, off, len + off);
    }

    @Override
    public final void write(int c) throws IOException {
        // The char cast keeps only the low 16 bits of c, matching what Writer.write(int) writes.
        builder.append((char) c);
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        // A null str fails here with NullPointerException before anything is appended.
        Objects.requireNonNull(str);
        builder.append((CharSequence) str, off, len + off);
    }

    @Override
    public final Writer append(CharSequence csq) throws IOException {
        builder.append(csq);
        // Returning this lets appends be chained as Writer allows.
        return this;
    }

    @Override
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        builder.append(csq, start, end);
        return this;
    }
}
