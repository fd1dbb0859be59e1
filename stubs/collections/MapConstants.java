/** Stands for Kotlin's collection functions under the name collections.MapConstants (extends collections.CollectionOps). */
package collections;

public class MapConstants extends CollectionOps {
    protected MapConstants() {
    }
}
