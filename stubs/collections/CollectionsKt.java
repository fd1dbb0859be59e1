/** Stands for Kotlin's collection functions under the name collections.CollectionsKt (extends collections.CollectionOps). */
package collections;

public class CollectionsKt extends CollectionOps {
    protected CollectionsKt() {
    }
}
