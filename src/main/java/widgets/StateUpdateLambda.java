package widgets;

/**
 * A one-argument block that writes into a state (kind 8: the video media library's preview: the
 * chosen item's id becomes the previewed id).
 */
public final class StateUpdateLambda implements fn.Action1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object item) {
        this.state.setValue(((model.MediaItem) item).id);
        return nd.a0_2.a;
    }
}
