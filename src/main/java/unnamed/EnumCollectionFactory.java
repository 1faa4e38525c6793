/*
 * Creates an empty EnumSet (kind 0) or EnumMap (any other kind) for a reflected generic type,
 * using its first type argument as the element or key class. For example, EnumSet<Color> yields
 * EnumSet.noneOf(Color.class).
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
    public final byte kind;
    public final Type type;

    public EnumCollectionFactory(Type type, byte b) {
        this.kind = b;
        this.type = type;
    }

    @Override
    public final Object create() {
        Type type = this.type;
        switch (this.kind) {
            case 0:
                {
                    // A raw type, or a type argument that is not a concrete Class such as a type
                    // variable, throws TypeInstantiationException.
                    if (!(type instanceof ParameterizedType)) {
                        throw new TypeInstantiationException("Invalid EnumSet type: " + type);
                    }
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!(elementType instanceof Class)) {
                        throw new TypeInstantiationException("Invalid EnumSet type: " + type);
                    }
                    return EnumSet.noneOf((Class) elementType);
                }
            default:
                {
                    if (!(type instanceof ParameterizedType)) {
                        throw new TypeInstantiationException("Invalid EnumMap type: " + type);
                    }
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!(keyType instanceof Class)) {
                        throw new TypeInstantiationException("Invalid EnumMap type: " + type);
                    }
                    return new EnumMap<>((Class) keyType);
                }
        }
    }
}
