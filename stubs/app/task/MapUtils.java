/** Stands for Kotlin's collection functions under another of the app's names (hands on through app.task.CollectionUtils to kotlin.collections / kotlin.sequences). */
package app.task;

public class MapUtils extends app.task.CollectionUtils {
    protected MapUtils() {
    }

    /** copyOf(pairs): a list of key/value pairs as a map (Kotlin's toMap). */
    public static java.util.Map copyOf(java.util.List pairs) {
        return kotlin.collections.MapsKt.toMap((Iterable) pairs);
    }
}
