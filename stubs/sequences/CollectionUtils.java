/** Stands for Kotlin's collection functions under another of the app's names (hands on through app.task.CollectionUtils to kotlin.collections / kotlin.sequences). */
package sequences;

public class CollectionUtils extends app.task.CollectionUtils {
    /** list.asSequence().map(transform), keeping the list and the mapping (ErrorFactory reads both). */
    public static LazyKeyMap mapLazily(Iterable iterable, kotlin.jvm.functions.Function1 transform) {
        return new LazyKeyMap(iterable, transform);
    }

    protected CollectionUtils() {
    }
}
