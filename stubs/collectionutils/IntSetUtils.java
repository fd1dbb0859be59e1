/** Stands for Kotlin's MutableCollections.addAll(Iterable) under the name collectionutils.IntSetUtils (hands on to od.u_2.y0). */
package collectionutils;

public final class IntSetUtils {
    private IntSetUtils() {
    }

    /** addAll(elements): true when the collection changed. */
    @SuppressWarnings("rawtypes")
    public static boolean addAllInts(java.util.Collection collection, Iterable elements) {
        return od.u_2.y0(collection, elements);
    }
}
