package app.chat3;

import android.graphics.Bitmap;

/**
 * Where a cropped image goes (ImageAssetLaunchAction hands it on as the import preview's listener;
 * ScriptCoroutine.cropBitmap passes it the cropped copy): fromBitmap turns the crop into the value
 * the crop returns. The bitmap is recycled after the call, so an implementation copies what it keeps.
 */
public interface ImageSource {
    Object fromBitmap(Bitmap bitmap);
}
