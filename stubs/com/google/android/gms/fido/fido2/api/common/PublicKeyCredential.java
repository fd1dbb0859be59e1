/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredential (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredential {
    public PublicKeyCredential(String p0, String p1, byte[] p2, Object p3, Object p4, Object p5, Object p6, String p7) {
    }
}
