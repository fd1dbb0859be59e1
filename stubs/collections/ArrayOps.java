/** Stands for Kotlin's collection functions under the name collections.ArrayOps (extends collections.CollectionOps). */
package collections;

public class ArrayOps extends CollectionOps {
    protected ArrayOps() {
    }
}
