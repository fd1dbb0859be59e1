/** Stands for Compose's SuspendingPointerInputFilterKt under its short name (stand-in): b/c = Modifier.pointerInput (the stand-in's views take touches themselves, so the handler is kept, not run). */
package d2;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;

public final class m0_2 {
    /** EmptyPointerEvent: a pointer event with no changes. */
    public static final n_2 a = new n_2();

    private m0_2() {
    }

    public static final class PointerInputElement extends ModifierElement {
        public final Object key;
        public final Object handler;

        PointerInputElement(Object key, Object handler) {
            this.key = key;
            this.handler = handler;
        }
    }

    public static androidx.compose.ui.Modifier b(k1.q_2 modifier, Object key, Object handler) {
        return ModifierChain.then(modifier, new PointerInputElement(key, handler));
    }

    public static androidx.compose.ui.Modifier c(k1.q_2 modifier, Object[] keys, Object handler) {
        return ModifierChain.then(modifier, new PointerInputElement(keys, handler));
    }
}
