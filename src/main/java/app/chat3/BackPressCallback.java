/*
 * Routes the overridden callbacks through KeyboardVisibilityHelper. b() first offers the event to
 * owner.hideKeyboard() and runs the stored callback only when that returns false. a() and d() keep
 * keyboardState.c in step with the helper.
 */
package app.chat3;

public final class BackPressCallback extends d.o_2 {
    public final d.t_2 callback;
    public final KeyboardVisibilityHelper owner;

    public BackPressCallback(KeyboardVisibilityHelper keyboardVisibilityHelper, d.t_2 t_2Var) {
        super(true);
        this.owner = keyboardVisibilityHelper;
        this.callback = t_2Var;
    }

    @Override
    public final void a() {
        KeyboardVisibilityHelper keyboardVisibilityHelper = owner;
        keyboardVisibilityHelper.keyboardState.c = false;
    }

    @Override
    public final void b() {
        KeyboardVisibilityHelper keyboardVisibilityHelper = owner;
        if (keyboardVisibilityHelper.hideKeyboard()) {
            return;
        }
        // f(false) comes before the callback and f(true) sits in finally, so f(true) runs even if
        // the callback throws. A null callback still gets both calls.
        f(false);
        try {
            d.t_2 t_2Var = callback;
            if (t_2Var != null) {
                t_2Var.b().a();
            }
        } finally {
            f(true);
        }
    }

    @Override
    public final void d(d.a_2 a_2Var) {
        KeyboardVisibilityHelper keyboardVisibilityHelper = owner;
        keyboardVisibilityHelper.updateKeyboardVisibility();
        androidx.media3.exoplayer.audio.h_2 h_2Var = keyboardVisibilityHelper.keyboardState;
        // c becomes true only when a is true and b is false, and it is read after
        // updateKeyboardVisibility has refreshed the helper.
        h_2Var.c = h_2Var.a && !h_2Var.b;
    }
}
