/** Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.internal.safeparcel;

public class AbstractSafeParcelable {
    public AbstractSafeParcelable() {
    }

    public void writeToParcel(android.os.Parcel p0, int p1) {
    }
}
