/** Stands for com.google.android.gms.internal.fido.q6_2, a Play services FIDO holder made around one value (stand-in: keeps it as a). */
package com.google.android.gms.internal.fido;

public class q6_2 {
    public final Object a;

    public q6_2(Object value) {
        this.a = value;
    }
}
