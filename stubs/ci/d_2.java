/** Stands for Kotlin's SetsKt (setOf(element), buildSet's end; hands on to kotlin.collections.SetsKt). */
package ci;

import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    protected d_2() {
    }

    /** setOf(element). */
    public static Set F(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** buildSet's end: build(setBuilder), the builder itself as Kotlin's build returns it. */
    public static <S extends Set> S g(S builder) {
        return builder;
    }
}
