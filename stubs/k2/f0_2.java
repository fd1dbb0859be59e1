/** Stands for Compose's TestTagKt under its short name (stand-in): w = Modifier.testTag; the tag becomes the view's tag. */
package k2;

import android.view.View;

import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class f0_2 {
    private f0_2() {
    }

    /** The test tag element: view.getTag() gives the tag. */
    public static final class TestTagElement extends ModifierElement implements ViewModifier {
        public final String tag;

        TestTagElement(String tag) {
            this.tag = tag;
        }

        @Override
        public void apply(View view) {
            view.setTag(this.tag);
        }

        @Override
        public void reset(View view) {
            view.setTag(null);
        }
    }

    public static androidx.compose.ui.Modifier w(k1.q_2 modifier, String tag) {
        return ModifierChain.then(modifier, new TestTagElement(tag));
    }
}
