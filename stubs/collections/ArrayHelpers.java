/** Stands for Kotlin's collection functions under the name collections.ArrayHelpers (extends collections.CollectionOps; filterNotNull of an array). */
package collections;

public class ArrayHelpers extends CollectionOps {
    protected ArrayHelpers() {
    }

    /** Array.filterNotNull(): the non-null elements in order (kotlin.collections.ArraysKt). */
    public static java.util.List filterNotNull(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
