/*
 * Composable content for a prompt option, chosen by which constructor ran. Variant 0 passes the
 * selected flag, IconPlateSprings.bouncySpring and the label imagePromptPrimaryAction to n.z_2.g,
 * with a GenerateButtonContent made from the text and colour as its content. Variant 1 lays out a
 * row holding either the check icon or an empty box of the same size, then an 8-unit gap, then the
 * text, whose colour and weight depend on the selected flag.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ColorRoles;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.Icons;

// Lambda wrapper for Kotlin
public final class PromptActionLambda implements app.callbacks.BinaryFunction {
    public final int variant;

    /**
     * Both constructors take a boolean, a String and a long; only the order of the last two
     * decides whether variant 0 or variant 1 is built.
     */
    public PromptActionLambda(boolean selected, String contentDescription, long tint) {
        this.variant = 0;
        this.isSelected = selected;
        this.text = contentDescription;
        this.color = tint;
    }

    public PromptActionLambda(boolean selected, long iconTint, String icon) {
        this.variant = 1;
        this.isSelected = selected;
        this.color = iconTint;
        this.text = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        switch (variant) {
            case 0:
                Composer composer3 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // U receives the low bit of changed and whether its two low bits differ from 2.
                // When it returns false, X is called and nothing else runs; for example, changed=2
                // passes 0 and false.
                if (!((ComposerImpl) composer).U(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composer).X();
                    return nd.a0_2.a;
                }
                n.z_2.g(isSelected, null, IconPlateSprings.bouncySpring, "imagePromptPrimaryAction", e1.l_2.d(-1451422867, new GenerateButtonContent(text, color), composer3), composer3, 27648, 2);
                return nd.a0_2.a;
            default:
                Composer composer4 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                if (!((ComposerImpl) composer).U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ((ComposerImpl) composer).X();
                    return nd.a0_2.a;
                }
                k1.n_2 companion = k1.n_2.a;
                k1.q_2 modifier = w.c_2.C(companion, 12, 0.0f, 2);
                k1.h_2 alignment = k1.b_2.t0;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, alignment, composer4, 48);
                int keyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                composer2 = composer4;
                k1.q_2 materializedModifier = k1.a_2.c(composer2, modifier);
                j2.h_2.W.getClass();
                j2.f_2 constructor = j2.g.b;
                composerImpl.g0();
                // S picks between calling l with the row's node constructor and calling q0. The P
                // calls that follow then pass the row policy, local map, key hash and materialized
                // modifier under the j2.g keys, in that order.
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.s_2.P(composer2, j2.g.f, rowPolicy);
                androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap);
                Integer num = keyHash;
                androidx.compose.runtime.s_2.P(composer2, j2.g.g, num);
                androidx.compose.runtime.s_2.L(composer2, j2.g.h);
                androidx.compose.runtime.s_2.P(composer2, j2.g.d, materializedModifier);

                boolean selected = isSelected;
                long tint = color;

                // An unselected row keeps an empty box of iconSize where the check would be, so
                // the text starts at the same place in both states.
                if (selected) {
                    composerImpl.d0(152404096);
                    s0.d4_2.b(Icons.check, null, w.w1_2.p(companion, ColorRoles.iconSize), tint, composer2, 48, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(152561855);
                    w.c_2.g(composer2, w.w1_2.p(companion, ColorRoles.iconSize));
                    composerImpl.q(false);
                }
                w.c_2.g(composer2, w.w1_2.t(companion, 8));
                // Unselected text falls back to the theme colour instead of the tint.
                if (selected) {
                    composerImpl.d0(974759988);
                } else {
                    // Each branch calls d0 with its own constant, and the single q(false) below
                    // follows whichever branch ran.
                    composerImpl.d0(974761424);
                    tint = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                }
                composerImpl.q(false);
                u2.m0_2 style = u2.m0_2.b(((s0.mb_2) composerImpl.k(s0.nb_2.a)).k, 0L, ge.a_2.Q(14), null, null, 0L, 0L, null, 16777213);
                // Selected text uses weight Z and unselected text uses Y, on top of the theme
                // style with size 14.
                y2.k_2 weight = selected ? y2.k_2.Z : y2.k_2.Y;

                String text = this.text;

                s0.xa_2.b(text, null, tint, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131002);
                composerImpl.q(true);

                return nd.a0_2.a;
        }
    }
    public final boolean isSelected;
    public final long color;
    public final String text;
}
