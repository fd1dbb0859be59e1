/** Stands for Kotlin's CollectionsKt.asSequence under the code's name (extends app.task.CollectionUtils). */
package app.task;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionSequences extends CollectionUtils {
    protected CollectionSequences() {
    }

    public static kotlin.sequences.Sequence iterableOf(Iterable iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }
}
