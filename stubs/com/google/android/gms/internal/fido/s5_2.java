/** Stands for com.google.android.gms.internal.fido.s5_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s5_2 {
    public s5_2(Object p0) {
    }
}
