/** Stands for Kotlin's collection functions under another of the code's names (hands on through app.task.CollectionUtils to kotlin.collections). */
package app.task;

public class CollectionSizes extends CollectionUtils {
    protected CollectionSizes() {
    }
}
