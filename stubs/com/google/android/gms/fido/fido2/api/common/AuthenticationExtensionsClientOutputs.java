/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticationExtensionsClientOutputs {
    public AuthenticationExtensionsClientOutputs(Object p0, Object p1, Object p2, Object p3, String p4) {
    }

    public static Object CREATOR;
}
