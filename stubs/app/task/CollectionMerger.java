/** Stands for Kotlin's CollectionsKt.addAll under the code's name app.task.CollectionMerger (extends app.task.CollectionUtils). */
package app.task;

public class CollectionMerger extends CollectionUtils {
    protected CollectionMerger() {
    }
}
