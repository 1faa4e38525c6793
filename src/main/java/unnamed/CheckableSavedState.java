/*
 * Keeps a view's checked flag through saved-state parceling, written as one byte after the
 * superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator((byte) 1);

    public boolean checked;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (checked ? 1 : 0));
    }

    public CheckableSavedState(Parcel parcel) {
        super(parcel);
        // Reads the byte at the same point writeToParcel wrote it, and any nonzero value counts as
        // checked.
        checked = parcel.readByte() != 0;
    }

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
}
