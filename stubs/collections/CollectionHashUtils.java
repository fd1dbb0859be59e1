/** Stands for Kotlin's collection functions under the name collections.CollectionHashUtils (extends collections.CollectionOps). */
package collections;

public class CollectionHashUtils extends CollectionOps {
    protected CollectionHashUtils() {
    }
}
