/**
 * Stands for WebRTC's Camera2Session under the name app.camera.Camera2Session (stand-in: the state its
 * frame callback reads: sensor rotation, facing, context, running state 1, first-frame flag and start
 * time, the session events listener, and the camera thread it must be called on). tuning stands for the
 * class's static start-time histogram (kept null: nothing is recorded).
 */
package app.camera;

public class Camera2Session {
    public static app.llm.ModelTuning tuning;

    public final int rotation;
    public final boolean isFrontFacing;
    public final android.content.Context context;
    public final Camera1Session.Events listener;
    public final long startTimeNs;
    /** 1 while running, 2 once stopped. */
    public int state = 1;
    public boolean firstFrameReported;
    private final Thread cameraThread;

    public Camera2Session(int rotation, boolean isFrontFacing, android.content.Context context,
            Camera1Session.Events listener, long startTimeNs) {
        this.rotation = rotation;
        this.isFrontFacing = isFrontFacing;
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
