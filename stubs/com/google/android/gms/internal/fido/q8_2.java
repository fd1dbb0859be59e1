/** Stands for com.google.android.gms.internal.fido.q8_2, Guava's ImmutableSet as shaded into Play services FIDO (stand-in: l = asList, made once through s = createAsList; equality and hash as a Set). */
package com.google.android.gms.internal.fido;

import java.util.Set;

public abstract class q8_2 extends j8_2 implements Set {
    private transient n8_2 asList;

    public q8_2() {
    }

    @Override
    public n8_2 l() {
        n8_2 result = this.asList;
        if (result == null) {
            result = s();
            this.asList = result;
        }
        return result;
    }

    /** createAsList(). */
    public n8_2 s() {
        return n8_2.u(toArray());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return size() == set.size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
