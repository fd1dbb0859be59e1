/*
 * Forwards the four callbacks inherited from d.o_2 to a target whose type is chosen by mode. In
 * mode 2 all four go to an f.b_2 handler. In modes 0 and 1 only b() acts: it sends the
 * MainActivity task to the back or passes this callback to k3.a_2.c.
 */
package com.ralbetro.mca;

public final class BackPressCallback extends d.o_2 {
    public final int mode;
    public final Object target;

    public BackPressCallback(final f.b_2 handler) {
        super(false);
        this.mode = 2;
        this.target = handler;
    }

    public BackPressCallback(final Object target, final int mode) {
        super(true);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a() {
        final int mode = this.mode;
        if (mode == 2) {
            ((f.b_2) this.target).g();
        }
    }

    @Override
    public final void b() {
        final int mode = this.mode;
        // Any mode other than 0 and 1 casts the target to f.b_2, so b() needs an f.b_2 target for
        // every mode above 1.
        if (mode != 0) {
            if (mode != 1) {
                ((f.b_2) this.target).h();
            }
            else {
                ((k3.a_2) this.target).c(this);
            }
        }
        else {
            ((MainActivity) this.target).moveTaskToBack(true);
        }
    }

    @Override
    public void c(final d.a_2 backEvent) {
        final int mode = this.mode;
        if (mode == 2) {
            ((f.b_2) this.target).i(backEvent);
        }
    }

    @Override
    public void d(final d.a_2 backEvent) {
        final int mode = this.mode;
        if (mode == 2) {
            ((f.b_2) this.target).j();
        }
    }
}
