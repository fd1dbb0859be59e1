/** Stands for Guava's FluentFuture.TrustedFuture as shaded into Play services FIDO (extends id_2, the shaded AbstractFuture; w0 is a slot the subclasses keep). */
package com.google.android.gms.internal.fido;

public class be extends id_2 {
    public be() {
    }

    public Object w0;
}
