/** Stands for com.google.android.gms.fido.u2f.api.common.RegisterResponseData (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class RegisterResponseData {
    public RegisterResponseData(String p0, String p1, byte[] p2) {
    }
}
