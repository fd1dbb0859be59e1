/** Stands for com.google.android.gms.internal.fido.f3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class f3_2 {
    public f3_2(Object p0) {
    }
}
