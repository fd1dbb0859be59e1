/*
 * A read-only indexed view of the entries of a g9_2, sized by its field o0. Keys and values sit
 * side by side in the map's array Z. get(n) reads the pair at slots 2n and 2n+1 and returns an
 * immutable entry.
 */
package com.google.android.gms.internal.fido;

import java.util.AbstractMap;
import java.util.Objects;

public final class f9_2 extends n8_2 {
    public final g9_2 X;

    public f9_2(g9_2 map) {
        this.X = map;
    }

    @Override
    public final Object get(int n) {
        g9_2 map = this.X;
        m2.q(n, map.o0);
        Object[] table = map.Z;
        // The index is doubled in place: for n = 3 the key is at slot 6 and the value at slot 7.
        Object object = table[(n *= 2)];
        Objects.requireNonNull(object);
        Object value = table[n + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(object, value);
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final int size() {
        return this.X.o0;
    }
}
