package unnamed;

import android.view.autofill.AutofillValue;

/** An autofill value a view reports (PlatformHelpers.newToggleAutofillHolder/newTextAutofillHolder). */
public final class AutofillHolder {
    public final AutofillValue value;

    public AutofillHolder(AutofillValue value) {
        this.value = value;
    }
}
