/*
 * Pointer handler that starts zoom gesture detection over an image once the image has loaded and
 * its measured size is known. It unpacks the size from sizeState into an ImageEditingSize and
 * builds a CodecHolder from it and the bitmap's pixel width and height. It then hands four
 * handlers to PointerDetectors.detectZoomGestures; all of them share offsetState, and the crop
 * handler also gets the view size and scaleState. While loading, or while the packed size is 0, it
 * returns Unit at once.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import codec.CodecHolder;
import continuations.Resumable;
import app.core.UnitValue;
import geometry.PackedSize;
import app.agent.ui2.SwitchLambda;
import app.pointer.PointerScope;
import app.support.PointerDetectors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImageZoomPointerHandler implements PointerInputEventHandler {
    public final Bitmap bitmap;
    public final MutableState isLoading;
    public final MutableState offsetState;
    public final MutableState scaleState;
    public final MutableState sizeState;
    public final int viewHeight;
    public final int viewWidth;

    public ImageZoomPointerHandler(Bitmap bitmap, MutableState isLoading, MutableState sizeState, MutableState offsetState, int viewWidth, int viewHeight, MutableState scaleState) {
        this.bitmap = bitmap;
        this.isLoading = isLoading;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(PointerScope scope, Resumable continuation) {
        // Detection starts only when isLoading is false and the packed size is not 0; otherwise
        // the method falls through to Unit.
        if ((!((Boolean) this.isLoading.getValue()).booleanValue()) && !PackedSize.equalsValue(((PackedSize) this.sizeState.getValue()).packedValue, 0L)) {
            MutableState mutableState = this.sizeState;
            long j = ((PackedSize) mutableState.getValue()).packedValue;
            // Takes the high 32 bits as the first ImageEditingSize argument and the low 32 bits as the
            // second. For example, (800L << 32) | 600 gives 800 and 600.
            ImageEditingSize imageSize = new ImageEditingSize((int) (j >> 32), (int) (j & 0xFFFFFFFFL));
            Bitmap bitmap = this.bitmap;
            // createCodec receives the unpacked size and the bitmap's own width and height.
            CodecHolder createCodec = ImageScreenComposables.createCodec(imageSize, bitmap.getWidth(), bitmap.getHeight());
            MutableState mutableState2 = this.offsetState;
            // All four handlers are built around the same offsetState instance, so a value one of
            // them writes is what the others read.
            Object detectZoomGestures = PointerDetectors.detectZoomGestures(scope, new SwitchLambda(13, createCodec, mutableState2), new EditorStateAction(24, mutableState2), new EditorStateAction(25, mutableState2), new CropSelectionHandler(createCodec, bitmap, this.viewWidth, this.viewHeight, mutableState2, this.scaleState), continuation);
            // The suspension marker is returned as is, so the caller suspends; any other result
            // falls through to Unit.
            if (detectZoomGestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return detectZoomGestures;
            }
        }
        return UnitValue.INSTANCE;
    }

}
