/** Stands for Compose's layout modifiers under a short name (stand-in): n onSizeChanged, m onGloballyPositioned (called after each pass with the view's coordinates). */
package h2;

import android.view.View;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class z_2 {
    private z_2() {
    }

    static final class PositionedElement extends ModifierElement implements ViewModifier {
        final Object block;
        final boolean sizeOnly;

        PositionedElement(Object block, boolean sizeOnly) {
            this.block = block;
            this.sizeOnly = sizeOnly;
        }

        @Override
        public void apply(View view) {
            if (this.sizeOnly) {
                Fn.call(this.block, new g3.l_2(new w_2(view).l()));
            } else {
                Fn.call(this.block, new w_2(view));
            }
        }
    }

    /** onSizeChanged(block): block gets the size (a boxed IntSize). */
    public static androidx.compose.ui.Modifier n(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new PositionedElement(block, true));
    }

    /** onGloballyPositioned(block): block gets the coordinates. */
    public static androidx.compose.ui.Modifier m(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new PositionedElement(block, false));
    }
}
