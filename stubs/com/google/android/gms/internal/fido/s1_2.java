/** Stands for com.google.android.gms.internal.fido.s1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class s1_2 extends RuntimeException {
    public s1_2(String p0) {
        super();
    }
}
