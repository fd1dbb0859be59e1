/*
 * Entry-set view over the j9_2 map Y, with the entry array Z and a fixed size o0 supplied by the
 * caller. Iteration, copying and b() all go through l(). Membership is checked against Y directly.
 */
package com.google.android.gms.internal.fido;

import java.util.Iterator;
import java.util.Map;

public final class g9_2 extends q8_2 {
    public final transient j9_2 Y;
    public final transient Object[] Z;
    public final transient int o0;

    public g9_2(j9_2 map, Object[] entries, int size) {
        Y = map;
        Z = entries;
        this.o0 = size;
    }

    @Override
    public final q9_2 b() {
        return l().listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never counts as contained, even if Y maps its key
            // somewhere.
            if (value != null && value.equals(Y.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return l().listIterator(0);
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final int p(Object[] array) {
        return l().p(array);
    }

    @Override
    public final n8_2 s() {
        return new f9_2(this);
    }

    @Override
    public final int size() {
        // Returns the size given at construction rather than counting the entries.
        return o0;
    }
}
