package unnamed;

import java.util.Arrays;

/**
 * An open-addressing map's storage: its slots and their metadata bytes.
 * A plain type of ShareLinkImporter kind 0: only the members that the kind uses.
 */
public class RangeMap {
    /** The slots; a metadata byte below 0x80 marks a used slot (eight to a long). */
    public Object[] elements = new Object[7];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
