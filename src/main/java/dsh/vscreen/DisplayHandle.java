package dsh.vscreen;

import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A virtual screen that renders into an ImageReader: frames are read from the reader until the handle
 * is closed. Worked out from app.elrevo.CoroutineTask kind 12, its only reader (a closed handle gives
 * no frame; otherwise the latest image is read into a frame and closed), and ScreenFrame, the frame
 * it yields (encoded bytes, width, height).
 */
public final class DisplayHandle {
    /** The display that renders into the reader; null when the reader is fed another way. */
    public final VirtualDisplay display;
    public final ImageReader imageReader;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public DisplayHandle(VirtualDisplay display, ImageReader imageReader) {
        this.display = display;
        this.imageReader = imageReader;
    }

    /** Releases the display and the reader once; later reads give no frame. */
    public void close() {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        if (display != null) {
            display.release();
        }
        imageReader.close();
    }

    /**
     * The image as a frame: its RGBA_8888 pixels (the row stride's padding left out) encoded as PNG,
     * with the image's width and height.
     */
    public static ScreenFrame readFrame(DisplayHandle handle, Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        int rowStride = plane.getRowStride();
        int paddedWidth = width + (rowStride - pixelStride * width) / pixelStride;
        Bitmap padded = Bitmap.createBitmap(paddedWidth, height, Bitmap.Config.ARGB_8888);
        try {
            padded.copyPixelsFromBuffer(buffer);
            Bitmap bitmap = paddedWidth == width ? padded : Bitmap.createBitmap(padded, 0, 0, width, height);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                return new ScreenFrame(out.toByteArray(), width, height);
            } finally {
                if (bitmap != padded) {
                    bitmap.recycle();
                }
            }
        } finally {
            padded.recycle();
        }
    }
}
