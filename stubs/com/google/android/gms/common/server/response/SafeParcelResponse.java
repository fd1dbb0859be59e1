/** Stands for com.google.android.gms.common.server.response.SafeParcelResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public class SafeParcelResponse {
    public SafeParcelResponse(int p0, Parcel p1, Object p2) {
    }
}
