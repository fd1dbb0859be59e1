/** Stands for Guava's FluentFuture.TrustedFuture as shaded into Play services FIDO (extends ge_2, the shaded FluentFuture over AbstractFuture id_2; w0 is a slot the subclasses keep). */
package com.google.android.gms.internal.fido;

public class be extends ge_2 {
    public be() {
    }

    public Object w0;
}
