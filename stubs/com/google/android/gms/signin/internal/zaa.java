/** Stands for com.google.android.gms.signin.internal.zaa (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.signin.internal;

import android.content.Intent;

public class zaa {
    public zaa(int p0, int p1, Intent p2) {
    }
}
