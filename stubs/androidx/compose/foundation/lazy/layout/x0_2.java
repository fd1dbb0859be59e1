/** Stands for Compose's LazyLayoutPrefetchState under its short name (stand-in: the stand-in composes every item on each pass, so there is nothing to prefetch; the state is only handed from element to node). */
package androidx.compose.foundation.lazy.layout;

public class x0_2 {
    public x0_2() {
    }
}
