/** Stands for Kotlin's SetsKt (setOf(element), buildSet's end; hands on to kotlin.collections.SetsKt) and, under the same R8 name, Compose foundation's bringIntoView(node, rect) (f; stand-in: the plain-view host scrolls nothing, so it returns at once). */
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

    /**
     * bringIntoView: asks the node's scrollable parents to show the rect the function gives. The
     * stand-in lays nodes out as plain views and keeps no scroll parents, so nothing moves.
     */
    public static void f(j3.n_2 node, kotlin.jvm.functions.Function0<?> rect) {
    }
}
