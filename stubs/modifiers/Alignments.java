/** Stands for Compose's Alignment.Companion under the name modifiers.Alignments (stand-in; the alignments are k1.b_2's). */
package modifiers;

import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    /** Top (a Row's vertical alignment). */
    public static final BiasAlignment rowTop = k1.b_2.s0;
    /** Start (a Column's horizontal alignment). */
    public static final BiasAlignment columnStart = k1.b_2.v0;

    private Alignments() {
    }
}
