/** Stands for com.google.android.gms.internal.fido.zc_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zc_2 {
    public zc_2(Object p0, Object p1, Object p2) {
    }
}
