/** Stands for com.google.android.gms.signin.internal.zai (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.signin.internal;

public class zai {
    public zai(int p0, Object p1) {
    }
}
