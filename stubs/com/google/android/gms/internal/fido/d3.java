/** Stands for com.google.android.gms.internal.fido.d3 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class d3 {
    public d3(int p0) {
    }
}
