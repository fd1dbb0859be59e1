/** Stands for Kotlin's collection functions under the name collections.IterableHelpers (extends collections.CollectionOps). */
package collections;

public class IterableHelpers extends CollectionOps {
    protected IterableHelpers() {
    }
}
