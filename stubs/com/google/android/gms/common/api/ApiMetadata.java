/** Stands for com.google.android.gms.common.api.ApiMetadata, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api;

public class ApiMetadata {
    public ApiMetadata() {
    }

    public static Object CREATOR;

    /** writeToParcel: the empty metadata writes nothing. */
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
