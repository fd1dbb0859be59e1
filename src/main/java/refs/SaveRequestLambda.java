package refs;

/**
 * The video media library's save request (kind 11): the item becomes the export waiting for its
 * destination, the last export message is cleared, and the create-document launcher (an MP4 file)
 * is started with the item's file name (its reference's last path segment, else its id + ".mp4").
 * The chosen Uri comes back to common.LauncherResultLambda, which copies the file.
 */
public final class SaveRequestLambda implements fn.Action1 {
    public final results.ResultLauncher launcher;
    public final androidx.compose.runtime.State exportSource;
    public final androidx.compose.runtime.MutableState pendingExport;
    public final androidx.compose.runtime.MutableState exportMessage;
    public final int kind;

    public SaveRequestLambda(results.ResultLauncher launcher, androidx.compose.runtime.State exportSource,
            androidx.compose.runtime.MutableState pendingExport, androidx.compose.runtime.MutableState exportMessage, int kind) {
        this.launcher = launcher;
        this.exportSource = exportSource;
        this.pendingExport = pendingExport;
        this.exportMessage = exportMessage;
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg) {
        model.MediaItem item = (model.MediaItem) arg;
        this.pendingExport.setValue(item);
        this.exportMessage.setValue(null);
        String reference = item.reference;
        String name = reference == null ? null : new java.io.File(reference).getName();
        if (name == null || name.isEmpty()) {
            name = item.id + ".mp4";
        }
        this.launcher.launch(name, null);
        return nd.a0_2.a;
    }
}
