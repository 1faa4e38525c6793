/*
 * Gson factory that supplies a default-style DefaultDateTypeAdapter only when the requested raw
 * type is exactly java.util.Date; for any other type, Date subclasses included, it returns null so
 * Gson moves on to other factories.
 */
package unnamed;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements TypeAdapterFactory {
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return type.getRawType() == Date.class ? (TypeAdapter<T>) new DefaultDateTypeAdapter(DateStyle.DEFAULT_STYLE, 0) : null;
  }

  @Override public final String toString() {
    return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
  }

}
