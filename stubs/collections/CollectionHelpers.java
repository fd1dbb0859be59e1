/** Stands for Kotlin's collection functions under the name collections.CollectionHelpers (extends collections.CollectionOps). */
package collections;

public class CollectionHelpers extends CollectionOps {
    protected CollectionHelpers() {
    }
}
