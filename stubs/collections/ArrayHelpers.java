/** Stands for Kotlin's collection functions under the name collections.ArrayHelpers (extends collections.CollectionOps). */
package collections;

public class ArrayHelpers extends CollectionOps {
    protected ArrayHelpers() {
    }
}
