/** Stands for Kotlin's collection and array functions under the name arrays.ArrayHelpers (extends collections.CollectionOps). */
package arrays;

public class ArrayHelpers extends collections.CollectionOps {
    protected ArrayHelpers() {
    }
}
