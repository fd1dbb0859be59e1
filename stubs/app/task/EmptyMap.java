/** Stands for Kotlin's EmptyMap under the code's name (INSTANCE is kotlin.collections.MapsKt.emptyMap(), the library's one empty map). */
package app.task;

import java.util.Map;

@SuppressWarnings("rawtypes")
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
