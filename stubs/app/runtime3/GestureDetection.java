/** Stands for Compose foundation's drag gesture detection (detectDragGestures and its helpers) under the name app.runtime3.GestureDetection (stand-in: the stand-in delivers no pointer events, so a detector finds no drag and returns). */
package app.runtime3;

public final class GestureDetection {
    private GestureDetection() {
    }

    /** detectDrag(scope, pointerId, onDrag): no pointer stream reaches it here, so no drag starts; Unit at once. */
    public static Object detectDrag(Object pointerScope, long pointerId, Object onDrag, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
