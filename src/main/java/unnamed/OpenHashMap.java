/*
 * Looks up a map from int keys to objects kept in open addressing: metadata holds one control byte
 * per slot, eight to a long, and keys and values hold each entry at the same slot index.
 * containsKey and get share one probe: hash the key, take its low 7 bits as a tag and the rest as
 * a start slot, test eight control bytes at a time for the tag, and move on in growing steps until
 * a stopping byte appears. equals, hashCode and toString walk every control word and visit only
 * slots whose byte has its high bit clear. No method here writes the fields.
 */
package unnamed;

public abstract class OpenHashMap {
    public long[] metadata;
    /**
     * Used directly as a bit mask, so every slot index is reduced with & capacity.
     */
    public int capacity;
    public int size;
    public int[] keys;
    public Object[] values;

    public final boolean containsKey(int key) {
        // Scrambles the key with a fixed multiplier and folds the low half into the high half
        // before tag and start slot are split off.
        int hash = Integer.hashCode(key) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 0x7f;
        int mask = this.capacity;
        int probe = (mixed >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            // Reads the eight control bytes starting at probe even when they straddle two longs:
            // the low part comes from word and the rest from word + 1.
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // In Java a long shifted by 64 is unchanged, so when shift is 0 the mask (-(long)
            // shift >> 63), which is 0 then and all ones otherwise, drops the second word.
            long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Bytes of the group equal to the tag end up zero here.
            long matches = (tag * 72340172838076673L) ^ group;
            // Sets the high bit of each byte that is zero in matches, giving a candidate for each
            // control byte equal to the tag; any wrong candidate is rejected by the key comparison
            // below.
            long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The candidate's byte position plus probe, masked, is the slot index.
                    slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (this.keys[slot] != key) {
                        // Clears the lowest candidate bit and tries the next one.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // If no byte in the group has its high bit set with bit 1 clear, probing moves
                    // on by 8, then 16, then 24 more slots, wrapping through the mask: from 0 with
                    // mask 63 the groups start at 0, 8, 24, 48, then 80 & 63 = 16; otherwise the
                    // search ends without a match.
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Same probe as containsKey; returns the value at the found slot or null, so a stored null and
     * a missing key look alike here.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * (-862048943);
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 0x7f;
        int mask = this.capacity;
        int probe = (mixed >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matches = (tag * 72340172838076673L) ^ group;
            long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (this.keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return this.values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenHashMap)) {
            return false;
        }
        OpenHashMap openHashMap = (OpenHashMap) obj;
        if (openHashMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = metadata[group];
                // Skips a word whose eight bytes all have the high bit set and bit 0 clear, since
                // none of them can be a full slot.
                if ((((~control) << 7) & control & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Each word gives 8 slots except the one at metadata.length - 2, which gives
                    // 7; the walk ends after that word.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte with its high bit clear marks a full slot.
                        if ((255 & control) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if the other map contains the key and
                                // returns null for it, since get alone cannot tell null from
                                // absent.
                                if (openHashMap.get(key) != null || !openHashMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(openHashMap.get(key))) {
                                return false;
                            }
                        }
                        control >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long control = metadata[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & control) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Sums value hash XOR key hash per entry, so the result does not
                            // depend on slot order and maps with the same entries hash alike.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        control >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        // A metadata array shorter than two longs yields 0.
        return 0;
    }

    @Override
    public final String toString() {
        // An empty map returns {} without reading the arrays.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long control = metadata[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & control) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map stored as its own value prints as (this) instead of recursing
                            // into toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // The separator is added only while fewer than size entries are
                            // written, so none follows the last one.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        control >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sb.append('}').toString();
    }
}
