package nb;

/**
 * A click lambda the shrinker merged, its body picked by kind. Worked out from
 * androidx.compose.foundation.lazy.layout.l0_2 (kind 19, an image tile): the tile shows its image
 * state, read from state, as the image, a progress indicator while it is app.chat3.e6_2.a, or the
 * "image failed to load" column whose text button remembers kind 16. Retrying puts the state
 * back to loading, so the tile shows progress and its load runs again.
 */
public final class c0_2 implements app.callbacks.ValueSupplier {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public c0_2(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 16:
                this.state.setValue(app.chat3.e6_2.a);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown click kind " + this.kind);
        }
    }
}
