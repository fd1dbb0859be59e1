/** Stands for Kotlin's MapsKt (getValue, linkedMapOf, mapOf, plus, toMap, toMutableMap; hands on to kotlin.collections.MapsKt). */
package od;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c0_2 {
    protected c0_2() {
    }

    /** getValue(map, key). */
    public static <V> V P(Object key, Map map) {
        return (V) MapsKt.getValue(map, key);
    }

    /** linkedMapOf(pairs). */
    public static LinkedHashMap Q(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** mapOf(pairs). */
    public static Map R(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** optimizeReadOnlyMap(map): the map read-only. */
    public static Map S(Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    /** plus(map, other): as Kotlin's MapsKt.plus, a LinkedHashMap copy of map with other put over it (StateUpdateLambda keeps it as one). */
    public static java.util.LinkedHashMap T(Map map, Map other) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** plus(map, pair). */
    public static Map U(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    /** toMap(pairs). */
    public static Map X(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return X(pairs);
    }

    /** toMutableMap(map). */
    public static LinkedHashMap a0(Map map) {
        return new LinkedHashMap(map);
    }
}
