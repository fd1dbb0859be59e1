/** Stands for androidx.core's show-IME runnable (WindowInsetsControllerCompat's post) under the short name s4.n_2 (kind 2: shows the soft keyboard for the view; hands on to InputMethodManager). */
package s4;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class n_2 implements Runnable {
    public final Object a;
    public final int kind;

    public n_2(Object target, int kind) {
        this.a = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = (View) a;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
