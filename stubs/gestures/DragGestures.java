/** Stands for Compose foundation's detectDragGestures under the name gestures.DragGestures (stand-in: the stand-in delivers no pointer events, so no drag starts and the detector returns, as app.runtime3.GestureDetection does). */
package gestures;

public final class DragGestures {
    private DragGestures() {
    }

    /** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag): no pointer stream reaches it here; Unit at once. */
    public static Object detect(Object pointerScope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag,
            kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
