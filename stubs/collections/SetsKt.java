/** Stands for Kotlin's collection functions under the name collections.SetsKt (extends collections.CollectionOps). */
package collections;

public class SetsKt extends CollectionOps {
    protected SetsKt() {
    }
}
