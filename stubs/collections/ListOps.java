/** Stands for Kotlin's collection functions under the name collections.ListOps (extends collections.CollectionOps). */
package collections;

public class ListOps extends CollectionOps {
    protected ListOps() {
    }
}
