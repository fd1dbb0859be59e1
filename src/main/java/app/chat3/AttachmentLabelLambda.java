/*
 * Renders one of two attachment UI pieces, chosen by kind, when invoked with a composer and an int
 * of change bits. Kind 0 draws a size-32 IconPlate whose content lambda captures color and
 * isImageMode. Any other kind emits a row holding an icon and a short label. In image mode both
 * use the stored color; otherwise they use a composition-local color. When the composer's U check
 * fails, X is called and nothing is drawn.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlates;
import app.feedback.ui.Icons;

public final class AttachmentLabelLambda implements app.callbacks.BinaryFunction {
    /**
     * Selects the branch in invoke: 0 for the icon plate, any other value for the icon-and-label
     * row.
     */
    public final int kind;
    public final boolean isImageMode;
    public final long color;

    public AttachmentLabelLambda(int kind, long color, boolean isImageMode) {
        this.kind = kind;
        this.isImageMode = isImageMode;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w1.f_2 imageVector;
        long iconTint;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // changed is false only when the low two bits of the int equal 2. For example, 6
                // gives 6 & 3 = 2, so false, while 0 or 1 gives true. Together with bit 0 this
                // feeds U, which decides between emitting content and calling X.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(flags, changed)) {
                    long plateColor = this.color;
                    boolean selected = this.isImageMode;
                    // The content lambda is created through e1.l_2.d under key 194905093 and
                    // captures plateColor and selected at this call.
                    IconPlates.IconPlate(null, 32, null, false, selected, 0L, null, null, false, e1.l_2.d(194905093, new IconPlateContent(plateColor, selected), composer), composer, 805306416, 493);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            default:
                Composer composer2 = (Composer) o;
                int intValue2 = (Integer) o1;
                boolean changed2 = (intValue2 & 3) != 2;
                int flags2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(flags2, changed2)) {
                    k1.n_2 companion = k1.n_2.a;
                    k1.q_2 padded = w.c_2.B(companion, 8, 6);
                    k1.h_2 alignment = k1.b_2.t0;
                    w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl2.m();
                    k1.q_2 modifier = k1.a_2.c(composer2, padded);
                    j2.f_2 nodeFactory = j2.g.b;
                    // g0 opens a node; when S is true a new node is built with nodeFactory,
                    // otherwise q0 is called. The P and L writes that follow target that node, and
                    // the q(true) at the end closes it, so the two must stay paired.
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.g, Integer.valueOf(hashCode));
                    androidx.compose.runtime.s_2.L(composer2, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer2, j2.g.d, modifier);
                    if (this.isImageMode) {
                        imageVector = Icons.imageIcon;
                    } else {
                        imageVector = Icons.documentIcon;
                    }
                    long labelColor = this.color;
                    // Each branch opens a group with d0 under its own key and closes it with
                    // q(false), keeping group starts and ends balanced. Only the non-image branch
                    // reads the composition local, so image mode keeps the stored color as the
                    // tint.
                    if (this.isImageMode) {
                        composerImpl2.d0(-593270465);
                        composerImpl2.q(false);
                        iconTint = labelColor;
                    } else {
                        composerImpl2.d0(-593269093);
                        iconTint = ((s0.z0_2) composerImpl2.k(s0.a1_2.a)).a;
                        composerImpl2.q(false);
                    }
                    s0.d4_2.b(imageVector, null, w.w1_2.p(companion, 15), iconTint, composer2, 432, 0);
                    w.c_2.g(composer2, w.w1_2.t(companion, 4));
                    String str = this.isImageMode ? "识图" : "文件";
                    // Unlike the icon block, both d0 branches here share the single q(false) after
                    // the if. The non-image branch also overwrites labelColor with the
                    // composition-local color before the text is drawn.
                    if (this.isImageMode) {
                        composerImpl2.d0(-593259553);
                    } else {
                        composerImpl2.d0(-593258181);
                        labelColor = ((s0.z0_2) composerImpl2.k(s0.a1_2.a)).a;
                    }
                    composerImpl2.q(false);
                    s0.xa_2.b(str, null, labelColor, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl2.k(s0.nb_2.a)).o, composer2, 1572864, 0, 131002);
                    // Closes the row node opened by g0 above.
                    composerImpl2.q(true);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
        }
    }
}
