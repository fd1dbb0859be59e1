/** Stands for Kotlin's collection functions under the name collections.MapsKt (extends collections.CollectionOps). */
package collections;

public class MapsKt extends CollectionOps {
    protected MapsKt() {
    }
}
