/** Stands for com.google.android.gms.internal.fido.zzaz (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzaz {
    public zzaz(int p0, int p1) {
    }
}
