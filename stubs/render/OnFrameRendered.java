/** Stands for media3's MediaCodecAdapter.OnFrameRenderedListener under the name render.OnFrameRendered (stand-in interface). */
package render;

public interface OnFrameRendered {
    /** A frame of codec was rendered: its presentation time and the system time it was rendered at. */
    void onFrameRendered(Object codec, long presentationTimeUs, long nanoTime);
}
