/** Stands for com.google.android.gms.auth.api.signin.GoogleSignInOptions (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public GoogleSignInOptions(int p0, Object p1, Object p2, boolean p3, boolean p4, boolean p5, String p6, String p7, Object p8, String p9) {
    }

    public static Object CREATOR;
}
