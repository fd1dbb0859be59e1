/** Stands for Material 3's Typography.fromToken under the name app.animation.TypographyTokens.holder (stand-in): the theme typography's body style for every key. */
package app.animation;

public final class TypographyTokens {
    private TypographyTokens() {
    }

    public static u2.m0_2 holder(theme.TypographyKeys key, androidx.compose.runtime.m_2 composer) {
        return ((s0.mb_2) ((androidx.compose.runtime.l0_2) composer).k(s0.nb_2.a)).l_3;
    }
}
