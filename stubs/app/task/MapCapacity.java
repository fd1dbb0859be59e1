/** Stands for Kotlin's MapsKt capacity and read-only map helpers (hands on to kotlin.collections.MapsKt; the other map names come from CollectionUtils). */
package app.task;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapCapacity extends CollectionUtils {
    private MapCapacity() {
    }

    /** The hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map of(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** An empty map for no entries, a one-entry map for one, else the map itself. */
    public static Map readOnly(Map map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    /** A read-only copy. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
