/** Stands for Compose's Modifier.Node under its short name (stand-in): I0 onAttach, J0 onDetach, E0 its coroutine scope; w0 isAttached, a_3 node, Z parent, o0 child, X kindSet, Y aggregateChildKindSet (the stand-in links no node chain, so Z / o0 stay null). */
package k1;

public abstract class p_2 {
    private app.ui.compose.CoroutineScope scope;
    /** isAttached. */
    public boolean w0;

    /** isAttached (Kotlin property). */
    public boolean isAttached() {
        return w0;
    }
    /** node: the node that stands for this one in its chain (itself). */
    public p_2 a_3 = this;
    /** parent: the node before this one in its chain. */
    public p_2 Z;
    /** child: the node after this one in its chain. */
    public p_2 o0;
    /** kindSet. */
    public int X;
    /** aggregateChildKindSet. */
    public int Y;

    /** onAttach. */
    public void I0() {
    }

    /** onDetach. */
    public void J0() {
    }

    /** onReset. */
    public void H0() {
    }

    /** coroutineScope. */
    public app.ui.compose.CoroutineScope E0() {
        if (this.scope == null) {
            kotlinx.coroutines.CoroutineScope real = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main);
            this.scope = real::getCoroutineContext;
        }
        return this.scope;
    }
}
