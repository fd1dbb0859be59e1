/** Stands for Compose's MutableTransitionState under its short name o.h0_2 (stand-in): the target state, reached at once. */
package o;

public class h0_2 {
    private final androidx.compose.runtime.ParcelableSnapshotMutableState state;

    public h0_2(Object initialState) {
        this.state = androidx.compose.runtime.s_2.F(initialState);
    }

    /** targetState = value (the current state follows at once). */
    public void a(Object targetState) {
        this.state.setValue(targetState);
    }

    /** The target (and current) state. */
    public Object target() {
        return this.state.getValue();
    }

    @Override
    public String toString() {
        return "MutableTransitionState(" + target() + ")";
    }
}
