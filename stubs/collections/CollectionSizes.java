/** Stands for Kotlin's collection functions under the name collections.CollectionSizes (extends collections.CollectionOps). */
package collections;

public class CollectionSizes extends CollectionOps {
    protected CollectionSizes() {
    }
}
