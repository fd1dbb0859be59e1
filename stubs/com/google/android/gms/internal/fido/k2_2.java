/** Stands for the settable future that Play services FIDO completes from a Task result (extends id_2, the shaded AbstractFuture). */
package com.google.android.gms.internal.fido;

public class k2_2 extends id_2 {
    public k2_2() {
    }
}
