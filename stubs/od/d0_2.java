/** Stands for Kotlin's MapsKt (JVM part: mapCapacity, mapOf(pair), toSortedMap; hands on to kotlin.collections.MapsKt). */
package od;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d0_2 {
    protected d0_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int L(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair). */
    public static Map M(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** toSortedMap(map). */
    public static java.util.SortedMap O(Map map) {
        return new java.util.TreeMap(map);
    }
}
