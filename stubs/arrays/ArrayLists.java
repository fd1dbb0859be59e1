/** Stands for Kotlin's listOf under the name arrays.ArrayLists (extends collections.CollectionOps). */
package arrays;

public class ArrayLists extends collections.CollectionOps {
    protected ArrayLists() {
    }
}
