/** Stands for Kotlin's collection functions under another of the app's names (hands on through app.task.CollectionUtils to kotlin.collections / kotlin.sequences). */
package app.task;

public class SetFactory extends app.task.CollectionUtils {
    protected SetFactory() {
    }
}
