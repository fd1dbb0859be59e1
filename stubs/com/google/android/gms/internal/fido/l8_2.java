/** Stands for com.google.android.gms.internal.fido.l8_2, Guava's ReverseImmutableList (a reversed view of an immutable list) as shaded into Play services FIDO (stand-in). */
package com.google.android.gms.internal.fido;

public class l8_2 extends n8_2 {
    private final n8_2 forward;

    public l8_2(n8_2 forward) {
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        m2.r(index, size());
        return this.forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return this.forward.size();
    }

    @Override
    public n8_2 q() {
        return this.forward;
    }

    @Override
    public boolean o() {
        return this.forward.o();
    }
}
