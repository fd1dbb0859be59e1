/** Stands for com.google.android.gms.internal.fido.m8_2, Guava's ImmutableList.SubList (length elements of a list from offset) as shaded into Play services FIDO (stand-in). */
package com.google.android.gms.internal.fido;

public class m8_2 extends n8_2 {
    private final n8_2 list;
    private final int offset;
    private final int length;

    public m8_2(n8_2 list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        m2.r(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public boolean o() {
        return true;
    }
}
