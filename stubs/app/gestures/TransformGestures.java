/** Stands for Compose foundation's detectTransformGestures under the name app.gestures.TransformGestures (stand-in: no pointer events reach the stand-in, so the detector returns, as gestures.PanGestures does). */
package app.gestures;

public final class TransformGestures {
    private TransformGestures() {
    }

    /** detectTransformGestures(onGesture): Unit at once. */
    public static Object detect(Object pointerScope, Object onGesture, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
