/** Stands for com.google.android.gms.internal.fido.z4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class z4_2 {
    public z4_2(Object p0) {
    }
}
