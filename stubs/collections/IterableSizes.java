/** Stands for Kotlin's collection functions under the name collections.IterableSizes (extends collections.CollectionOps). */
package collections;

public class IterableSizes extends CollectionOps {
    protected IterableSizes() {
    }
}
