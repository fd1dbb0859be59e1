/*
 * Deferred task that hands its value to the c_2 owner's p. In mode 0 it does so only if the
 * owner's counter a_3 is already zero; in any other mode it decrements that counter first and
 * proceeds only when it reaches zero.
 */
package androidx.media3.common.util;

public final class b_2 implements Runnable {
    public final int a;
    public final c_2 s;
    public final Object X;

    public b_2(c_2 owner, Object value, int mode) {
        this.a = mode;
        this.s = owner;
        this.X = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                c_2 owner = this.s;
                if (owner.a_3 == 0) {
                    owner.p(this.X);
                }
                return;
            }
            default: {
                c_2 owner = this.s;
                if (--owner.a_3 == 0) {
                    owner.p(this.X);
                }
                return;
            }
        }
    }
}
