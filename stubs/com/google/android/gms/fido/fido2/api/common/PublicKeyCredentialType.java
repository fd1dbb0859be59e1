/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialType {
    public PublicKeyCredentialType() {
    }

    public static <R> R a(String p0) {
        throw new UnsupportedOperationException("stand-in: PublicKeyCredentialType.a");
    }
}
