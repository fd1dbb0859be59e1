/** Stands for Kotlin's CollectionsKt under the code's name (extends app.task.CollectionUtils; sumOfLong is Iterable<Long>.sum()). */
package app.task;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionsKt extends CollectionUtils {
    protected CollectionsKt() {
    }

    public static long sumOfLong(Iterable values) {
        return kotlin.collections.CollectionsKt.sumOfLong(values);
    }
}
