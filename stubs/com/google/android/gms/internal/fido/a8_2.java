/** Stands for com.google.android.gms.internal.fido.a8_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class a8_2 {
    public a8_2(Object p0) {
    }
}
