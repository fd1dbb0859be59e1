package blocks;

/**
 * The video media library's delete confirmation cancelled (kind 3): unless a delete is running (it
 * holds the dialog until it ends), no item is asked to delete any more and the last delete error is
 * cleared.
 */
public final class DismissLambda implements fn.Action0 {
    public final androidx.compose.runtime.State deleting;
    public final androidx.compose.runtime.MutableState deleteId;
    public final androidx.compose.runtime.MutableState deleteError;
    public final int kind;

    public DismissLambda(androidx.compose.runtime.State deleting, androidx.compose.runtime.MutableState deleteId,
            androidx.compose.runtime.MutableState deleteError, int kind) {
        this.deleting = deleting;
        this.deleteId = deleteId;
        this.deleteError = deleteError;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!Boolean.TRUE.equals(this.deleting.getValue())) {
            this.deleteId.setValue(null);
            this.deleteError.setValue(null);
        }
        return nd.a0_2.a;
    }
}
