/** Stands for Kotlin's collection functions under the name collections.SizeOps (extends collections.CollectionOps). */
package collections;

public class SizeOps extends CollectionOps {
    protected SizeOps() {
    }
}
