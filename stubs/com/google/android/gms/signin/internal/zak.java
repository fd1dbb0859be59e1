/** Stands for com.google.android.gms.signin.internal.zak (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.signin.internal;

public class zak {
    public zak(int p0, Object p1, Object p2) {
    }
}
