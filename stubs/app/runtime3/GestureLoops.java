/** Stands for Compose foundation's awaitEachGesture under the name app.runtime3.GestureLoops (hands on to app.runtime3.PointerGestures, the stand-in). */
package app.runtime3;

public final class GestureLoops {
    private GestureLoops() {
    }

    /**
     * awaitEach(scope, block): runs block for each gesture. Called from Kotlin without a
     * continuation: the stand-in's detector returns at once (no pointer events), so it need not
     * suspend.
     */
    public static void awaitEach(Object pointerScope, Object block) {
        PointerGestures.detect(pointerScope, block, null);
    }
}
