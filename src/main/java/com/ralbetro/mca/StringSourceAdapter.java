/*
 * Exposes a LazyKeyMap as an ItemSource of strings: iterator walks the map with a LazyKeyIterator,
 * and convert casts each item to String. Both methods behave the same for every kind.
 */
package com.ralbetro.mca;

import collections.ItemSource;
import java.util.Iterator;
import lazymap.LazyKeyIterator;
import sequences.LazyKeyMap;

public final class StringSourceAdapter implements ItemSource {
    public final int kind;
    public final LazyKeyMap map;

    public StringSourceAdapter(LazyKeyMap lazyKeyMap, int i10) {
        this.kind = i10;
        this.map = lazyKeyMap;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LazyKeyIterator(this.map);
        }
        return new LazyKeyIterator(this.map);
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String item makes this cast throw ClassCastException.
                return (String) obj;
        }
        return (String) obj;
    }
}
