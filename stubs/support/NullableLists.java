/** Stands for Kotlin's CollectionsKt.listOfNotNull under the name support.NullableLists (hands on to kotlin.collections). */
package support;

import java.util.List;

public class NullableLists {
    protected NullableLists() {
    }

    /** listOfNotNull(element): a one-element list, or the empty list for null. */
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
