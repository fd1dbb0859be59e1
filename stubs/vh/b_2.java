/** Stands for OkHttp's internal Util (l = immutableListOf). */
package vh;

public class b_2 {
    protected b_2() {
    }

    /** immutableListOf(elements). */
    @SafeVarargs
    public static <T> java.util.List<T> l(T... elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }
}
