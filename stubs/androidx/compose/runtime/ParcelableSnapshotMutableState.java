/** Stands for Compose's ParcelableSnapshotMutableState (stand-in): what mutableStateOf gives. */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSnapshotMutableState<T> extends s2_2 implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableState> CREATOR = new j1_2();

    public ParcelableSnapshotMutableState(Object value, t2_2 policy) {
        super(value, policy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
        // Codes as j1_2 reads them: 0 never equal, 1 structural, 2 referential.
        dest.writeInt(this.policy == e_2.Y ? 0 : this.policy == e_2.Z ? 2 : 1);
    }
}
