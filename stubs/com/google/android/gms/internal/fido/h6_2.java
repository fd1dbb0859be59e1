/** Stands for com.google.android.gms.internal.fido.h6_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class h6_2 {
    public h6_2(Object p0, int p1, Object p2) {
    }
}
