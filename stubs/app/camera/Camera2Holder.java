/** Stands for WebRTC's Camera2Session frame listener (its outer session) under the name app.camera.Camera2Holder (stand-in). */
package app.camera;

public class Camera2Holder {
    public final Camera2Session session;

    public Camera2Holder(Camera2Session session) {
        this.session = session;
    }
}
