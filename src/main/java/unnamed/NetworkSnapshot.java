/*
 * Writes the network, URI list and name list held in its MapInfo to a Parcel. Each value is
 * preceded by an int flag of 1 or 0 that says whether the value follows, so a reader must take the
 * same three flag-and-value pairs in the same order.
 */
package unnamed;

import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class NetworkSnapshot implements Parcelable {
    public static final Parcelable.Creator<NetworkSnapshot> CREATOR = new SnapshotCreator((byte) 18);
    public MapInfo snapshot;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Network network;
        boolean z;
        MapInfo mapInfo = this.snapshot;
        // Below API level 28 the network is never written, only its 0 flag.
        if (Build.VERSION.SDK_INT >= 28) {
            network = (Network) mapInfo.network;
        } else {
            network = null;
        }
        boolean z2 = true;
        boolean z3 = network != null;
        parcel.writeInt(z3 ? 1 : 0);
        if (z3) {
            parcel.writeParcelable(network, i);
        }
        List<Uri> list = (List) mapInfo.uris;
        // Null and empty lists both write 0, so a reader cannot tell them apart.
        if (list != null && !list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        parcel.writeInt(z ? 1 : 0);
        if (z) {
            // writeParcelableArray takes an array, so the list is copied element by element.
            // Example: two URIs write flag 1 and then a two-element array.
            Uri[] uriArr = new Uri[list.size()];
            for (int i2 = 0; i2 < list.size(); i2++) {
                uriArr[i2] = list.get(i2);
            }
            parcel.writeParcelableArray(uriArr, i);
        }
        List stringList = (List) mapInfo.names;
        if (stringList == null || stringList.isEmpty()) {
            z2 = false;
        }
        parcel.writeInt(z2 ? 1 : 0);
        if (z2) {
            parcel.writeStringList(stringList);
        }
    }
}
