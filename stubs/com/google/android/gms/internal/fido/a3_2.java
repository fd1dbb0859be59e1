/** Stands for com.google.android.gms.internal.fido.a3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class a3_2 {
    public a3_2(Object p0) {
    }
}
