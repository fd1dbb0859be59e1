/** Stands for Kotlin's ArrayIterator over an array of values (hasNext / next), and for the iterator Kotlin's Enumeration.iterator() gives (the shrinker merged the two). */
package b1;

public class h_2 implements java.util.Iterator<Object> {
    private final Object[] array;
    private final java.util.Enumeration<?> enumeration;
    private int index;

    public h_2(Object[] array) {
        this.array = array;
        this.enumeration = null;
    }

    /** Enumeration.iterator(): hasNext / next hand on to hasMoreElements / nextElement. */
    public h_2(java.util.Enumeration<?> enumeration) {
        this.array = null;
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        if (enumeration != null) return enumeration.hasMoreElements();
        return index < array.length;
    }

    @Override
    public Object next() {
        if (enumeration != null) return enumeration.nextElement();
        if (index >= array.length) throw new java.util.NoSuchElementException(String.valueOf(index));
        return array[index++];
    }
}
