/** Stands for com.google.android.gms.internal.fido.t7_2, Guava's Optional.absent (Absent) as shaded into Play services FIDO (stand-in: a = the one instance). */
package com.google.android.gms.internal.fido;

public final class t7_2 {
    public static final t7_2 a = new t7_2();

    private t7_2() {
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
