/** Stands for Compose foundation's detectTransformGestures under the name gestures.PanGestures (stand-in: the stand-in delivers no pointer events, so no gesture starts and the detector returns, as app.runtime3.GestureDetection does). */
package gestures;

public final class PanGestures {
    private PanGestures() {
    }

    /** detectTransformGestures(onGesture): no pointer stream reaches it here; Unit at once. */
    public static Object detect(Object pointerScope, Object onGesture, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
