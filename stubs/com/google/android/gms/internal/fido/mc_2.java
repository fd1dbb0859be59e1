/** Stands for com.google.android.gms.internal.fido.mc_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class mc_2 {
    public mc_2(Object p0, int p1) {
    }
}
