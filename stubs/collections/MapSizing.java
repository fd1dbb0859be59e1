/** Stands for Kotlin's collection functions under the name collections.MapSizing (extends collections.CollectionOps). */
package collections;

public class MapSizing extends CollectionOps {
    protected MapSizing() {
    }
}
