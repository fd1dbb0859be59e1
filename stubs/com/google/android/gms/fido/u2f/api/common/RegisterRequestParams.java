/** Stands for com.google.android.gms.fido.u2f.api.common.RegisterRequestParams, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

public class RegisterRequestParams {
    public RegisterRequestParams(Integer p0, Double p1, Uri p2, Object p3, Object p4, Object p5, String p6) {
    }
}
