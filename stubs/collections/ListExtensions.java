/** Stands for Kotlin's collection functions under the name collections.ListExtensions (extends collections.CollectionOps). */
package collections;

public class ListExtensions extends CollectionOps {
    protected ListExtensions() {
    }
}
