/** Stands for Compose foundation's detectDragGestures under the name app.runtime3.DragDetection (hands on to gestures.DragGestures, the stand-in). */
package app.runtime3;

public final class DragDetection {
    private DragDetection() {
    }

    /**
     * detect(scope, onDragStart, onDragEnd, onDragCancel, onDrag). Called from Kotlin without a
     * continuation: the stand-in's detector returns at once (no pointer events).
     */
    public static void detect(Object pointerScope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag) {
        gestures.DragGestures.detect(pointerScope, onDragStart, onDragEnd, onDragCancel, onDrag, null);
    }
}
