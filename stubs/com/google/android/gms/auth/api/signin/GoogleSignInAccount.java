/** Stands for com.google.android.gms.auth.api.signin.GoogleSignInAccount, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public GoogleSignInAccount(String p0, String p1, String p2, String p3, Uri p4, String p5, long p6, String p7, Object p8, String p9, String p10) {
    }
}
