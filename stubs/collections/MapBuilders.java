/** Stands for Kotlin's collection functions under the name collections.MapBuilders (extends collections.CollectionOps). */
package collections;

public class MapBuilders extends CollectionOps {
    protected MapBuilders() {
    }
}
