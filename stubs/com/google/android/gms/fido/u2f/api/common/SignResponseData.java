/** Stands for com.google.android.gms.fido.u2f.api.common.SignResponseData (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class SignResponseData {
    public SignResponseData(byte[] p0, String p1, byte[] p2, byte[] p3) {
    }
}
