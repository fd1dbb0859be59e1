/** Stands for Kotlin's EmptySet (INSTANCE, EMPTY, ALL and instance are the one instance; stand-in: an immutable empty set). */
package app.task;

public class CapabilitySet extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final CapabilitySet INSTANCE = new CapabilitySet();
    public static final CapabilitySet EMPTY = INSTANCE;
    public static final CapabilitySet ALL = INSTANCE;
    public static final CapabilitySet instance = INSTANCE;

    protected CapabilitySet() {
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
