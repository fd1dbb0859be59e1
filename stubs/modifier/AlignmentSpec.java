/** Stands for Compose's Alignment.Companion under the name modifier.AlignmentSpec (stand-in; the alignments are k1.b_2's). */
package modifier;

import androidx.compose.ui.BiasAlignment;

public final class AlignmentSpec {
    public static final BiasAlignment TopStart = k1.b_2.a;
    /** Box's content alignment when none is given (TopStart). */
    public static final BiasAlignment CONTENT_ALIGNMENT = k1.b_2.a;
    /** Box's default alignment for a child that fills it (TopStart). */
    public static final BiasAlignment Fill = k1.b_2.a;
    public static final BiasAlignment Center = k1.b_2.Z;
    public static final BiasAlignment Top = k1.b_2.s0;
    public static final BiasAlignment CenterVertically = k1.b_2.t0;
    public static final BiasAlignment Start = k1.b_2.v0;
    public static final BiasAlignment start = k1.b_2.v0;
    public static final BiasAlignment CenterHorizontally = k1.b_2.w0;

    private AlignmentSpec() {
    }
}
