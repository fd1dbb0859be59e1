/** Stands for com.google.android.gms.internal.fido.e9_2, Guava's RegularImmutableList (the first size elements of an array) as shaded into Play services FIDO (stand-in; Z is the empty list). */
package com.google.android.gms.internal.fido;

public class e9_2 extends n8_2 {
    public static final e9_2 Z = new e9_2(0, new Object[0]);

    private final int size;
    private final Object[] array;

    public e9_2(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        m2.r(index, this.size);
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public int p(Object[] target) {
        System.arraycopy(this.array, 0, target, 0, this.size);
        return this.size;
    }
}
