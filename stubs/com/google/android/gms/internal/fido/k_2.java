/** Stands for com.google.android.gms.internal.fido.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class k_2 extends RuntimeException {
    public k_2() {
    }
}
