/** Stands for com.google.android.gms.internal.fido.td_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class td_2 {
    public td_2(Object p0, Object p1) {
    }
}
