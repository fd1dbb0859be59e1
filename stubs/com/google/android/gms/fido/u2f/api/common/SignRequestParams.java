/** Stands for com.google.android.gms.fido.u2f.api.common.SignRequestParams (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

public class SignRequestParams {
    public SignRequestParams(Integer p0, Double p1, Uri p2, byte[] p3, Object p4, Object p5, String p6) {
    }
}
