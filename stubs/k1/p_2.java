/** Stands for Compose's Modifier.Node under its short name (stand-in): I0 onAttach, J0 onDetach, E0 its coroutine scope. */
package k1;

public abstract class p_2 {
    private dh.a0_2 scope;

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
    public dh.a0_2 E0() {
        if (this.scope == null) {
            this.scope = dh.a0_2.view(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main));
        }
        return this.scope;
    }
}
