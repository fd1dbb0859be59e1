/*
 * Reacts to a picked image Uri by marking loading, showing a status message and handing a
 * TavernPresetImportBlock to dh.c0_2.l with the scope. The block receives the context, the Uri and
 * thirteen state holders. The handler writes only loading and message itself; the other holders
 * pass straight through to the block.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;

public final class ImagePickedHandler implements app.callbacks.UnaryFunction {
    public final Context $context;
    public final androidx.compose.runtime.e1_2 $errorText$delegate;
    public final androidx.compose.runtime.e1_2 $historyRestoredCount$delegate;
    public final androidx.compose.runtime.e1_2 $imageState$delegate;
    public final androidx.compose.runtime.e1_2 $isConverting$delegate;
    public final androidx.compose.runtime.e1_2 $loading$delegate;
    public final androidx.compose.runtime.e1_2 $message$delegate;
    public final androidx.compose.runtime.e1_2 $outputWidth$delegate;
    public final dh.a0_2 $scope;
    public final androidx.compose.runtime.e1_2 $sourceKey$delegate;
    public final androidx.compose.runtime.e1_2 $sourceName$delegate;
    public final androidx.compose.runtime.e1_2 $sourcePath$delegate;
    public final androidx.compose.runtime.e1_2 $sourceSizeBytes$delegate;
    public final androidx.compose.runtime.e1_2 $summaryText$delegate;
    public final androidx.compose.runtime.e1_2 $title$delegate;

    /**
     * The constructor order differs from the block's order. Here scope, loading and message come
     * first, while the block takes message and then loading last, after outputWidth.
     */
    public ImagePickedHandler(dh.a0_2 scope, androidx.compose.runtime.e1_2 loading, androidx.compose.runtime.e1_2 message, Context context, androidx.compose.runtime.e1_2 imageState, androidx.compose.runtime.e1_2 title, androidx.compose.runtime.e1_2 sourceName, androidx.compose.runtime.e1_2 sourceSizeBytes, androidx.compose.runtime.e1_2 errorText, androidx.compose.runtime.e1_2 isConverting, androidx.compose.runtime.e1_2 summaryText, androidx.compose.runtime.e1_2 historyRestoredCount, androidx.compose.runtime.e1_2 sourceKey, androidx.compose.runtime.e1_2 sourcePath, androidx.compose.runtime.e1_2 outputWidth) {
        this.$scope = scope;
        this.$loading$delegate = loading;
        this.$message$delegate = message;
        this.$context = context;
        this.$imageState$delegate = imageState;
        this.$title$delegate = title;
        this.$sourceName$delegate = sourceName;
        this.$sourceSizeBytes$delegate = sourceSizeBytes;
        this.$errorText$delegate = errorText;
        this.$isConverting$delegate = isConverting;
        this.$summaryText$delegate = summaryText;
        this.$historyRestoredCount$delegate = historyRestoredCount;
        this.$sourceKey$delegate = sourceKey;
        this.$sourcePath$delegate = sourcePath;
        this.$outputWidth$delegate = outputWidth;
    }

    @Override
    public final Object c(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri does nothing: loading and message keep their values and no block is handed
        // off.
        if (uri != null) {
            androidx.compose.runtime.e1_2 mutableState = this.$loading$delegate;
            Boolean bool = Boolean.TRUE;
            // loading and message are set before the block is handed off, so both are already
            // updated when it is created.
            mutableState.setValue(bool);
            this.$message$delegate.setValue("\u6b63\u5728\u8bfb\u53d6\u9152\u9986\u9884\u8bbe\u2026");
            // The task takes fifteen state values by position, and most share one type, so a
            // swapped argument still compiles. Keep this order matched to TavernPresetImportBlock's
            // constructor.
            dh.c0_2.l(this.$scope, null, null, new TavernPresetImportBlock(this.$context, uri, this.$imageState$delegate, this.$title$delegate, this.$sourceName$delegate, this.$sourceSizeBytes$delegate, this.$errorText$delegate, this.$isConverting$delegate, this.$summaryText$delegate, this.$historyRestoredCount$delegate, this.$sourceKey$delegate, this.$sourcePath$delegate, this.$outputWidth$delegate, this.$message$delegate, this.$loading$delegate, null), 3);
        }
        // The same unit value is returned whether or not a Uri arrived.
        return nd.a0_2.a;
    }
}
