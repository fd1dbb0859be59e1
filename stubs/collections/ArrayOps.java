/** Stands for Kotlin's collection functions under the name collections.ArrayOps (extends collections.CollectionOps). */
package collections;

public class ArrayOps extends CollectionOps {
    protected ArrayOps() {
    }

    /** firstOrNull(array): its first element, or null when it is empty. */
    public static <T> T firstOrNull(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }
}
