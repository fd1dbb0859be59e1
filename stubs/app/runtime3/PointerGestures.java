/** Stands for Compose foundation's awaitEachGesture under the name app.runtime3.PointerGestures (stand-in: the stand-in delivers no pointer events, so no gesture starts and the detector returns, as GestureDetection does). */
package app.runtime3;

public final class PointerGestures {
    private PointerGestures() {
    }

    /** detect(scope, block): runs block for each gesture; no pointer stream reaches it here, so Unit at once. */
    public static Object detect(Object pointerScope, Object block, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
