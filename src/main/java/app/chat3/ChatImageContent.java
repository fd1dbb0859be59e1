/*
 * Captures a bitmap, five int values, an image path and two callbacks; when invoked with a
 * Composer and an Integer it renders ErrorMessages.ImageContent with them and returns nd.a0_2.a.
 */
package app.chat3;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

public final class ChatImageContent implements BinaryFunction {
    public final Bitmap bitmap;
    public final int imagePx;
    public final int length;
    public final int altPx;
    public final String imagePath;
    public final int recipientId;
    public final int titleNameshortId;
    public final ValueSupplier recipientIds;
    public final BinaryFunction urlPrefix;

    /**
     * The nine stored values go to ErrorMessages.ImageContent in declaration order, so a new input
     * has to be added to the fields, this constructor and the call in invoke together.
     */
    public ChatImageContent(Bitmap bitmap, int imagePx, int length, int altPx, String imagePath, int recipientId, int titleNameshortId, ValueSupplier recipientIds, BinaryFunction urlPrefix, int changed) {
        this.bitmap = bitmap;
        this.imagePx = imagePx;
        this.length = length;
        this.altPx = altPx;
        this.imagePath = imagePath;
        this.recipientId = recipientId;
        this.titleNameshortId = titleNameshortId;
        this.recipientIds = recipientIds;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from androidx.compose.runtime.s_2.R(1) rather than from the passed Integer,
        // which is only cast.
        int flags = androidx.compose.runtime.s_2.R(1);
        ErrorMessages.ImageContent(this.bitmap, this.imagePx, this.length, this.altPx, this.imagePath, this.recipientId, this.titleNameshortId, this.recipientIds, this.urlPrefix, composer, flags);
        return nd.a0_2.a;
    }
}
