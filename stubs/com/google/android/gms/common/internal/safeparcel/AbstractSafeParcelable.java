/** Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.internal.safeparcel;

public class AbstractSafeParcelable {
    public AbstractSafeParcelable() {
    }

    public void writeToParcel(android.os.Parcel p0, int p1) {
    }
}
