package widgets;

/** A no-argument block that empties a state (kind 21: the video media library's preview closed: no previewed id). */
public final class StateResetLambda implements fn.Action0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateResetLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(null);
        return nd.a0_2.a;
    }
}
