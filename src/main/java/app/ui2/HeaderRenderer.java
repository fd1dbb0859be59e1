/*
 * Renders a PresetParameterSegment header in one of two ways chosen at construction. Kind 0 lays
 * out an optional label and a value in a padded column. Kind 1 delegates to
 * DownloadComposables.HeaderText.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class HeaderRenderer implements app.callbacks.BinaryFunction {

    public final int kind;
    public final PresetParameterSegment header;

    public HeaderRenderer(PresetParameterSegment header) {
        this.kind = 0;
        this.header = header;
    }

    /**
     * Sets kind to 1 whatever int is passed; only the one-argument constructor gives kind 0.
     */
    public HeaderRenderer(PresetParameterSegment header, int kind) {
        this.kind = 1;
        this.header = header;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                int changedFlags = ((Integer) o2).intValue();
                // Only the low two bits matter: changedFlags 2 makes notSkipping false, while 0, 1
                // or 3 make it true. U gets bit 1 separately.
                boolean notSkipping = (changedFlags & 3) != 2;
                int defaultBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(defaultBit, notSkipping)) {
                    // gap 4 is both the second padding value to w.c_2.B, with 8 first, and the
                    // column spacing, so changing it moves both.
                    float gap = 4;
                    k1.q_2 padded = w.c_2.B(k1.n_2.a, 8, gap);
                    k1.h_2 centerHorizontally = k1.b_2.t0;
                    w.s1_2 columnPolicy = w.r1_2.a(w.i_2.g(gap), centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 recomposeScope = composerImpl.m();
                    k1.q_2 modifier = k1.a_2.c(composer, padded);
                    j2.h_2.W.getClass();
                    j2.f_2 factory = j2.g.b;
                    composerImpl.g0();
                    // Either l(factory) or q0 runs depending on S. Then the same five s_2 calls
                    // set policy, scope, key hash and modifier, and q(true) after the value text
                    // closes what g0 opened.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, recomposeScope);
                    Integer integer = Integer.valueOf(keyHash);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, integer);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                    PresetParameterSegment header = this.header;
                    // The label is drawn only when ah.q_2.J0(header.label) is false. Each branch
                    // opens its own d0 key and closes it with q(false), so the group count matches
                    // either way.
                    if (!ah.q_2.J0(header.label)) {
                        composerImpl.d0(843478512);
                        String label = header.label;
                        androidx.compose.runtime.z2_2 typographyKey = s0.nb_2.a;
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        u2.m0_2 style = ((s0.mb_2) composerImpl2.k(typographyKey)).o;
                        long textColor = ((s0.z0_2) composerImpl2.k(s0.a1_2.a)).s;
                        s0.xa_2.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(843685561);
                        composerImpl.q(false);
                    }
                    // The value is drawn in every case, after any label. It uses typography style
                    // o, y2.k_2.Y and flag 1572864 instead of the label's colour.
                    String value = header.value;
                    androidx.compose.runtime.z2_2 typographyKey = s0.nb_2.a;
                    u2.m0_2 valueStyle = ((s0.mb_2) composerImpl.k(typographyKey)).o;
                    s0.xa_2.b(value, null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131006);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            default:
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // Passes s_2.R(1) rather than the incoming o2 value.
                int changed = androidx.compose.runtime.s_2.R(1);
                DownloadComposables.HeaderText(this.header, composer2, changed);
                return nd.a0_2.a;
        }
    }

}
