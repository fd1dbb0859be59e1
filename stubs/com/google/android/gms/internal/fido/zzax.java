/** Stands for com.google.android.gms.internal.fido.zzax (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzax {
    public zzax(Object p0) {
    }
}
