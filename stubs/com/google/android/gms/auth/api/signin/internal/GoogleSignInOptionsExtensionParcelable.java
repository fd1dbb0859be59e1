/** Stands for com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public class GoogleSignInOptionsExtensionParcelable {
    public GoogleSignInOptionsExtensionParcelable(int p0, int p1, Bundle p2) {
    }

    public Object s;

    public static Object CREATOR;
}
