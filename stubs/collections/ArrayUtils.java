/** Stands for Kotlin's collection functions under another of the app's names (hands on through app.task.CollectionUtils to kotlin.collections / kotlin.sequences). */
package collections;

public class ArrayUtils extends app.task.CollectionUtils {
    protected ArrayUtils() {
    }
}
