/** Stands for Compose's DrawContext under the name canvas.CanvasState (stand-in: transform.host is what the draw block translates; the stand-in draws nothing). */
package canvas;

public class CanvasState {
    public final Transform transform;

    public CanvasState(Object host) {
        this.transform = new Transform(host);
    }

    /** DrawContext.transform: the object that takes translate calls. */
    public static final class Transform {
        public final Object host;

        public Transform(Object host) {
            this.host = host;
        }
    }
}
