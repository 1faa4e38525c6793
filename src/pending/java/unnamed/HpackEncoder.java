/*
 * Encodes header lists into HPACK form on the cy sink, keeping its own dynamic table so that
 * repeated headers become short index references. writeHeaders first emits any pending table-size
 * update and then picks an indexed, indexed-name or literal form for each header; writeInt and
 * writeString produce the integers and strings, while insert and evict keep the table within
 * maxByteCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public boolean pendingSizeUpdate;
    public final cy out;
    public int smallestSizeUpdate = Integer.MAX_VALUE;
    public int maxByteCount = 4096;
    /**
     * Dynamic table filled from the end toward the front: the newest entry is at nextIndex + 1 and
     * the oldest in the last slot, with entryCount entries whose sizes c add up to byteCount.
     */
    public vm1[] entries = new vm1[8];
    public int nextIndex = 7;
    public int entryCount;
    public int byteCount;

    public HpackEncoder(cy out) {
        this.out = out;
    }

    /**
     * Frees at least bytesToFree by dropping entries from the oldest end, then slides the
     * survivors back against the array end and nulls the vacated slots. For example, with entries
     * in slots 5..7 and slot 7 alone big enough, one entry goes, slots 5..6 move to 6..7 and
     * nextIndex goes from 4 to 5.
     */
    public final void evict(int bytesToFree) {
        if (bytesToFree > 0) {
            int index = this.entries.length - 1;
            int evicted = 0;
            int next;
            while (true) {
                next = this.nextIndex;
                if (index < next || bytesToFree <= 0) {
                    break;
                }
                vm1 entry = this.entries[index];
                entry.getClass();
                bytesToFree -= entry.c;
                int size = this.byteCount;
                vm1 entry2 = this.entries[index];
                entry2.getClass();
                this.byteCount = size - entry2.c;
                this.entryCount--;
                evicted++;
                index--;
            }
            vm1[] entries = this.entries;
            next++;
            System.arraycopy(entries, next, entries, next + evicted, this.entryCount);
            vm1[] entries2 = this.entries;
            int start = this.nextIndex + 1;
            Arrays.fill(entries2, start, start + evicted, null);
            this.nextIndex += evicted;
        }
    }

    public final void insert(vm1 entry) {
        int size = entry.c;
        int max = this.maxByteCount;
        // An entry bigger than the whole table empties the table and is not stored.
        if (size > max) {
            vm1[] entries = this.entries;
            nn.v0(0, entries.length, null, entries);
            this.nextIndex = this.entries.length - 1;
            this.entryCount = 0;
            this.byteCount = 0;
            return;
        }
        evict(this.byteCount + size - max);
        int count = this.entryCount + 1;
        vm1[] entries = this.entries;
        // When every slot is used, the array doubles and the old entries are copied into its upper
        // half, keeping the end-anchored layout: 8 full slots become slots 8..15 of 16, with
        // nextIndex 7.
        if (count > entries.length) {
            vm1[] grown = new vm1[entries.length * 2];
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            this.nextIndex = this.entries.length - 1;
            this.entries = grown;
            entries = grown;
        }
        entries[this.nextIndex--] = entry;
        this.entryCount++;
        this.byteCount += size;
    }

    public final void writeString(lz value) {
        value.getClass();
        int[] codes = lp1.a;
        int length = value.d();
        long bitCount = 0;
        for (int i = 0; i < length; i++) {
            byte symbol = value.i(i);
            byte[] bArr = rf5.a;
            bitCount += (long) lp1.b[symbol & 255];
        }
        // Rounds the Huffman bit total up to whole bytes, so 13 bits give (7 + 13) >> 3 = 2; the
        // raw bytes are sent when Huffman would not be shorter.
        int huffmanLength = (int) ((7 + bitCount) >> 3);
        cy sink = this.out;
        if (huffmanLength >= value.d()) {
            writeInt(value.d(), 127, 0);
            sink.d0(value);
            return;
        }
        cy encoded = new cy();
        int[] codes2 = lp1.a;
        int length2 = value.d();
        long bits = 0;
        int pendingBits = 0;
        for (int i = 0; i < length2; i++) {
            byte symbol = value.i(i);
            byte[] bArr2 = rf5.a;
            int index = symbol & 255;
            int code = lp1.a[index];
            byte codeLength = lp1.b[index];
            bits = (bits << codeLength) | code;
            pendingBits += codeLength;
            while (pendingBits >= 8) {
                pendingBits -= 8;
                encoded.f0((int) (bits >> pendingBits));
            }
        }
        if (pendingBits > 0) {
            // The last partial byte is left-aligned and padded with ones: with 3 leftover bits
            // they move up by 5 and 31 fills the low bits.
            encoded.f0((int) ((bits << (8 - pendingBits)) | (255L >>> pendingBits)));
        }
        lz huffman = encoded.D(encoded.X);
        writeInt(huffman.d(), 127, 128);
        sink.d0(huffman);
    }

    /**
     * Values below prefixMask fit in the first byte together with bits; otherwise that field is
     * filled and the remainder follows in 7-bit groups, low group first, with 128 marking
     * continuation. For example, 1337 with prefix 31 gives 31|bits, then 154, then 10.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        cy sink = this.out;
        if (value < prefixMask) {
            sink.f0(bits | value);
            return;
        }
        sink.f0(bits | prefixMask);
        int rest = value - prefixMask;
        while (rest >= 128) {
            sink.f0(128 | (rest & 127));
            rest >>>= 7;
        }
        sink.f0(rest);
    }

    public final void writeHeaders(ArrayList headers) {
        // For a pending size change, the smallest size reached is announced first if it is below
        // the current maximum, then the current maximum, both with flag 32 and a 5-bit prefix.
        if (this.pendingSizeUpdate) {
            int smallest = this.smallestSizeUpdate;
            if (smallest < this.maxByteCount) {
                writeInt(smallest, 31, 32);
            }
            this.pendingSizeUpdate = false;
            this.smallestSizeUpdate = Integer.MAX_VALUE;
            writeInt(this.maxByteCount, 31, 32);
        }
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            vm1 header = (vm1) headers.get(i);
            lz name = header.a.q();
            lz value = header.b;
            Integer staticIndex = (Integer) fo1.b.get(name);
            int headerIndex;
            int nameIndex;
            if (staticIndex != null) {
                int index = staticIndex;
                // Static positions are stored zero-based while HPACK indexes start at 1; only
                // indexes 2 to 7 have their values compared, against this entry and the next, and
                // a value match on the next entry gives index + 2.
                headerIndex = index + 1;
                if (2 <= headerIndex && headerIndex < 8) {
                    vm1[] staticTable = fo1.a;
                    if (kx1.o(staticTable[index].b, value)) {
                        nameIndex = headerIndex;
                    } else if (kx1.o(staticTable[headerIndex].b, value)) {
                        nameIndex = headerIndex;
                        headerIndex = index + 2;
                    } else {
                        nameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    nameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                nameIndex = -1;
                headerIndex = -1;
            }
            // Without a full static match the dynamic table is searched newest first, its indexes
            // continuing after the static table, so the entry at nextIndex + 1 is fo1.a.length +
            // 1. A dynamic name-only hit is used only if no static name matched.
            if (headerIndex == -1) {
                int j = this.nextIndex + 1;
                int length = this.entries.length;
                for (; j < length; j++) {
                    vm1 entry = this.entries[j];
                    entry.getClass();
                    if (kx1.o(entry.a, name)) {
                        vm1 entry2 = this.entries[j];
                        entry2.getClass();
                        if (kx1.o(entry2.b, value)) {
                            headerIndex = fo1.a.length + (j - this.nextIndex);
                            break;
                        }
                        if (nameIndex == -1) {
                            nameIndex = j - this.nextIndex + fo1.a.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                writeInt(headerIndex, 127, 128);
            } else if (nameIndex == -1) {
                // Unknown name: literal with incremental indexing, with both strings written and
                // the header added to the dynamic table.
                this.out.f0(64);
                writeString(name);
                writeString(value);
                insert(header);
            } else {
                lz prefix = vm1.d;
                name.getClass();
                prefix.getClass();
                // Names starting with the vm1.d prefix, other than vm1.i, are sent with a 4-bit
                // name index and never stored; all others use a 6-bit index with flag 64 and are
                // inserted.
                if (name.l(0, prefix, prefix.d()) && !kx1.o(vm1.i, name)) {
                    writeInt(nameIndex, 15, 0);
                    writeString(value);
                } else {
                    writeInt(nameIndex, 63, 64);
                    writeString(value);
                    insert(header);
                }
            }
        }
    }
}
