/** Stands for Kotlin's collection functions under the name collections.ListFactory (extends collections.CollectionOps). */
package collections;

public class ListFactory extends CollectionOps {
    protected ListFactory() {
    }
}
