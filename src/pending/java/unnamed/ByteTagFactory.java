/*
 * Creates LogCenter elements from a single byte; equality and hashing depend on that byte alone.
 */
package unnamed;

public final class ByteTagFactory implements ElementFactory {
    public final byte value;

    public ByteTagFactory(int i) {
        // Only the low eight bits are kept, so 300 and 44 give equal factories.
        this.value = (byte) i;
    }

    @Override
    public final TagElement create(FactoryInput input) {
        return new LogCenter(this.value);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ByteTagFactory) && ((ByteTagFactory) obj).value == this.value;
    }

    public final int hashCode() {
        return this.value;
    }
}
