/** Stands for Compose's FocusRequesterModifierKt under its short name (stand-in): j = Modifier.focusRequester. */
package p1;

import android.view.View;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class d_2 {
    private d_2() {
    }

    static final class FocusRequesterElement extends ModifierElement implements ViewModifier {
        final u_2 requester;

        FocusRequesterElement(u_2 requester) {
            this.requester = requester;
        }

        @Override
        public void apply(View view) {
            this.requester.attach(view);
        }
    }

    public static androidx.compose.ui.Modifier j(k1.q_2 modifier, u_2 requester) {
        return ModifierChain.then(modifier, new FocusRequesterElement(requester));
    }
}
