/** Stands for com.google.android.gms.internal.fido.a8_2, Guava's Optional.of (Present) as shaded into Play services FIDO (stand-in: a = the value). */
package com.google.android.gms.internal.fido;

public class a8_2 {
    public final Object a;

    public a8_2(Object value) {
        this.a = java.util.Objects.requireNonNull(value);
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.a + ")";
    }
}
