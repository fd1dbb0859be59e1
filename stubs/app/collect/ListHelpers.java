/** Stands for Kotlin's CollectionsKt (last) under the name app.collect.ListHelpers (extends app.task.CollectionUtils). */
package app.collect;

public class ListHelpers extends app.task.CollectionUtils {
}
