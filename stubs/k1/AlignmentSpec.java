/** Stands for Compose's Alignment.Companion under the name AlignmentSpec (stand-in). */
package k1;

import androidx.compose.ui.BiasAlignment;

public final class AlignmentSpec {
    public static final BiasAlignment s0 = b_2.s0;
    public static final BiasAlignment v0 = b_2.v0;

    private AlignmentSpec() {
    }
}
