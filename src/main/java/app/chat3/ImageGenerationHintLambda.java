/*
 * Draws an image-command hint row when invoked with a composer and change bits. The row shows the
 * literal "/image" in ChatBackgroundColors.a, followed by a column built with a w.c1_2(1.0f, true)
 * modifier. The column stacks a title in labelColor over a description in hintColor. Both the row
 * and the nested column use the same node setup: g0, then create with nodeFactory or q0, then
 * property writes. When U fails, X is called and nothing is emitted.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public class ImageGenerationHintLambda implements app.callbacks.BinaryFunction {
    public final long labelColor;
    public final long hintColor;

    /**
     * The command argument is not stored; only the two colors are kept for drawing the texts.
     */
    public ImageGenerationHintLambda(ImageSlashCommand command, long labelColor, long hintColor) {
        this.labelColor = labelColor;
        this.hintColor = hintColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean validWeight = true;
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(flags, changed)) {
            k1.q_2 padded = w.c_2.B(k1.n_2.a, 12, 9);
            k1.h_2 alignment = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(10), alignment, composer, 54);
            // The compound hash and local map are captured before g0, then written into the row
            // node right after it is created or reused.
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 modifier = k1.a_2.c(composer, padded);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(hashCode));
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
            long commandColor = ChatBackgroundColors.a;
            s0.xa_2.b("/image", null, commandColor, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(s0.nb_2.a)).m, composer, 1572864, 0, 131002);
            if (1.0f <= 0.0f) {
                validWeight = false;
            }
            if (!validWeight) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composer, new w.c1_2(1.0f, true));
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap2);
            // s.z_2.u receives hashCode2 with the same j2.g.g and j2.g.h keys that the row wrote
            // through separate P and L calls.
            s.z_2.u(hashCode2, composer, j2.g.g, composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier2);
            s0.xa_2.b("生成图片", null, this.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(s0.nb_2.a)).n, composer, 0, 0, 131066);
            s0.xa_2.b("用中文描述图片，直接在当前对话中生成", null, this.hintColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((s0.mb_2) composerImpl.k(s0.nb_2.a)).o, composer, 0, 24960, 110586);
            // The first q(true) closes the column and the second closes the row; dropping one
            // would leave a node opened by g0 unclosed.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
