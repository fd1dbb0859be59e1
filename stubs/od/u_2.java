/** Stands for Kotlin's MutableCollectionsKt (addAll, removeAll with a predicate; hands on to kotlin.collections.CollectionsKt). */
package od;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
    protected u_2() {
    }

    /** addAll(collection, elements). */
    public static boolean y0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(list, predicate). */
    public static boolean z0(List list, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
