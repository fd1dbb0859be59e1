/** Stands for com.google.android.gms.fido.u2f.api.common.RegisterRequest (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class RegisterRequest {
    public RegisterRequest(int p0, String p1, String p2, byte[] p3) {
    }

    public static Object CREATOR;
}
