/** Stands for Kotlin's EnumEntriesList (stand-in: the enum's constants as a read-only list; implements vd.EnumEntries and od.e_2). */
package vd;

public class b_2<E> extends java.util.AbstractList<E> implements od.e_2<E>, qd.a_2<E>, java.util.RandomAccess, java.io.Serializable {
    private final E[] entries;

    public b_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
