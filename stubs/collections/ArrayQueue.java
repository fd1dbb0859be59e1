/** Stands for Kotlin's ArrayDeque under the name collections.ArrayQueue (stand-in over java.util.ArrayDeque: addLast, removeFirst, isEmpty). */
package collections;

public class ArrayQueue extends java.util.ArrayDeque<Object> {
    public ArrayQueue() {
    }
}
