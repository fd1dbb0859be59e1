/** Stands for Kotlin's collection functions under the name collections.ValidationUtils (extends collections.CollectionOps). */
package collections;

public class ValidationUtils extends CollectionOps {
    protected ValidationUtils() {
    }
}
