/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorAttestationResponse {
    public AuthenticatorAttestationResponse(byte[] p0, byte[] p1, byte[] p2, String[] p3) {
    }

    public static Object CREATOR;
}
