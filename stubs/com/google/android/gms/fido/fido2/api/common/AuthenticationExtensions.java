/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticationExtensions {
    public AuthenticationExtensions(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
    }

    public static Object CREATOR;
}
