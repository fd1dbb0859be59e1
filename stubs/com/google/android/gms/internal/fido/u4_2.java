/** Stands for com.google.android.gms.internal.fido.u4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class u4_2 {
    public u4_2(Object p0, int p1) {
    }
}
