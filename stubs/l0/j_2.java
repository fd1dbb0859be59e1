/**
 * Stands for Compose foundation's ComposeInputMethodManager (its Android implementation) under its
 * short name (stand-in): b is the view text input runs on, a() the platform InputMethodManager of
 * that view's context.
 */
package l0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class j_2 {
    public final View b;

    public j_2(View view) {
        this.b = view;
    }

    public InputMethodManager a() {
        return (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
