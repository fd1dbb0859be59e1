/** Stands for Kotlin's setOf(element) under the name collections.AbiSets (extends collections.CollectionOps). */
package collections;

public class AbiSets extends CollectionOps {
    protected AbiSets() {
    }
}
