/**
 * Stands for WebRTC's CameraSession helpers under the name app.camera.FrameUtils (stand-in):
 * createTextureBufferWithModifiedTransformMatrix and getDeviceOrientation.
 */
package app.camera;

public final class FrameUtils {
    private FrameUtils() {
    }

    /**
     * A new buffer over the same texture (sharing its reference count, retained once) whose transform
     * mirrors the frame when mirror is set and rotates it by rotation degrees.
     */
    public static org.webrtc.VideoFrame$Buffer toBuffer(TextureBuffer buffer, boolean mirror, int rotation) {
        buffer.retain();
        return new TextureBuffer(buffer.width, buffer.height, buffer.textureId, buffer.mirrored != mirror,
                ((buffer.rotation + rotation) % 360 + 360) % 360, buffer.refCount);
    }

    /** The display's rotation in degrees (0, 90, 180 or 270). */
    public static int rotationOf(android.content.Context context) {
        android.view.WindowManager windowManager =
                (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case android.view.Surface.ROTATION_90:
                return 90;
            case android.view.Surface.ROTATION_180:
                return 180;
            case android.view.Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
