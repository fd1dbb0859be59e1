/** Stands for com.google.android.gms.fido.u2f.api.common.RegisterRequestParams (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

public class RegisterRequestParams {
    public RegisterRequestParams(Integer p0, Double p1, Uri p2, Object p3, Object p4, Object p5, String p6) {
    }
}
