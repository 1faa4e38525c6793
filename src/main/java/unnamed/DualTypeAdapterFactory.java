/*
 * Gson factory that hands one shared adapter to two exact raw classes and declines every other
 * type by returning null, which lets Gson try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Factory that returns the same adapter for either of two raw types.
 */
public final class DualTypeAdapterFactory implements TypeAdapterFactory {
    public final Class<?> typeA;
    public final Class<?> typeB;
    public final TypeAdapter adapter;

    public DualTypeAdapterFactory(Class<?> typeA, Class<?> typeB, TypeAdapter adapter) {
        this.typeA = typeA;
        this.typeB = typeB;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson serializer, TypeToken<T> typeInfo) {
        Class<?> raw = typeInfo.getRawType();
        // Matching is by identity of the raw class, so subclasses don't match and generic
        // parameters are ignored; the raw adapter is returned unchecked as TypeAdapter<T>.
        if (raw == typeB) {
            return adapter;
        }
        if (raw == typeA) {
            return adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + typeB.getName() + "+" + typeA.getName() + ",adapter=" + adapter + "]";
    }
}
