/*
 * Plain types that CheckableSavedState (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses CheckableSavedState.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The merged saved-state creator; kind 1 is CheckableSavedState's CREATOR. Its bodies are in no file. */
class SavedStateCreator(kind: Byte) : Parcelable.Creator<CheckableSavedState> {
    override fun createFromParcel(parcel: Parcel): CheckableSavedState = throw IllegalStateException("no body for SavedStateCreator.createFromParcel in the build")
    override fun newArray(size: Int): Array<CheckableSavedState?> = throw IllegalStateException("no body for SavedStateCreator.newArray in the build")
}
