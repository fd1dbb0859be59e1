/** Stands for Material 3's ButtonDefaults colours read by a colour token under the name material.AppButtonColors (stand-in: colours are values; the result carries nothing a view reads). */
package material;

public final class AppButtonColors {
    private AppButtonColors() {
    }

    /** The button colours for a colour-scheme token (tokens.ColorTokens ...). */
    public static r1.ButtonColorSpec colors(Object token, androidx.compose.runtime.m_2 composer) {
        return new r1.ButtonColorSpec();
    }
}
