/** Stands for Compose foundation's detectDragGestures under the name app.support.PointerDetectors.detectZoomGestures (hands on to gestures.DragGestures.detect: the stand-in delivers no pointer events). */
package app.support;

public final class PointerDetectors {
    private PointerDetectors() {
    }

    /** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag). */
    public static Object detectZoomGestures(Object pointerScope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag,
            kotlin.coroutines.Continuation<?> continuation) {
        return gestures.DragGestures.detect(pointerScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }
}
