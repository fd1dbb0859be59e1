/** Stands for Kotlin's CollectionsKt under the name app.task.p_2 (z1 = toSet; hands on to kotlin.collections.CollectionsKt). */
package app.task;

import java.util.Set;

public final class p_2 {
    private p_2() {
    }

    /** toSet(iterable). */
    public static <T> Set<T> z1(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
