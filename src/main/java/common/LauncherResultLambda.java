package common;

/**
 * The video media library's export destination chosen (kind 13, the create-document launcher's
 * result): the waiting export (refs.SaveRequestLambda) is taken; with a Uri, the item's media (its content URI) is
 * copied to it on the IO dispatcher in the dialog's task scope, and the export message tells the
 * outcome ("已导出 " and the file name, the app's own export wording; a failure's message). No Uri
 * (the user backed out) ends the export silently.
 */
public final class LauncherResultLambda implements fn.Action1 {
    public final async.TaskScope taskScope;
    public final androidx.compose.runtime.MutableState pendingExport;
    public final androidx.compose.runtime.State exportSource;
    public final androidx.compose.runtime.MutableState exportMessage;
    public final android.content.Context context;
    public final int kind;

    public LauncherResultLambda(async.TaskScope taskScope, androidx.compose.runtime.MutableState pendingExport,
            androidx.compose.runtime.State exportSource, androidx.compose.runtime.MutableState exportMessage,
            android.content.Context context, int kind) {
        this.taskScope = taskScope;
        this.pendingExport = pendingExport;
        this.exportSource = exportSource;
        this.exportMessage = exportMessage;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg) {
        final android.net.Uri uri = (android.net.Uri) arg;
        final model.MediaItem item = (model.MediaItem) this.pendingExport.getValue();
        this.pendingExport.setValue(null);
        if (uri == null || item == null) {
            return nd.a0_2.a;
        }
        final android.content.ContentResolver resolver = this.context.getContentResolver();
        final androidx.compose.runtime.MutableState message = this.exportMessage;
        kotlin.jvm.functions.Function2<Object, Object, Object> copy = (scope, continuation) -> {
            // The reference is the media's content:// URI (VideoRunStore.mediaUri); a plain path is read as a file.
            android.net.Uri sourceUri = android.net.Uri.parse(item.reference);
            String name = sourceUri.getLastPathSegment() != null ? sourceUri.getLastPathSegment() : item.id;
            try (java.io.InputStream in = sourceUri.getScheme() != null ? resolver.openInputStream(sourceUri)
                    : new java.io.FileInputStream(item.reference);
                 java.io.OutputStream out = resolver.openOutputStream(uri)) {
                if (in == null || out == null) {
                    throw new java.io.IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
                message.setValue("\u5df2\u5bfc\u51fa " + name);
            } catch (java.io.IOException | RuntimeException e) {
                message.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
            }
            return kotlin.Unit.INSTANCE;
        };
        dh.c0_2.l(this.taskScope, kotlinx.coroutines.Dispatchers.getIO(), null, copy, 2);
        return nd.a0_2.a;
    }
}
