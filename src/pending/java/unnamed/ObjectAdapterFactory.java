/*
 * An adapter factory that supplies ObjectAdapter, limited by maxDepth, for a raw type of exactly
 * Object and returns null for any other type.
 */
package unnamed;

public final class ObjectAdapterFactory implements AdapterFactory {
    public final int maxDepth;

    public ObjectAdapterFactory(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public final Adapter create(JsonSerializer serializer, TypeToken type) {
        if (type.getRawType() == Object.class) {
            return new ObjectAdapter(serializer, maxDepth);
        }
        return null;
    }
}
