/** Stands for Kotlin's CollectionsKt under the name app.importer.Lists (listOf / listOfNullable; extends app.task.CollectionUtils, which hands on to kotlin.collections). */
package app.importer;

import java.util.List;

public class Lists extends app.task.CollectionUtils {
    protected Lists() {
    }

    /** listOfNotNull(element): a one-element list, or the empty list for null. */
    public static List listOfNullable(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
