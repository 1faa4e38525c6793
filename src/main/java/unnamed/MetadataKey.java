/*
 * Names a metadata entry by a type and a string name, prints as Metadata.Key(name), and keeps a
 * static cache map that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {

    public final String name;
    public final KeyType type;
    public static final HashMap cache;

    public MetadataKey(KeyType type, String name) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "Metadata.Key(" + name + ")";
    }

    static {
        cache = new HashMap<>();
    }
}
