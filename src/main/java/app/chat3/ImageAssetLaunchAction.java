/*
 * Starts an import-preview task when invoked. It first sets the loading state to true and clears
 * the result state, then launches an ImportPreviewTask on the stored coroutine scope. The task
 * receives the content function, the image name, the bitmap with its width and height, and the
 * ImageSource listener. It also gets the result-holding state and the loading and result states
 * themselves.
 */
package app.chat3;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.importer.ImportPreviewTask;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;

public final class ImageAssetLaunchAction implements ValueSupplier {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState result;
    public final BinaryFunction content;
    public final String imageName;
    public final Bitmap bitmap;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final ImageSource listener;
    public final MutableState resultState;

    public ImageAssetLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, BinaryFunction binaryFunction, String str, Bitmap bitmap, int i, int i2, ImageSource imageSource, MutableState mutableState3) {
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.result = mutableState2;
        this.content = binaryFunction;
        this.imageName = str;
        this.bitmap = bitmap;
        this.bitmapWidth = i;
        this.bitmapHeight = i2;
        this.listener = imageSource;
        this.resultState = mutableState3;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        // Both states are set before the launch, so the loading state is already true and the old
        // result gone before the task starts. Each call launches a new task; nothing here checks
        // the loading state first.
        Boolean bool = Boolean.TRUE;
        this.loading.setValue(bool);
        this.result.setValue(null);
        ImportPreviewTask importPreviewTask = new ImportPreviewTask(this.content, this.imageName, this.bitmap, this.bitmapWidth, this.bitmapHeight, this.listener, this.resultState, this.result, this.loading, null);
        CoroutineLauncher.launch(this.scope, null, null, importPreviewTask, 3);
        return Unit.INSTANCE;
    }
}
