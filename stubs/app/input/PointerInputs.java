/** Stands for Compose's Modifier.pointerInput(vararg keys, block) under the name app.input.PointerInputs (ImageContentLambda; hands on to the stand-in d2.m0_2). */
package app.input;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static androidx.compose.ui.Modifier pointerInput(k1.q_2 modifier, Object[] keys, Object handler) {
        return d2.m0_2.c(modifier, keys, handler);
    }
}
