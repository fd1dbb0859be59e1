/** Stands for Kotlin's collection functions under the name collections.IterableOps (extends collections.CollectionOps). */
package collections;

public class IterableOps extends CollectionOps {
    protected IterableOps() {
    }
}
