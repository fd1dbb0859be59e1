/** Stands for Kotlin's collection functions under the name collections.Iterables (extends collections.CollectionOps). */
package collections;

public class Iterables extends CollectionOps {
    protected Iterables() {
    }
}
