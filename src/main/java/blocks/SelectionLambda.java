package blocks;

/**
 * A one-argument block that selects an item (kind 11: the video media library's delete request: the
 * item's id becomes the id asked to delete, and the last delete error is cleared).
 */
public final class SelectionLambda implements fn.Action1 {
    public final androidx.compose.runtime.MutableState selectedId;
    public final androidx.compose.runtime.MutableState error;
    public final int kind;

    public SelectionLambda(androidx.compose.runtime.MutableState selectedId, androidx.compose.runtime.MutableState error, int kind) {
        this.selectedId = selectedId;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object c(Object item) {
        this.selectedId.setValue(((model.MediaItem) item).id);
        this.error.setValue(null);
        return nd.a0_2.a;
    }
}
