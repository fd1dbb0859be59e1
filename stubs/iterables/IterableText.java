/** Stands for Kotlin's CollectionsKt.joinToString under the name iterables.IterableText (extends collections.CollectionOps). */
package iterables;

public class IterableText extends collections.CollectionOps {
    protected IterableText() {
    }
}
