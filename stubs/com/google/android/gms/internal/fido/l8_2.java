/** Stands for com.google.android.gms.internal.fido.l8_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class l8_2 {
    public l8_2(Object p0) {
    }
}
