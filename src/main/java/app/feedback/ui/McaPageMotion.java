/*
 * Immutable bundle of three page animation specs (an enter slide, an enter fade and a dismiss
 * slide) with a shared DEFAULT; equality, hashing and the string form all derive from those three
 * fields.
 */
package app.feedback.ui;

import o.k1_2;

public final class McaPageMotion {

    public static final McaPageMotion DEFAULT = new McaPageMotion(
            new o.q0(1.0f, 760.0f, new g3.j_2(4294967297L)),
            o.b_2.v(140, 6, null),
            new o.q0(1.0f, 1360.0f, 1.0f)
    );

    public final o.v_2 enterSlide;

    public final k1_2 enterFade;

    public final o.v_2 dismissSlide;

    public McaPageMotion(o.v_2 enterSlide, k1_2 enterFade, o.v_2 dismissSlide) {
        this.enterSlide = enterSlide;
        this.enterFade = enterFade;
        this.dismissSlide = dismissSlide;
    }

    @Override
    public final boolean equals(Object a) {
        // Identity returns true at once without comparing fields.
        if (this != a) {
            if (!(a instanceof McaPageMotion)) {
                return false;
            }
            McaPageMotion m = (McaPageMotion) a;
            if (!enterSlide.equals(m.enterSlide)
                    || !enterFade.equals(m.enterFade)
                    || !dismissSlide.equals(m.dismissSlide)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields as (enterSlide * 31 + enterFade) * 31 + dismissSlide, so order matters:
        // hashes 1, 2, 3 give (31 + 2) * 31 + 3 = 1026.
        return dismissSlide.hashCode() + ((enterFade.hashCode() + (enterSlide.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "McaPageMotion(enterSlide=" + enterSlide + ", enterFade=" + enterFade + ", dismissSlide=" + dismissSlide + ")";
    }
}
