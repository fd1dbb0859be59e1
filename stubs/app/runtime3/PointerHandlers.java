/** Stands for Compose foundation's detectTapGestures$default under the name app.runtime3.PointerHandlers (hands on to app.runtime3.y3_2.e, the stand-in: no pointer events, returns at once). */
package app.runtime3;

public final class PointerHandlers {
    private PointerHandlers() {
    }

    /** detectTapGestures(scope, onDoubleTap, onLongPress, onPress, onTap) with the default mask. */
    public static Object detectTaps(d2.b0_2 scope, Object onDoubleTap, Object onLongPress, Object onPress, Object onTap,
            Object continuation, int defaults) {
        return y3_2.e(scope, onDoubleTap, onLongPress, onPress, onTap, continuation, defaults);
    }
}
