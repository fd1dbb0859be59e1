/** Stands for Kotlin's ArrayIterator over an array of values (hasNext / next). */
package b1;

public class h_2 implements java.util.Iterator<Object> {
    private final Object[] array;
    private int index;

    public h_2(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) throw new java.util.NoSuchElementException(String.valueOf(index));
        return array[index++];
    }
}
