/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialRpEntity {
    public PublicKeyCredentialRpEntity(String p0, String p1, String p2) {
    }

    public static Object CREATOR;
}
