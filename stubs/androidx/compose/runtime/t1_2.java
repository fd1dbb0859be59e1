/** Stands for Compose's RecomposeScopeImpl under its short name (stand-in): endRestartGroup's result. */
package androidx.compose.runtime;

public class t1_2 {
    /** The block that would recompose this scope; the stand-in recomposes from the root, so it is kept only. */
    public Object d;
    /** Current token. */
    public int e;
    /** Tracked instances. */
    public Object f;
    /** Derived states tracked. */
    public l.m0_2 g;
}
