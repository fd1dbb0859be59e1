/** Stands for com.google.android.gms.internal.fido.s0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s0_2 {
    public s0_2(Object p0, String p1, Object[] p2) {
    }
}
