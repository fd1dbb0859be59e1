/** Stands for Kotlin's CollectionsKt.addAll under issue 17's name app.task.CollectionMerger (extends app.task.CollectionUtils). */
package app.task;

public class CollectionMerger extends CollectionUtils {
    protected CollectionMerger() {
    }
}
