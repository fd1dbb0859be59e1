/** Stands for Kotlin's ArraysKt under the name app.task.ArrayExtensions (extends app.task.ArraysKt; asSequence hands on to kotlin.collections.ArraysKt). */
package app.task;

public class ArrayExtensions extends ArraysKt {
    protected ArrayExtensions() {
    }

    /** asSequence(array). */
    public static kotlin.sequences.Sequence asSequence(Object[] array) {
        return kotlin.collections.ArraysKt.asSequence(array);
    }
}
