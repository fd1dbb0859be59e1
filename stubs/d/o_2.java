/** Stands for androidx.activity's OnBackPressedCallback under its short name (extends the real one: a = cancelled, b = pressed, c = progressed, d = started, f = setEnabled). */
package d;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

public class o_2 extends OnBackPressedCallback {

    public o_2(boolean enabled) {
        super(enabled);
    }

    /** Back gesture cancelled. */
    public void a() {
    }

    /** Back pressed. */
    public void b() {
    }

    /** Back gesture progressed. */
    public void c(a_2 backEvent) {
    }

    /** Back gesture started. */
    public void d(a_2 backEvent) {
    }

    public final void f(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }

    @Override
    public final void handleOnBackCancelled() {
        a();
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        d(new a_2(backEvent));
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        c(new a_2(backEvent));
    }
}
