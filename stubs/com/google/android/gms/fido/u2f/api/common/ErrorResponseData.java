/** Stands for com.google.android.gms.fido.u2f.api.common.ErrorResponseData (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class ErrorResponseData {
    public ErrorResponseData(int p0, String p1) {
    }
}
