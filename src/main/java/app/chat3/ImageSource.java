package app.chat3;

import android.graphics.Bitmap;

/**
 * Where a cropped image goes (the Kotlin files call it CropTransform): ImportPreviewTask.renderImage
 * runs the crop on the IO dispatcher (app.tasks.LaunchedBlock -> ScriptCoroutine.cropBitmap), which
 * passes the cropped copy to fromBitmap; the result is the stored image's path, handed to the
 * screen's onSaved(key, path). The bitmap is recycled after the call, so an implementation writes
 * or copies it before returning.
 */
public interface ImageSource {
    Object fromBitmap(Bitmap bitmap);
}
