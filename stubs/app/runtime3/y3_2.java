/** Stands for Compose foundation's TapGestureDetectorKt under the short name app.runtime3.y3_2 (stand-in: the stand-in delivers no pointer events, so the detector sees no tap and returns). */
package app.runtime3;

public final class y3_2 {
    private y3_2() {
    }

    /** detectTapGestures$default(scope, onDoubleTap, onLongPress, onPress, onTap, continuation, defaults): no pointer stream reaches it here; Unit at once. */
    public static Object e(d2.b0_2 scope, Object onDoubleTap, Object onLongPress, Object onPress, Object onTap, Object continuation, int defaults) {
        return kotlin.Unit.INSTANCE;
    }
}
