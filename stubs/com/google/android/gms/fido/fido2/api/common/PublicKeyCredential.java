/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredential, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredential {
    public PublicKeyCredential(String p0, String p1, byte[] p2, Object p3, Object p4, Object p5, Object p6, String p7) {
    }
}
