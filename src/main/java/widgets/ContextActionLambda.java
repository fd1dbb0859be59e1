package widgets;

/**
 * The video media library's share (kind 3): the item's media (its content URI, VideoRunStore.mediaUri)
 * is offered to other apps with a send intent of its MIME type and read permission, through the
 * system chooser; a failure to start it is shown as the export message.
 */
public final class ContextActionLambda implements fn.Action1 {
    public final int kind;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState message;

    public ContextActionLambda(int kind, android.content.Context context, androidx.compose.runtime.MutableState message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object c(Object arg) {
        model.MediaItem item = (model.MediaItem) arg;
        try {
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
            send.setType(item.projection.mimeType != null ? item.projection.mimeType : "video/mp4");
            send.putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.parse(item.reference));
            send.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            android.content.Intent chooser = android.content.Intent.createChooser(send, null);
            chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(chooser);
        } catch (RuntimeException e) {
            this.message.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        return nd.a0_2.a;
    }
}
