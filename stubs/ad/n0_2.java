/** Stands for Kotlin's CollectionsKt (listOf, arrayListOf, listOfNotNull, indices, lastIndex, list builders; hands on to kotlin.collections.CollectionsKt). */
package ad;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n0_2 {
    protected n0_2() {
    }

    /** buildList's end: build(listBuilder), the builder itself as Kotlin's build returns it. */
    public static <L extends List> L l(L builder) {
        return builder;
    }

    /** createListBuilder(). */
    public static pd.ListBuilder r() {
        return new pd.ListBuilder();
    }

    /** indices(collection). */
    public static je.j_2 D(Collection collection) {
        return new je.j_2(0, collection.size() - 1);
    }

    /** lastIndex(list). */
    public static int F(List list) {
        return list.size() - 1;
    }

    /** listOf(element). */
    public static List O(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf(elements). */
    public static List P(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element). */
    public static List Q(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** arrayListOf(elements). */
    public static ArrayList T(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** throwCountOverflow(). */
    public static void j0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow(). */
    public static void k0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** binarySearch(list, element): the index of element in the sorted list, else -(insertion point) - 1. */
    public static int k(List list, Comparable element) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = ((Comparable) list.get(mid)).compareTo(element);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * RoundRect.isSimple (R8 merged Compose geometry's top-level function into this name): all four corner radii
     * equal, each with equal x and y (packed floats: x in the high 32 bits, y in the low).
     */
    public static boolean L(q1.d_2 rect) {
        long r = rect.e;
        return (int) (r >> 32) == (int) r && r == rect.f && r == rect.g && r == rect.h;
    }
}
