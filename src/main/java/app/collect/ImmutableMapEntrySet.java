/*
 * Entry set of an ActionSpec map, backed by an interleaved key/value array and an entry count.
 * Iteration and copying go through the ImmutableMapEntryList that createAsList builds over this
 * set, while contains asks the map itself.
 */
package app.collect;

import java.util.Map;

public final class ImmutableMapEntrySet extends CompressionTrigger {
    public final transient ActionSpec map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapEntrySet(ActionSpec actionSpec, Object[] entries, int index) {
        this.map = actionSpec;
        this.entries = entries;
        this.size = index;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return asList().copyIntoArray(offset, dst);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object key = e.getKey();
            Object expectedValue = e.getValue();
            // An entry matches only when its value is non-null and equals the map's value for that
            // key. An entry with a null value is therefore never contained, and neither is
            // anything that is not a Map.Entry.
            return expectedValue != null && expectedValue.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final AdmissionDefaults createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final BridgeController unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
