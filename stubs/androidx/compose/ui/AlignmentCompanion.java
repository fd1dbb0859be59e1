/** Stands for Compose's Alignment.Companion under its long getters (stand-in; k1.b_2 holds the values). */
package androidx.compose.ui;

public final class AlignmentCompanion {
    AlignmentCompanion() {
    }

    public BiasAlignment getTopStart() {
        return k1.b_2.a;
    }

    public BiasAlignment getTopCenter() {
        return k1.b_2.s;
    }

    public BiasAlignment getCenter() {
        return k1.b_2.Z;
    }

    public BiasAlignment getCenterStart() {
        return k1.b_2.Y;
    }

    public BiasAlignment getBottomCenter() {
        return k1.b_2.q0;
    }

    public BiasAlignment getTop() {
        return k1.b_2.s0;
    }

    public BiasAlignment getCenterVertically() {
        return k1.b_2.t0;
    }

    public BiasAlignment getBottom() {
        return k1.b_2.u0;
    }

    public BiasAlignment getStart() {
        return k1.b_2.v0;
    }

    public BiasAlignment getCenterHorizontally() {
        return k1.b_2.w0;
    }

    public BiasAlignment getEnd() {
        return k1.b_2.x0;
    }
}
