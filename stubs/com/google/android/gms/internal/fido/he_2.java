/** Stands for Guava's GwtFluentFutureCatchingSpecialization as shaded into Play services FIDO: the base of FluentFuture ge_2 (extends id_2, the shaded AbstractFuture). */
package com.google.android.gms.internal.fido;

public abstract class he_2 extends id_2 {
}
