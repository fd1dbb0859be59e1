/** Stands for Kotlin's EmptyMap under the EmptyMaps / EmptyMapHolder names (EMPTY, instance, INSTANCE = kotlin.collections.MapsKt.emptyMap()). */
package app.task;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class EmptyMaps {
    public static final Map EMPTY = EmptyMap.INSTANCE;
    public static final Map instance = EmptyMap.INSTANCE;
    public static final Map INSTANCE = EmptyMap.INSTANCE;

    protected EmptyMaps() {
    }
}
