/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialParameters {
    public PublicKeyCredentialParameters(String p0, Integer p1) {
    }

    public static Object CREATOR;
}
