/** Stands for com.google.android.gms.internal.fido.u_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class u_2 {
    public u_2(Object p0) {
    }
}
