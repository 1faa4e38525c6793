/*
 * Carries numbers through JSON as text: reading returns the next token as a String, or null for a
 * JSON null, and writing emits a Number's toString form or a null value.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(JsonReader in)
    {
        // 9 is the token reported for a JSON null
        if (in.peek() == 9)
        {
            in.nextNull();
            return null;
        }

        return in.nextString();
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException
    {
        Number number = (Number) value;
        if (number == null)
        {
            out.nullValue();
            return;
        }

        out.value(number.toString());
    }
}
