package common;

/**
 * The video media library dialog's effect (kind 21), run whenever the list or a selected id
 * changes: the dialog matched each selected id (previewed, asked to delete) against the list; a
 * selection whose item is no longer listed (a refresh dropped it) is cleared, so no dialog stays
 * open for a missing item.
 */
public final class EffectBlockLambda implements fn.Action2 {
    public final model.MediaItem previewItem;
    public final model.MediaItem deleteItem;
    public final androidx.compose.runtime.MutableState previewId;
    public final androidx.compose.runtime.MutableState deleteId;
    public final int kind;

    public EffectBlockLambda(model.MediaItem previewItem, model.MediaItem deleteItem, androidx.compose.runtime.MutableState previewId,
            androidx.compose.runtime.MutableState deleteId, kotlin.coroutines.Continuation completion, int kind) {
        this.previewItem = previewItem;
        this.deleteItem = deleteItem;
        this.previewId = previewId;
        this.deleteId = deleteId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.previewItem == null && this.previewId.getValue() != null) {
            this.previewId.setValue(null);
        }
        if (this.deleteItem == null && this.deleteId.getValue() != null) {
            this.deleteId.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
