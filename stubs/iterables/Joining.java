/** Stands for Kotlin's CollectionsKt.joinToString under the name iterables.Joining (extends collections.CollectionOps). */
package iterables;

public class Joining extends collections.CollectionOps {
    protected Joining() {
    }
}
