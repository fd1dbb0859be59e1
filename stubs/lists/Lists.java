/** Stands for Kotlin's collection and array functions under the name lists.Lists (extends collections.CollectionOps). */
package lists;

public class Lists extends collections.CollectionOps {
    protected Lists() {
    }
}
