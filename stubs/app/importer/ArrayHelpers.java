/** Stands for Kotlin's CollectionsKt under the name app.importer.ArrayHelpers (listOf of an array; extends app.task.CollectionUtils, which hands on to kotlin.collections). */
package app.importer;

public class ArrayHelpers extends app.task.CollectionUtils {
    protected ArrayHelpers() {
    }
}
