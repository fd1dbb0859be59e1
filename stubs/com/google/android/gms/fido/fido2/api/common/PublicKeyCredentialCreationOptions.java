/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialCreationOptions {
    public PublicKeyCredentialCreationOptions(Object p0, Object p1, byte[] p2, Object p3, Double p4, Object p5, Object p6, Integer p7, Object p8, String p9, Object p10, String p11, Object p12, Object p13, Object p14) {
    }

    public static Object CREATOR;
}
