/** Stands for Compose's Alignment values under the name app.modifier.AlignmentAnchor (stand-in): rowVertical, a Row's default vertical alignment (Top). */
package app.modifier;

public final class AlignmentAnchor {
    public static final androidx.compose.ui.BiasAlignment rowVertical = k1.b_2.s0;

    private AlignmentAnchor() {
    }
}
