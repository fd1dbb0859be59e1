/** Stands for Compose's SoftwareKeyboardController implementation under its short name (stand-in): a/b hide/show the IME for the host view. */
package k2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.ComposeView;

public class h1_2 extends app.adb.SoftwareKeyboard implements f2 {
    private final View view;

    public h1_2(View view) {
        this.view = view;
    }

    /** hide. */
    public void a() {
        if (this.view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    /** show. */
    public void b() {
        if (this.view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = this.view.findFocus();
        if (imm != null && focused != null) {
            imm.showSoftInput(focused, 0);
        }
    }

    public void hide() {
        a();
    }

    static h1_2 current() {
        return new h1_2(ComposeView.current());
    }
}
