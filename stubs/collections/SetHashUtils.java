/** Stands for Kotlin's collection functions under the name collections.SetHashUtils (extends collections.CollectionOps). */
package collections;

public class SetHashUtils extends CollectionOps {
    protected SetHashUtils() {
    }
}
