package unnamed;

/**
 * A view key, compared by value.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class KeyHolder {
    public final String key;

    public KeyHolder(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyHolder && key.equals(((KeyHolder) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
