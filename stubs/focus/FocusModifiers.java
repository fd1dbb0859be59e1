/** Stands for Compose's focus modifiers (onFocusChanged, focusRequester) under the name focus.FocusModifiers (stand-in over the node's view focus). */
package focus;

import android.view.View;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    static final class FocusChangedElement extends ModifierElement implements ViewModifier {
        final de.k_2 onFocusChanged;

        FocusChangedElement(de.k_2 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public void apply(View view) {
            view.setOnFocusChangeListener((v, hasFocus) -> this.onFocusChanged.invoke(hasFocus ? p1.z_2.Active : p1.z_2.Inactive));
        }

        @Override
        public void reset(View view) {
            view.setOnFocusChangeListener(null);
        }
    }

    static final class FocusTargetElement extends ModifierElement implements ViewModifier {
        final FocusHandle handle;

        FocusTargetElement(FocusHandle handle) {
            this.handle = handle;
        }

        @Override
        public void apply(View view) {
            view.setFocusable(true);
        }
    }

    /** Modifier.onFocusChanged: the callback gets the focus state each time the view gains or loses focus. */
    public static androidx.compose.ui.Modifier onFocusChanged(k1.q_2 modifier, de.k_2 onFocusChanged) {
        return ModifierChain.then(modifier, new FocusChangedElement(onFocusChanged));
    }

    /** Makes the node a focus target that the handle's focus moves can reach. */
    public static androidx.compose.ui.Modifier focusWith(k1.q_2 modifier, FocusHandle handle) {
        return ModifierChain.then(modifier, new FocusTargetElement(handle));
    }
}
