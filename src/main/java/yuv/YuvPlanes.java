package yuv;

import android.media.Image;
import java.nio.ByteBuffer;

/**
 * The intermediate YUV 4:2:0 planes of one video frame and the copy of a plane into an encoder's
 * input Image. Worked out from lorvadex.VideoMp4Encoder: it makes one per encode (width and height
 * are even), fills the full-size Y plane and the 2x2-subsampled U and V planes from each RGB frame,
 * and writes each plane into the matching Image.Plane.
 */
public final class YuvPlanes {
    public final int width;
    public final int height;
    public final byte[] yPlane;
    public final byte[] uPlane;
    public final byte[] vPlane;
    /** Bytes of one frame in the encoder's input buffer: the Y plane and both chroma planes. */
    public final int frameSize;

    public YuvPlanes(int width, int height) {
        this.width = width;
        this.height = height;
        int chromaSize = ((width + 1) / 2) * ((height + 1) / 2);
        this.yPlane = new byte[width * height];
        this.uPlane = new byte[chromaSize];
        this.vPlane = new byte[chromaSize];
        this.frameSize = width * height + 2 * chromaSize;
    }

    /**
     * Copies a width x height plane, stored row after row, into the Image plane, honouring its row
     * and pixel strides (a semi-planar encoder interleaves U and V with pixel stride 2).
     */
    public static void writePlane(Image.Plane plane, byte[] data, int width, int height) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int base = buffer.position();
        for (int row = 0; row < height; row++) {
            int rowStart = base + row * rowStride;
            int source = row * width;
            for (int col = 0; col < width; col++) {
                buffer.put(rowStart + col * pixelStride, data[source + col]);
            }
        }
    }
}
