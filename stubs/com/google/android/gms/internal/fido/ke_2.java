/** Stands for Guava's ImmediateFuture.ImmediateCancelledFuture as shaded into Play services FIDO: a future cancelled at birth; q0 the shared instance. */
package com.google.android.gms.internal.fido;

public class ke_2 extends be {
    public static final ke_2 q0 = new ke_2();

    public ke_2() {
        cancel(false);
    }
}
