/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialDescriptor {
    public PublicKeyCredentialDescriptor(String p0, Object p1, byte[] p2) {
    }

    public static Object CREATOR;
}
