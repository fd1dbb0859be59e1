/** Stands for Kotlin's collection functions under another of issue 17's names (hands on through app.task.CollectionUtils to kotlin.collections). */
package app.task;

public class CollectionsKt__IterablesKt extends CollectionUtils {
    protected CollectionsKt__IterablesKt() {
    }
}
