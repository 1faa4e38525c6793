/*
 * Factory that returns its single stored ou4 only for matching raw types and null for all others:
 * kind 0 serves Number, and any other kind serves Calendar and GregorianCalendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class GsonTypeAdapterFactory implements pu4 {
    public final byte kind;
    public final ou4 adapter;

    public GsonTypeAdapterFactory(ou4 adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final ou4 a(ql1 context, xv4 type) {
        switch (this.kind) {
            case 0:
                // The classes are compared exactly, so Number subclasses such as Integer get null.
                if (type.getRawType() == Number.class) {
                    return (bt2) this.adapter;
                }
                return null;
            default:
                Class rawType = type.getRawType();
                if (rawType != Calendar.class && rawType != GregorianCalendar.class) {
                    return null;
                }
                return (zx1) this.adapter;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets the descriptive text; kind 0 and every other kind fall back to Object's
        // toString.
        switch (this.kind) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((zx1) this.adapter) + "]";
            default:
                return super.toString();
        }
    }
}
