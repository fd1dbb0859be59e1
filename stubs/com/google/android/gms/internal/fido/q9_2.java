/** Stands for com.google.android.gms.internal.fido.q9_2, Guava's UnmodifiableIterator as shaded into Play services FIDO (stand-in: remove throws). */
package com.google.android.gms.internal.fido;

import java.util.Iterator;

public abstract class q9_2 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
