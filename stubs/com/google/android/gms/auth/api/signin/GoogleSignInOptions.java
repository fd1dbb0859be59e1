/** Stands for com.google.android.gms.auth.api.signin.GoogleSignInOptions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public GoogleSignInOptions(int p0, Object p1, Object p2, boolean p3, boolean p4, boolean p5, String p6, String p7, Object p8, String p9) {
    }

    public static Object CREATOR;
}
