/** Stands for Kotlin's collection functions under the name collections.IdentityUtils (extends collections.CollectionOps). */
package collections;

public class IdentityUtils extends CollectionOps {
    protected IdentityUtils() {
    }
}
