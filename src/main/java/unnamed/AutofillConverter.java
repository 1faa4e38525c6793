package unnamed;

import android.view.autofill.AutofillValue;

/** Reads an entry of the platform's autofill values (a SparseArray of AutofillValue). */
public final class AutofillConverter {
    private AutofillConverter() {
    }

    public static AutofillValue toValue(Object value) {
        return (AutofillValue) value;
    }
}
