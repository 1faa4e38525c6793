/*
 * Decodes Base64 text into bytes through a shared Decoder returned by getMimeDecoder. Static
 * blocks build 256-entry lookup tables from the 64 entries of a.a and a.b, mapping each listed
 * byte to its index, '=' to -2 and every other byte to -1. decode first sizes the output from the
 * bytes before the first '='. It then turns four-symbol units into three bytes, skips bytes
 * outside the table, and trims the array when fewer bytes were written.
 */
package j$.util;

import j$.sun.nio.cs.c;
import j$.time.h;

import java.util.Arrays;

public class Base64 {
    public static class Decoder {

        /**
         * Indexed by an unsigned byte: 0 to 63 for the entries of a.a, -2 for '=', -1 otherwise;
         * decode reads only this table.
         */
        public static final int[] a_2 = new int[256];

        static {
            Arrays.fill(a_2, -1);
            for (int i = 0; i < 64; i++) {
                a_2[a.a[i]] = i;
            }
            a_2['='] = -2;
        }

        /**
         * Built the same way, from the entries of a.b.
         */
        public static final int[] b;

        static {
            b = new int[256];
            Arrays.fill(b, -1);
            for ( int i = 0; i < 64; i++) {
                b[a.b[i]] = i;
            }
            b['='] = -2;
        }

        public static final Decoder c_2 = new Decoder();

        /**
         * Each byte is masked with 255 before indexing, so bytes above 127 map to table slots 128
         * to 255 rather than negative indices.
         */
        public byte[] decode(String str) {
            byte[] b = str.getBytes(c.a);
            int len = b.length;
            int[] decodeTable = a_2;
            int leftPadding = 0;
            // Empty input leaves the size at 0 and yields an empty array.
            if (len != 0) {
                if (len < 2) {
                    if (decodeTable[0] != -1) {
                        throw new IllegalArgumentException("Input byte[] should at least have 2 bytes for base64 bytes");
                    }
                } else {
                    // Counts bytes outside the alphabet up to the first '=', where len becomes pos
                    // - 1, the number of bytes before it. Example: three symbols then '=' give len
                    // 3, rem 3, padding 1 and size (6/4)*3 - 1 = 2; four symbols with no padding
                    // give (7/4)*3 = 3.
                    int garbage = 0;
                    int pos = 0;
                    while (true) {
                        if (pos >= len) {
                            break;
                        }
                        int base64Symbol = b[pos++] & 255;
                        if (base64Symbol == 61) {
                            len -= len - pos + 1;
                            break;
                        } else if (decodeTable[base64Symbol] == -1) {
                            garbage++;
                        }
                    }
                    int availableLength = len - garbage;
                    int rem = availableLength & 3;
                    int padding = rem != 0 ? 4 - rem : 0;
                    leftPadding = (((availableLength + 3) / 4) * 3) - padding;
                }
            }
            byte[] dst = new byte[leftPadding];
            int shift = 18;
            int dp = 0;
            int bits = 0;
            int i = 0;
            int limit = b.length;
            while (true) {
                if (i < limit) {
                    // Needs shift 18, the start of a unit, and more than four bytes left. unitsEnd
                    // is i plus the remaining length rounded down to a multiple of 4, so 10 bytes
                    // left gives 8.
                    if (shift == 18 && i + 4 < limit) {
                        // fast path over whole 4-symbol units until an invalid symbol or padding shows up
                        int unitsEnd = ((limit - i) & -4) + i;
                        while (true) {
                            if (i >= unitsEnd) {
                                break;
                            }
                            int o1 = decodeTable[b[i] & 255];
                            int o2 = decodeTable[b[i + 1] & 255];
                            int o3 = decodeTable[b[i + 2] & 255];
                            int o4 = decodeTable[b[i + 3] & 255];
                            int unit = (o1 << 18) | (o2 << 12) | (o3 << 6) | o4;
                            // Any table value below zero makes the OR negative, so an invalid byte
                            // or padding stops the fast path and the byte-by-byte loop below
                            // handles it.
                            if ((unit | o1 | o2 | o3 | o4) < 0) {
                                break;
                            }
                            dst[dp] = (byte) (unit >> 16);
                            dst[dp + 1] = (byte) (unit >> 8);
                            dst[dp + 2] = (byte) unit;
                            dp += 3;
                            i += 4;
                        }
                        if (i >= limit) {
                            break;
                        }
                    }
                    int next = i + 1;
                    int base64 = decodeTable[b[i] & 255];
                    if (base64 < 0) {
                        if (base64 == -2) {
                            // padding may not start a unit, and after two symbols it has to be doubled
                            if (shift == 6 && (next == limit || b[next++] != 61) || shift == 18) {
                                throw new IllegalArgumentException("Input byte array has wrong 4-byte ending unit");
                            }
                            i = next;
                            break;
                        }
                        // symbols outside the alphabet are skipped
                        i = next;
                    } else {
                        // shift steps through 18, 12, 6 and 0; after the fourth symbol the 24
                        // collected bits go out as three bytes and a new unit starts.
                        bits = (base64 << shift) | bits;
                        int nextShift = shift - 6;
                        if (nextShift < 0) {
                            dst[dp] = (byte) (bits >> 16);
                            dst[dp + 1] = (byte) (bits >> 8);
                            dst[dp + 2] = (byte) bits;
                            dp += 3;
                            nextShift = 18;
                            bits = 0;
                        }
                        shift = nextShift;
                        i = next;
                    }
                } else {
                    break;
                }
            }
            // A unit cut short by padding or end of input: shift 6 means two symbols and one byte,
            // shift 0 means three symbols and two bytes, and shift 12 means one symbol, too few
            // bits for a byte.
            if (shift == 6) {
                dst[dp] = (byte) (bits >> 16);
                dp++;
            } else if (shift == 0) {
                dst[dp] = (byte) (bits >> 16);
                dst[dp + 1] = (byte) (bits >> 8);
                dp += 2;
            } else if (shift == 12) {
                throw new IllegalArgumentException("Last unit does not have enough valid bits");
            }
            // Bytes after the stopping point are passed over unless one is in the alphabet, which
            // leads to the h.j call and a null return.
            while (true) {
                int current = i;
                if (current >= limit) {
                    break;
                }
                int next = current + 1;
                if (decodeTable[b[current] & 255] >= 0) {
                    h.j("Input byte array has incorrect ending byte at ", next);
                    return null;
                }
                i = next;
            }
            // The size worked out before decoding can differ from the bytes actually written, so
            // the array is then copied down to dp bytes.
            if (dp != leftPadding) {
                return Arrays.copyOf(dst, dp);
            }
            return dst;
        }

    }

    /**
     * Every call returns the same Decoder instance, which decodes with table a_2.
     */
    public static Decoder getMimeDecoder() {
        return Decoder.c_2;
    }
}
