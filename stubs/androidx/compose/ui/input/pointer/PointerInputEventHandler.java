/** Stands for Compose's PointerInputEventHandler (stand-in): the suspend block of a pointerInput modifier. */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(d2.b0_2 scope, sd.d_2 continuation);
}
