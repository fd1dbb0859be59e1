/** Stands for com.google.android.gms.fido.u2f.api.common.RegisteredKey, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.u2f.api.common;

public class RegisteredKey {
    public RegisteredKey(Object p0, String p1, String p2) {
    }

    public static Object CREATOR;
}
