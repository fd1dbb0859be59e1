/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialRequestOptions {
    public PublicKeyCredentialRequestOptions(byte[] p0, Double p1, String p2, Object p3, Integer p4, Object p5, String p6, Object p7, Long p8, String p9, Object p10, Object p11) {
    }

    public static Object CREATOR;
}
