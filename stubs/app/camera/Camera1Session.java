/**
 * Stands for WebRTC's Camera1Session under the name app.camera.Camera1Session (stand-in: the state its
 * frame callback reads: camera info, context, running state 1, first-frame flag and start time, the
 * session events listener, and the camera thread it must be called on).
 */
package app.camera;

public class Camera1Session {
    /** CameraSession.Events: where captured frames go. */
    public interface Events {
        void onFrameCaptured(Object session, app.bridge2.VideoFrame frame);
    }

    public final android.hardware.Camera.CameraInfo info;
    public final android.content.Context context;
    public final Events listener;
    public final long startTimeNs;
    /** 1 while running, 2 once stopped. */
    public int state = 1;
    public boolean firstFrameReported;
    private final Thread cameraThread;

    public Camera1Session(android.hardware.Camera.CameraInfo info, android.content.Context context, Events listener,
            long startTimeNs) {
        this.info = info;
        this.context = context;
        this.listener = listener;
        this.startTimeNs = startTimeNs;
        this.cameraThread = Thread.currentThread();
    }

    /** Throws unless called on the thread the session was created on. */
    public void checkIsOnCameraThread() {
        if (Thread.currentThread() != this.cameraThread) {
            throw new IllegalStateException("Wrong thread");
        }
    }
}
