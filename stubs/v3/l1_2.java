/** Stands for androidx.core's WindowInsetsControllerCompat under its R8 name v3.l1_2 (hands on to androidx.core.view.WindowInsetsControllerCompat; a = its impl, q = hide the IME). */
package v3;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class l1_2 {

    public final Impl a;

    public l1_2(Window window, View view) {
        this.a = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    /** The controller's implementation: q hides the soft keyboard. */
    public static class Impl {
        public final WindowInsetsControllerCompat controller;

        public Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void q() {
            controller.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
