/** Stands for Kotlin's collection functions under another of the app's names (hands on through app.task.CollectionUtils to kotlin.collections / kotlin.sequences). */
package sequences;

public class CollectionUtils extends app.task.CollectionUtils {
    protected CollectionUtils() {
    }
}
