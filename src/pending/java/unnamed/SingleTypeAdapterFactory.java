/*
 * Factory serving one type: create returns a new SingleTypeAdapter when the requested token equals
 * the stored one or, with nullSafe set, when the stored type is identical to the requested raw
 * type; otherwise it returns null.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final GsonBase gson;
    public final TypeToken typeToken;
    public final boolean nullSafe;

    public SingleTypeAdapterFactory(GsonBase gson, TypeToken typeToken, boolean nullSafe) {
        this.gson = gson;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
    }

    @Override
    public final TypeAdapter create(JsonSerializer jsonSerializer, TypeToken typeToken) {
        if (this.typeToken.equals(typeToken) || (this.nullSafe && this.typeToken.getType() == typeToken.getRawType())) {
            return new SingleTypeAdapter(gson, jsonSerializer, typeToken, this, true);
        }
        return null;
    }
}
