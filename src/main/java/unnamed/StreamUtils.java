package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying. Other names callers used: TerComposables.copyStream, Helpers.copyStream.
 */
public final class StreamUtils {
    /**
     * Pumps every byte from input to output in 8 KB chunks until end of stream. Neither stream is
     * flushed or closed here, so that stays with the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) {
        try {
            // Calling getClass() on input fails fast with a NullPointerException for a null
            // stream, before any buffer is allocated.
            input.getClass();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; a return of 0 writes nothing
            // and reads again.
            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            // Any exception, including a checked IOException, is rethrown unchanged through
            // sneakyThrow, so this method can throw it without a throws clause. The returned value
            // is never used, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
