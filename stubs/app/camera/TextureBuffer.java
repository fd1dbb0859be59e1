/**
 * Stands for WebRTC's TextureBufferImpl under the name app.camera.TextureBuffer (stand-in: an OES or RGB
 * texture frame of a size, with a mirror flag and a rotation applied to its transform, reference-counted).
 */
package app.camera;

public class TextureBuffer implements org.webrtc.VideoFrame$Buffer {
    public final int width;
    public final int height;
    public final int textureId;
    /** Whether the transform mirrors the frame horizontally, and the rotation (degrees) it applies. */
    public final boolean mirrored;
    public final int rotation;
    final java.util.concurrent.atomic.AtomicInteger refCount;

    public TextureBuffer(int width, int height, int textureId) {
        this(width, height, textureId, false, 0, new java.util.concurrent.atomic.AtomicInteger(1));
    }

    TextureBuffer(int width, int height, int textureId, boolean mirrored, int rotation,
            java.util.concurrent.atomic.AtomicInteger refCount) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.mirrored = mirrored;
        this.rotation = rotation;
        this.refCount = refCount;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public void retain() {
        this.refCount.incrementAndGet();
    }

    @Override
    public void release() {
        this.refCount.decrementAndGet();
    }
}
