/** Stands for Compose's TraversablePrefetchStateNode under its short name (stand-in Modifier.Node): x0 is the prefetch state its element (TraversablePrefetchStateModifierElement) gives it. */
package androidx.compose.foundation.lazy.layout;

public class y1_2 extends k1.p_2 {
    public x0_2 x0;
}
