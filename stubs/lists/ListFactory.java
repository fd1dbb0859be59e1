/** Stands for Kotlin's collection and array functions under the name lists.ListFactory (extends collections.CollectionOps). */
package lists;

public class ListFactory extends collections.CollectionOps {
    protected ListFactory() {
    }
}
