/** Stands for com.google.android.gms.internal.fido.n1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class n1_2 extends RuntimeException {
    public n1_2() {
    }
}
