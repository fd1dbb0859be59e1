/*
 * List view over the entries of an ImmutableMapEntrySet, whose entries array stores keys and
 * values interleaved. get builds a new immutable Map.Entry on each call. The list reports itself
 * as a partial view and takes its size from the set.
 */
package app.collect;

import checks.IndexChecks;
import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends AdmissionDefaults {
    public final ImmutableMapEntrySet map;

    public ImmutableMapEntryList(ImmutableMapEntrySet map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.map.size);
        // Index 3 reads the key from slot 6 and the value from slot 7, and a null in either slot
        // throws.
        Object key = Objects.requireNonNull(this.map.entries[index * 2]);
        Object value = Objects.requireNonNull(this.map.entries[(index * 2) + 1]);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
