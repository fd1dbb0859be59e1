/** Stands for com.google.android.gms.common.server.response.SafeParcelResponse, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public class SafeParcelResponse {
    public SafeParcelResponse(int p0, Parcel p1, Object p2) {
    }
}
