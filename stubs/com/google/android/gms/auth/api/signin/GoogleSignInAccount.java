/** Stands for com.google.android.gms.auth.api.signin.GoogleSignInAccount (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public GoogleSignInAccount(String p0, String p1, String p2, String p3, Uri p4, String p5, long p6, String p7, Object p8, String p9, String p10) {
    }
}
