/** Stands for Kotlin's setOf(element) under the name collections.AbiSets (extends collections.CollectionOps). */
package collections;

public class AbiSets extends CollectionOps {
    protected AbiSets() {
    }

    /** setOf(element). */
    public static java.util.Set setOfSingle(Object element) {
        return java.util.Collections.singleton(element);
    }
}
