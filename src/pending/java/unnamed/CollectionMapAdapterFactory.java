/*
 * Creates value adapters for collection and map types through the given serializer: mode 0 covers
 * Collection subtypes and any other mode Map subtypes, each returning null for types outside its
 * family. Element, key and value adapters are looked up from the serializer, wrapped in
 * AdapterWrapper with their resolved types, and combined with a constructor that the Database
 * field supplies through constructorFor.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements AdapterFactory {
    public final byte mode;
    public final Database factory;

    public CollectionMapAdapterFactory(Database factory, byte b) {
        this.mode = b;
        this.factory = factory;
    }

    @Override
    public final ValueAdapter create(JsonSerializer gson, TypeDescriptor typeToken) {
        ValueAdapter adapter;
        Type type;
        Type type2 = Object.class;
        switch (mode) {
            case 0:
                Type type3 = typeToken.getType();
                Class rawType = typeToken.getRawType();
                if (Collection.class.isAssignableFrom(rawType)) {
                    Type supertype = TypeResolver.getSupertype(type3, rawType, Collection.class);
                    // A List<String> resolves its element type to String, while a raw or
                    // non-parameterized collection falls back to Object.
                    if (supertype instanceof ParameterizedType) {
                        type = ((ParameterizedType) supertype).getActualTypeArguments()[0];
                    } else {
                        type = type2;
                    }
                    // Each create call builds a fresh wrapper around the serializer's element
                    // adapter and the resolved element type.
                    ValueAdapter elementAdapter = gson.getAdapter(TypeDescriptor.get(type));
                    AdapterWrapper elementWrapper = new AdapterWrapper(gson, elementAdapter, type, (byte) 2);
                    ObjectFactory constructor = this.factory.constructorFor(typeToken, false);
                    adapter = new CollectionAdapter((byte) 0, elementWrapper, constructor);
                } else {
                    adapter = null;
                }
                return adapter;
            default:
                Type type4 = typeToken.getType();
                Class rawType2 = typeToken.getRawType();
                if (!Map.class.isAssignableFrom(rawType2)) {
                    return null;
                }
                Type[] typeArr;
                // Properties skips supertype resolution and is forced to String keys and values.
                if (Properties.class.isAssignableFrom(rawType2)) {
                    typeArr = new Type[]{String.class, String.class};
                } else {
                    Type supertype2 = TypeResolver.getSupertype(type4, rawType2, Map.class);
                    if (supertype2 instanceof ParameterizedType) {
                        typeArr = ((ParameterizedType) supertype2).getActualTypeArguments();
                    } else {
                        // A raw Map uses Object for both key and value.
                        typeArr = new Type[]{type2, Object.class};
                    }
                }
                Type keyType = typeArr[0];
                Type valueType = typeArr[1];
                // Boolean keys, primitive or boxed, use BOOLEAN_AS_STRING instead of the
                // serializer's own adapter.
                if ((keyType == Boolean.TYPE) || (keyType == Boolean.class)) {
                    adapter = BuiltinAdapters.BOOLEAN_AS_STRING;
                } else {
                    adapter = gson.getAdapter(TypeDescriptor.get(keyType));
                }
                AdapterWrapper keyWrapper = new AdapterWrapper(gson, adapter, keyType, (byte) 2);
                ValueAdapter valueAdapter = gson.getAdapter(TypeDescriptor.get(valueType));
                AdapterWrapper valueWrapper = new AdapterWrapper(gson, valueAdapter, valueType, (byte) 2);
                ObjectFactory constructor2 = this.factory.constructorFor(typeToken, false);
                // The map adapter takes this factory plus the key wrapper, value wrapper and
                // constructor, unlike the element wrappers built from the serializer.
                AdapterWrapper mapAdapter = new AdapterWrapper(this, keyWrapper, valueWrapper, constructor2);
                return mapAdapter;
        }
    }
}
