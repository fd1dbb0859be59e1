/** Stands for Kotlin's listOf / listOf(element) under the name listutil.ListBuilders (extends collections.CollectionOps). */
package listutil;

public class ListBuilders extends collections.CollectionOps {
    protected ListBuilders() {
    }

    /** listOf(element). */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
