/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialUserEntity {
    public PublicKeyCredentialUserEntity(String p0, String p1, String p2, byte[] p3) {
    }

    public static Object CREATOR;
}
