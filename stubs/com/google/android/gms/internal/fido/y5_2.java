/** Stands for com.google.android.gms.internal.fido.y5_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class y5_2 extends RuntimeException {
    public y5_2() {
    }
}
