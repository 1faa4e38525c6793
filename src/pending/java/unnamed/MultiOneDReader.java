package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Decodes one barcode row with a list of one-dimensional readers chosen from the decode hints.
 * Scope 1 builds only UPC/EAN readers. The other scope builds a broader list that starts with a
 * nested scope-1 instance for all UPC/EAN formats. In decodeRow, scope 0 returns the first
 * reader's success. Scope 1 finds the start guard once and passes it to each UPC/EAN reader,
 * reporting EAN-13 codes that begin with 0 as UPC-A when UPC-A is allowed.
 */
public final class MultiOneDReader extends OneDReader {
    /**
     * Typed empty arrays for toArray. They give readers the runtime element type that the
     * UpcEanReader[] cast in decodeRow relies on.
     */
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    public static final UpcEanReader[] EMPTY_UPC_EAN = new UpcEanReader[0];

    public final byte scope;
    public final OneDReader[] readers;

    public MultiOneDReader(Map hints, byte scope) {
        this.scope = scope;
        // Null when there are no hints or no format hint; either case falls through to the default
        // reader lists below.
        Collection possibleFormats =
                hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);

        List<OneDReader> readers = new ArrayList<>();
        if (scope == 1) {
            if (possibleFormats != null) {
                // A UPC-A-only reader is added only when EAN-13 is not requested. The EAN-13 path
                // already yields UPC-A results through the conversion in decodeRow.
                if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                    readers.add(new EanUpcReader((byte)0));
                } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                    readers.add(new EanUpcReader((byte)3));
                }
                if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                    readers.add(new EanUpcReader((byte)2));
                }
                if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                    readers.add(new EanUpcReader((byte)1));
                }
            }
            // With no format hint, or no UPC/EAN format in it, the same readers chosen above for
            // EAN-13, EAN-8 and UPC-E are used.
            if (readers.isEmpty()) {
                readers.add(new EanUpcReader((byte)0));
                readers.add(new EanUpcReader((byte)2));
                readers.add(new EanUpcReader((byte)1));
            }
            this.readers = readers.toArray(EMPTY_UPC_EAN);

        } else {
            // Any non-null value for this hint turns the option on, whatever that value is.
            boolean assumeCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
            if (possibleFormats != null) {
                boolean addOneDReader = possibleFormats.contains(BarcodeFormat.EAN_13)
                        || possibleFormats.contains(BarcodeFormat.UPC_A)
                        || possibleFormats.contains(BarcodeFormat.EAN_8)
                        || possibleFormats.contains(BarcodeFormat.UPC_E);
                // One nested scope-1 reader covers all four UPC/EAN formats and chooses its own
                // readers from the same hints.
                if (addOneDReader) {
                    readers.add(new MultiOneDReader(hints, (byte)1));
                }
                if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                    readers.add(new Code39Reader(assumeCode39CheckDigit));
                }
                if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                    readers.add(new Code93Reader());
                }
                if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                    readers.add(new Code128Reader());
                }
                if (possibleFormats.contains(BarcodeFormat.ITF)) {
                    readers.add(new ITFReader());
                }
                if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                    readers.add(new CodabarReader());
                }
                if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                    readers.add(new RSS14Reader());
                }
                if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                    readers.add(new RSSExpandedReader());
                }
            }

            // With no recognised format, every reader is tried with UPC/EAN first. Here Code 39 is
            // built with false regardless of the check-digit hint.
            if (readers.isEmpty()) {
                readers.add(new MultiOneDReader(hints, (byte)1));

                readers.add(new Code39Reader(false));
                readers.add(new CodabarReader());
                readers.add(new Code93Reader());
                readers.add(new Code128Reader());
                readers.add(new ITFReader());
                readers.add(new RSS14Reader());
                readers.add(new RSSExpandedReader());
            }
            this.readers = readers.toArray(EMPTY_READERS);
        }
    }

    @Override
    public final BarcodeResult decodeRow(int rowNumber, BitArray row, Map hints)
            throws NotFoundException {
        // Readers are tried in list order, so that order is the decode priority. A ReaderException
        // only moves on to the next reader.
        if (scope == 0) {
            for (OneDReader reader : readers) {
                try {
                    return reader.decodeRow(rowNumber, row, hints);
                } catch (ReaderException re) {
                    // try the next reader
                }
            }

            // Reached only after every reader has failed on this row.
            throw NotFoundException.a();
        }

        // The start guard is located once and shared by every UPC/EAN reader, instead of each
        // reader searching the row itself.
        int[] startGuard = UpcEanReader.findStartGuardPattern(row);
        for (UpcEanReader reader : (UpcEanReader[]) readers) {
            try {
                BarcodeResult result = reader.decodeRowWithStart(rowNumber, row, startGuard, hints);
                // An EAN-13 code starting with 0 is also a UPC-A code.
                boolean ean13MayBeUpcA = result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0';
                Collection possibleFormats =
                        hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                // Conversion is skipped only when formats are restricted and UPC-A is not among
                // them. Example: EAN-13 text 0123456789012 becomes UPC-A 123456789012.
                boolean canReturnUpcA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);
                if (ean13MayBeUpcA && canReturnUpcA) {
                    BarcodeResult upcAResult = new BarcodeResult(result.text.substring(1), result.rawBytes,
                            result.resultPoints, BarcodeFormat.UPC_A);
                    // The converted result keeps the raw bytes, the points and all metadata of the
                    // EAN-13 result.
                    upcAResult.putAllMetadata(result.resultMetadata);
                    result = upcAResult;
                }
                return result;
            } catch (ReaderException re) {
                // try the next reader
            }
        }

        throw NotFoundException.a();
    }

}
