/** Stands for Compose's Modifier.pointerInput(block), the keyless form, under the name app.ui.Gesture (stand-in; hands on to d2.m0_2.b with no key, as pointer.PointerInputs does with one). */
package app.ui;

public final class Gesture {
    private Gesture() {
    }

    /** pointerInput(block): the handler runs in the pointer input scope; no key restarts it. */
    public static androidx.compose.ui.Modifier pointerInput(k1.q_2 modifier, Object handler) {
        return d2.m0_2.b(modifier, null, handler);
    }
}
