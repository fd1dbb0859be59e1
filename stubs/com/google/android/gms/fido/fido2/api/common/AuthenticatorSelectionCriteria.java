/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorSelectionCriteria {
    public AuthenticatorSelectionCriteria(String p0, Boolean p1, String p2, String p3) {
    }

    public static Object CREATOR;
}
