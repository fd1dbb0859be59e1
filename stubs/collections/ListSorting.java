/** Stands for Kotlin's collection functions under the name collections.ListSorting (extends collections.CollectionOps). */
package collections;

public class ListSorting extends CollectionOps {
    protected ListSorting() {
    }

    /** sortWith(comparator), in place, with the comparator first as TagIndexBuilder passes it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(java.util.Comparator comparator, java.util.List list) {
        java.util.Collections.sort(list, comparator);
    }
}
