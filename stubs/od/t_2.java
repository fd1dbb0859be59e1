/** Stands for Kotlin's MutableCollectionsKt JVM part (w0 = sortWith; hands on to java.util.Collections.sort). */
package od;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    protected t_2() {
    }

    /** sortWith(list, comparator). */
    public static void w0(java.util.Comparator comparator, java.util.List list) {
        if (list.size() > 1) java.util.Collections.sort(list, comparator);
    }
}
