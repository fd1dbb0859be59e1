/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialRequestOptions {
    public PublicKeyCredentialRequestOptions(byte[] p0, Double p1, String p2, Object p3, Integer p4, Object p5, String p6, Object p7, Long p8, String p9, Object p10, Object p11) {
    }

    public static Object CREATOR;
}
