/** Stands for Kotlin's collection functions under another of issue 17's names (hands on through app.task.CollectionUtils to kotlin.collections). */
package app.task;

public class MutableCollections extends CollectionUtils {
    protected MutableCollections() {
    }
}
