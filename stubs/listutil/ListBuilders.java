/** Stands for Kotlin's listOf / listOf(element) and `to` (pair) under the name listutil.ListBuilders (extends collections.CollectionOps). */
package listutil;

public class ListBuilders extends collections.CollectionOps {
    protected ListBuilders() {
    }

    /** listOf(element). */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** first to second (kotlin.TuplesKt.to). */
    public static kotlin.Pair pair(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
