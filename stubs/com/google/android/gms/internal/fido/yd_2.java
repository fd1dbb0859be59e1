/** Stands for com.google.android.gms.internal.fido.yd_2, a Google Play services class (not served; no Play services here) (Guava's AsyncCallable as shaded into Play services FIDO: a() is call, its one abstract method). */
package com.google.android.gms.internal.fido;

public interface yd_2 {
    /** AsyncCallable.call: the future of the work. */
    pe_2 a() throws Exception;

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: yd_2.b");
    }
}
