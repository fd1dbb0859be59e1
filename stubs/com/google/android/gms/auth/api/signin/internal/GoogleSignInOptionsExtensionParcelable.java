/** Stands for com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public class GoogleSignInOptionsExtensionParcelable {
    public GoogleSignInOptionsExtensionParcelable(int p0, int p1, Bundle p2) {
    }

    public Object s;

    public static Object CREATOR;
}
