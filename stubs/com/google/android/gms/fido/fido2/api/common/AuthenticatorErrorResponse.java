/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorErrorResponse {
    public AuthenticatorErrorResponse(int p0, String p1, int p2) {
    }

    public static Object CREATOR;
}
