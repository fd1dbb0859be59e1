/** Stands for com.google.android.gms.internal.fido.ye_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class ye_2 {
    public ye_2(Object p0) {
    }
}
