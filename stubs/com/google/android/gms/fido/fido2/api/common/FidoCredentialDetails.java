/** Stands for com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class FidoCredentialDetails {
    public FidoCredentialDetails(String p0, String p1, byte[] p2, byte[] p3, boolean p4, boolean p5, long p6, Object p7, boolean p8) {
    }
}
