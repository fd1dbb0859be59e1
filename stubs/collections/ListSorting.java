/** Stands for Kotlin's collection functions under the name collections.ListSorting (extends collections.CollectionOps). */
package collections;

public class ListSorting extends CollectionOps {
    protected ListSorting() {
    }
}
