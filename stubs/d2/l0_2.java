/** Stands for Compose's pointer-input node under its short name (stand-in): SuspendPointerInputElement(key1, key2, keys, handler), the element Modifier.pointerInput adds (ModalDrawerContent's swipe-to-close; the stand-in's views take touches themselves, so the handler is kept, not run, as d2.m0_2's element does). */
package d2;

public class l0_2 extends androidx.compose.ui.ModifierElement {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Object handler;

    public l0_2() {
        this(null, null, null, null, 0);
    }

    /** SuspendPointerInputElement(key1, key2, keys, pointerInputHandler) with its defaults mask. */
    public l0_2(Object key1, Object key2, Object[] keys, Object handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }
}
