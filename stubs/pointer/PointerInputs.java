/** Stands for Compose's Modifier.pointerInput(key, block) under the name pointer.PointerInputs (hands on to the stand-in d2.m0_2). */
package pointer;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static androidx.compose.ui.Modifier pointerInput(k1.q_2 modifier, Object key, Object handler) {
        return d2.m0_2.b(modifier, key, handler);
    }
}
