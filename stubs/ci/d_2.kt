/** Stands for Kotlin's SetsKt (setOf(element), buildSet's end; hands on to kotlin.collections) and, under the same R8 name, Compose foundation's bringIntoView(node, rect) (f; stand-in: the plain-view host scrolls nothing). */
package ci

open class d_2 protected constructor() {
    companion object {
        /** setOf(element). */
        @JvmStatic
        fun <T> F(element: T): Set<T> = java.util.Collections.singleton(element)

        /** buildSet's end: build(setBuilder), the builder itself as Kotlin's build returns it. */
        @JvmStatic
        fun <S : Set<*>> g(builder: S): S = builder

        /**
         * bringIntoView: asks the node's scrollable parents to show the rect [rect] gives. The
         * stand-in lays nodes out as plain views and keeps no scroll parents, so nothing moves.
         */
        @JvmStatic
        suspend fun f(node: j3.n_2, rect: () -> Any?) {
        }
    }
}
