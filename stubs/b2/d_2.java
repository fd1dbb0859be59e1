/** Stands for Compose's KeyEvent helpers under its short name (stand-in): d = Modifier.onKeyEvent over the view's key listener, c = KeyEvent.type. */
package b2;

import android.view.View;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public class d_2 {

    static final class KeyEventElement extends ModifierElement implements ViewModifier {
        final de.k_2 onKeyEvent;

        KeyEventElement(de.k_2 onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }

        @Override
        public void apply(View view) {
            view.setOnKeyListener((v, keyCode, event) -> Boolean.TRUE.equals(this.onKeyEvent.invoke(new input.KeyInput(event))));
        }

        @Override
        public void reset(View view) {
            view.setOnKeyListener(null);
        }
    }

    /** Modifier.onKeyEvent: the callback gets each key event the node's view receives; true consumes it. */
    public static androidx.compose.ui.Modifier d(k1.q_2 modifier, de.k_2 onKeyEvent) {
        return ModifierChain.then(modifier, new KeyEventElement(onKeyEvent));
    }

    /** KeyEvent.type of a Compose key event (input.KeyInput) or a platform one: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int c(Object event) {
        android.view.KeyEvent nativeEvent = event instanceof input.KeyInput ? ((input.KeyInput) event).nativeEvent
                : (android.view.KeyEvent) event;
        return input.KeyEvents.eventType(nativeEvent);
    }
}
