/** Stands for Compose's SemanticsModifierKt under its short name (stand-in): b = semantics, a = clearAndSetSemantics; the content description lands on the view. */
package r2;

import android.view.View;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class q_2 {
    private q_2() {
    }

    static final class SemanticsElement extends ModifierElement implements ViewModifier {
        final boolean merge;
        final Object block;

        SemanticsElement(boolean merge, Object block) {
            this.merge = merge;
            this.block = block;
        }

        @Override
        public void apply(View view) {
            a0_2 config = new a0_2();
            Fn.call(this.block, config);
            Object description = config.get(n_2.a);
            if (description != null) {
                view.setContentDescription(String.valueOf(description));
            }
        }

        @Override
        public void reset(View view) {
            view.setContentDescription(null);
        }
    }

    public static androidx.compose.ui.Modifier b(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return ModifierChain.then(modifier, new SemanticsElement(mergeDescendants, block));
    }

    public static androidx.compose.ui.Modifier a(k1.q_2 modifier, Object block) {
        return ModifierChain.then(modifier, new SemanticsElement(true, block));
    }
}
