/** Stands for Compose's draw modifiers under a short name (stand-in): b clip, c(modifier) clipToBounds, a/d/f drawBehind/drawWithContent, e drawWithCache; only clip touches the view. */
package o1;

import android.view.View;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class h_2 {
    private h_2() {
    }

    /** A draw block: kept, not run (the stand-in draws nothing). */
    public static final class DrawElement extends ModifierElement {
        public final Object block;

        DrawElement(Object block) {
            this.block = block;
        }
    }

    /** clip(shape): children are clipped to the view. */
    public static final class ClipElement extends ModifierElement implements ViewModifier {
        public final r1.q0 shape;

        ClipElement(r1.q0 shape) {
            this.shape = shape;
        }

        @Override
        public void apply(View view) {
            view.setClipToOutline(true);
        }

        @Override
        public void reset(View view) {
            view.setClipToOutline(false);
        }
    }

    public static androidx.compose.ui.Modifier b(k1.q_2 modifier, r1.q0 shape) {
        return ModifierChain.then(modifier, new ClipElement(shape));
    }

    /** clipToBounds(): children are clipped to the view's bounds. */
    public static androidx.compose.ui.Modifier c(k1.q_2 modifier) {
        return ModifierChain.then(modifier, new ClipElement(null));
    }

    public static androidx.compose.ui.Modifier a(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new DrawElement(block));
    }

    public static androidx.compose.ui.Modifier c(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new DrawElement(block));
    }

    public static androidx.compose.ui.Modifier d(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new DrawElement(block));
    }

    public static androidx.compose.ui.Modifier e(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new DrawElement(block));
    }

    public static androidx.compose.ui.Modifier f(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new DrawElement(block));
    }
}
