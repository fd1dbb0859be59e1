/** Part of the Compose stand-in: a modifier element that sets something on its node's Android view. */
package androidx.compose.ui.node;

import android.view.View;

public interface ViewModifier {
    /** Called after each pass, once the view sits in its parent (its LayoutParams are the parent's kind). */
    void apply(View view);

    /** Called before the next pass's apply calls, so a modifier that went away leaves nothing behind. */
    default void reset(View view) {
    }
}
