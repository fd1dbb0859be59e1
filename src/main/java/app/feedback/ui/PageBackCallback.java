/*
 * Back callback whose handlers live in three mutable states read at call time, so replacing a
 * state's value changes what the next callback runs. a() and b() run the stored no-argument
 * functions, c() forwards the event's c value, and d() sends 0.0f to that same function.
 */
package app.feedback.ui;

import androidx.compose.runtime.e1_2;

public final class PageBackCallback extends d.o_2 {
    public final e1_2 enterProgress;

    public final e1_2 exitProgress;

    public final e1_2 dismissProgress;

    public PageBackCallback(boolean z, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3) {
        super(z);
        enterProgress = mutableState;
        exitProgress = mutableState2;
        dismissProgress = mutableState3;
    }

    @Override
    public final void a() {
        ((de.a_2) exitProgress.getValue()).b();
    }

    @Override
    public final void b() {
        ((de.a_2) dismissProgress.getValue()).b();
    }

    @Override
    public final void c(d.a_2 backEvent) {
        ((de.k_2) enterProgress.getValue()).c(backEvent.c);
    }

    @Override
    public final void d(d.a_2 backEvent) {
        ((de.k_2) enterProgress.getValue()).c(0.0f);
    }
}
