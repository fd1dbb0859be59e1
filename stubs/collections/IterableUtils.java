/** Stands for Kotlin's collection functions under the name collections.IterableUtils (extends collections.CollectionOps). */
package collections;

public class IterableUtils extends CollectionOps {
    protected IterableUtils() {
    }
}
