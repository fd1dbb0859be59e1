/** Stands for Kotlin's ArrayDeque (stand-in: java.util.ArrayDeque). */
package od;

public class k_2<E> extends java.util.ArrayDeque<E> {
    public k_2() {
    }

    /** last(): the last element; NoSuchElementException when empty. */
    public E last() {
        return getLast();
    }

    /** first(): the first element; NoSuchElementException when empty. */
    public E first() {
        return getFirst();
    }
}
