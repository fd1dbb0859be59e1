/** Stands for Kotlin's collection functions under the name collections.Lists (extends collections.CollectionOps). */
package collections;

public class Lists extends CollectionOps {
    protected Lists() {
    }
}
