/** Stands for Compose foundation's detectDragGestures under the name app.gestures.DragGestures (stand-in: the stand-in delivers no pointer events, so no drag starts and the detector returns, as gestures.DragGestures does). */
package app.gestures;

public final class DragGestures {
    private DragGestures() {
    }

    /** detectDragGestures(onDragEnd, onDragCancel, onDrag) with onDragStart left at its default (defaults bit 0). */
    public static Object detect(Object pointerScope, Object onDragEnd, Object onDragCancel, Object onDrag,
            kotlin.coroutines.Continuation<?> continuation, int defaults) {
        return kotlin.Unit.INSTANCE;
    }
}
