/** Stands for com.google.android.gms.internal.fido.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class j_2 {
    public j_2(byte[] p0, int p1) {
    }
}
