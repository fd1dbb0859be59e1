/** Stands for com.google.android.gms.internal.fido.qc_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class qc_2 {
    public qc_2(String p0, char[] p1) {
    }
}
