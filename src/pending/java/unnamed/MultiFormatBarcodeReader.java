/*
 * Decodes a barcode by trying format-specific readers in turn and returning the first success. The
 * reader list is rebuilt from the hints on every decode call. Possible formats select which
 * readers are used, and try-harder moves the one-dimensional reader from first to last. When every
 * reader fails and the also-inverted hint is present, the black grid is inverted and the same
 * readers are tried again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader implements CodeReader
{
    public static final CodeReader[] EMPTY_READERS;
    /**
     * Hints and readers are instance state that each decode call overwrites and then reads, so
     * concurrent calls on one instance share them.
     */
    public Map hints;
    public CodeReader[] readers;
    
    @Override
    public final DecodeResult decode(final BitmapSource source, final Map hints) throws NoCodeFoundException {
        this.hints = hints;
        final boolean tryHarder = hints != null && hints.containsKey(HintKind.TRY_HARDER);
        Collection formats;
        if (hints == null) {
            formats = null;
        }
        else {
            formats = (Collection)hints.get(HintKind.POSSIBLE_FORMATS);
        }
        final ArrayList list = new ArrayList();
        if (formats != null) {
            // Any one of these one-dimensional formats selects the single LinearCodeReader, which
            // is handed the hints itself.
            final boolean oneDimensional = formats.contains(CodeFormat.UPC_A) || formats.contains(CodeFormat.UPC_E) || formats.contains(CodeFormat.EAN_13) || formats.contains(CodeFormat.EAN_8) || formats.contains(CodeFormat.CODABAR) || formats.contains(CodeFormat.CODE_39) || formats.contains(CodeFormat.CODE_93) || formats.contains(CodeFormat.CODE_128) || formats.contains(CodeFormat.ITF) || formats.contains(CodeFormat.RSS_14) || formats.contains(CodeFormat.RSS_EXPANDED);
            // Without try-harder the linear reader goes first; with it, the reader goes last,
            // after all two-dimensional readers.
            if (oneDimensional && !tryHarder) {
                list.add(new LinearCodeReader(hints, (byte) 0));
            }
            if (formats.contains(CodeFormat.QR_CODE)) {
                list.add(new MatrixCodeReader((byte) 2));
            }
            if (formats.contains(CodeFormat.DATA_MATRIX)) {
                list.add(new MatrixCodeReader((byte) 0));
            }
            if (formats.contains(CodeFormat.AZTEC)) {
                list.add(new StackedCodeReader((byte) 1));
            }
            if (formats.contains(CodeFormat.PDF_417)) {
                list.add(new StackedCodeReader((byte) 0));
            }
            if (formats.contains(CodeFormat.MAXICODE)) {
                list.add(new MatrixCodeReader((byte) 1));
            }
            if (oneDimensional && tryHarder) {
                list.add(new LinearCodeReader(hints, (byte) 0));
            }
        }
        // No formats hint, or only formats outside this set, gives the full default list. With
        // try-harder it runs QR, Data Matrix, Aztec, PDF417, MaxiCode, then linear.
        if (list.isEmpty()) {
            if (!tryHarder) {
                list.add(new LinearCodeReader(hints, (byte) 0));
            }
            list.add(new MatrixCodeReader((byte) 2));
            list.add(new MatrixCodeReader((byte) 0));
            list.add(new StackedCodeReader((byte) 1));
            list.add(new StackedCodeReader((byte) 0));
            list.add(new MatrixCodeReader((byte) 1));
            if (tryHarder) {
                list.add(new LinearCodeReader(hints, (byte) 0));
            }
        }
        final CodeReader[] readers2 = (CodeReader[])list.toArray(MultiFormatBarcodeReader.EMPTY_READERS);
        this.readers = readers2;
        if (readers2 != null) {
            for (int length = readers2.length, i = 0; i < length; ++i) {
                final CodeReader reader = readers2[i];
                // An interrupted thread stops the search with NoCodeFoundException rather than
                // trying further readers.
                if (Thread.currentThread().isInterrupted()) {
                    throw NoCodeFoundException.instance();
                }
                try {
                    return reader.decode(source, this.hints);
                }
                catch (DecodeException e) {
                    // A DecodeException from one reader only moves on to the next reader.
                    continue;
                }
            }
            final Map currentHints = this.hints;
            if (currentHints != null && currentHints.containsKey(HintKind.ALSO_INVERTED)) {
                // Invert the bitmap and try every reader again
                final BitGrid grid = source.getBlackGrid();
                for (int n = grid.bits.length, j = 0; j < n; ++j) {
                    // XOR with -1 flips every bit of each word, inverting the whole grid in place.
                    grid.bits[j] ^= -1;
                }
                final CodeReader[] current = this.readers;
                for (int length2 = current.length, k = 0; k < length2; ++k) {
                    final CodeReader reader = current[k];
                    if (Thread.currentThread().isInterrupted()) {
                        throw NoCodeFoundException.instance();
                    }
                    try {
                        return reader.decode(source, this.hints);
                    }
                    catch (DecodeException e) {
                        continue;
                    }
                }
            }
        }
        // Reached when all readers fail, including the inverted retry when it was requested.
        throw NoCodeFoundException.instance();
    }
    
    static {
        EMPTY_READERS = new CodeReader[0];
    }
}
