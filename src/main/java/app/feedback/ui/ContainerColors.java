/*
 * Builds colours from the z0_2 value that composer.k returns for key a1_2.a. containerAlphaColor
 * and edgeColor each choose an alpha and pass it, with that value's field B, to r1.t_2.b.
 * borderBrush feeds the emphasized result of containerAlphaColor into q.n_2.a together with
 * halfAlpha. Each method does its reads through the Composer it is handed.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import s0.a1_2;
import s0.z0_2;

public abstract class ContainerColors {

    public static final float halfAlpha = (float) 0.5;

    /** Material 3's DividerDefaults.Thickness (1 dp) under the name ImageAssetContentLambda passes its divider's thickness by. */
    public static final float DEFAULT = 1.0F;


    /**
     * Bit 0 of i marks emphasized as defaulted and forces it to true. For example, i = 1 with
     * emphasized false still gives 0.45, while i = 0 keeps the argument, so false gives 0.22.
     */
    public static long containerAlphaColor(boolean emphasized, Composer m, int i) {

        if ((i & 1) != 0) {
            emphasized = true;
        }
        z2_2 key = a1_2.a;

        ComposerImpl composer = (ComposerImpl) m;
        z0_2 colors = (z0_2) composer.k(key);
        return r1.t_2.b(emphasized ? 0.45F : 0.22F, colors.B);
    }


    public static q.t_2 borderBrush(Composer m) {
        // Passing 0 keeps the explicit true, so the brush is built on the 0.45 colour.
        long primary = ContainerColors.containerAlphaColor(true, m, 0);

        q.t_2 brush = q.n_2.a(halfAlpha, primary);

        return brush;
    }

    public static long edgeColor(Composer m) {
        long primary;
        float alpha;

        z2_2 key = a1_2.a;
        ComposerImpl composer = (ComposerImpl) m;
        z0_2 colors = (z0_2) composer.k(key);
        primary = colors.B;

        z0_2 colors2 = (z0_2) composer.k(key);
        float luminance = r1.z_2.w(colors2.p);

        // The threshold is strict: a value of 0.2 from r1.z_2.w picks 0.45, and exactly 0.5 picks
        // 0.32.
        if (luminance < 0.5F) {
            alpha = 0.45F;
        } else {
            alpha = 0.32F;
        }
        return r1.t_2.b(alpha, primary);
    }
}
