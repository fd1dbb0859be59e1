package app.collect;

import java.util.Set;

/**
 * A read-only set (Guava's ImmutableSet): subclasses give size, contains and iteration; the list
 * view is made once by createAsList and kept; equality and hashing are a set's.
 */
public abstract class CompressionTrigger extends ImmutableCollection implements Set {
    private transient AdmissionDefaults asList;

    protected CompressionTrigger() {
    }

    @Override
    public AdmissionDefaults asList() {
        AdmissionDefaults list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    /** The elements as a list, in iteration order. */
    public AdmissionDefaults createAsList() {
        Object[] elements = toArray();
        return AdmissionDefaults.fromArray(elements.length, elements);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return size() == other.size() && containsAll(other);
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
