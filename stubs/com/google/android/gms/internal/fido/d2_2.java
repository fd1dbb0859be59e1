/** Stands for com.google.android.gms.internal.fido.d2_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class d2_2 {
    public d2_2(Object p0) {
    }

    public d2_2(Object p0, Object p1) {
    }
}
