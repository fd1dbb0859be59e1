/** Stands for com.google.android.gms.internal.fido.he_2, a Google Play services class (not served; no Play services here) (stand-in: Guava's GwtFluentFutureCatchingSpecialization as shaded into Play services FIDO, the base of FluentFuture ge_2; the future's methods are left to subclasses). */
package com.google.android.gms.internal.fido;

public abstract class he_2 {
}
