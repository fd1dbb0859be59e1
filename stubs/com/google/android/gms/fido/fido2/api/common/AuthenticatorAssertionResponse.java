/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorAssertionResponse {
    public AuthenticatorAssertionResponse(byte[] p0, byte[] p1, byte[] p2, byte[] p3, byte[] p4) {
    }

    public static Object CREATOR;
}
