/*
 * Reads one entry of an offset-based binary table stored in a ByteBuffer. getTable finds the entry
 * at this object's index inside a vector of the holder's primary table and points a per-thread
 * MetadataEntry at it. getCodepoint and toString read the entry's fields through that reader.
 * Because the reader is shared within each thread, the next getTable call on the same thread
 * repoints the returned entry, so it must be used before then.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public static final ThreadLocal threadReader;

    public volatile int hashCache;

    public final MultiRoleHolder buffer;

    public final int offset;

    static {
        threadReader = new ThreadLocal();
    }

    public CodepointTable(final MultiRoleHolder holder, final int offset) {
        super();
        this.hashCache = 0;
        this.buffer = holder;
        this.offset = offset;
    }

    /**
     * Field slot 16 holds a relative offset to an int vector. The int at start gives the distance
     * to the vector, whose first int is its length, so element i sits 4 + i*4 bytes past it. For
     * example, start 100 holding 20 puts element 2 at 132. Returns 0 when the field is absent.
     */
    public final int getCodepoint(int i) {
        final MetadataEntry table = this.getTable();
        final int vectorOffset = table.fieldOffset(16);
        if (vectorOffset != 0) {
            final ByteBuffer data = (ByteBuffer) table.data;
            final int start = vectorOffset + table.position;
            i = data.getInt(data.getInt(start) + start + i * 4 + 4);
        } else {
            i = 0;
        }
        return i;
    }

    // reuses one entry per thread, pointed at this table's index
    public final MetadataEntry getTable() {
        final ThreadLocal threadReader = CodepointTable.threadReader;
        Object value;
        if ((value = threadReader.get()) == null) {
            value = new MetadataEntry();
            threadReader.set(value);
        }
        final FlatTable slot = (DefaultSlot) this.buffer.primary;
        // Slot 6 of the primary table is a vector of relative offsets to entries. The entry's
        // offset is stored at the vector start plus 4 plus offset*4, and adding that stored int
        // gives the entry position n2.
        final int vectorOffset = slot.fieldOffset(6);
        // When the primary table has no such vector, the reused entry keeps whatever it pointed at
        // last.
        if (vectorOffset != 0) {
            final ByteBuffer bb = (ByteBuffer) slot.data;
            final int start = vectorOffset + slot.position;
            final int n = bb.getInt(start) + start + 4 + this.offset * 4;
            final int n2 = n + ((ByteBuffer) slot.data).getInt(n);
            final MetadataEntry table = (MetadataEntry) value;
            final ByteBuffer data = (ByteBuffer) slot.data;
            table.data = data;
            if (data != null) {
                table.position = n2;
                // The entry's vtable lies at its position minus the signed int stored there, and
                // the first short of the vtable is its size.
                table.vtableStart = n2 - data.getInt(n2);
                table.vtableSize = ((ByteBuffer) ((MetadataEntry) value).data).getShort(((MetadataEntry) value).vtableStart);
            } else {
                table.position = 0;
                table.vtableStart = 0;
                table.vtableSize = 0;
            }
        }
        return (MetadataEntry) value;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final MetadataEntry table = this.getTable();
        // Field slot 4 is the id, printed in hex, or 0 when absent.
        final int idOffset = table.fieldOffset(4);
        int id = 0;
        readId: {
            if (idOffset != 0) {
                id = ((ByteBuffer) table.data).getInt(idOffset + table.position);
                break readId;
            }
            id = 0;
        }
        sb.append(Integer.toHexString(id));
        sb.append(", codepoints:");
        final MetadataEntry table2 = this.getTable();
        // The count is the vector length stored at the vector start. Each codepoint is then read
        // by index, and every getCodepoint call runs getTable again.
        final int vectorOffset = table2.fieldOffset(16);
        int count = 0;
        readCount: {
            if (vectorOffset != 0) {
                final int start = vectorOffset + table2.position;
                final int n = start + ((ByteBuffer) table2.data).getInt(start);
                count = ((ByteBuffer) table2.data).getInt(n);
                break readCount;
            }
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
