/** Stands for Material 3's ButtonDefaults under its short name s0.y_2 (stand-in): a = ContentPadding, f = buttonColors. */
package s0;

public class y_2 {
    /** ContentPadding: 24dp across, 8dp down. */
    public static final w.n1_2 a = new w.n1_2(24f, 8f, 24f, 8f);

    public y_2() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor) with defaults (from the theme). */
    public static x_2 f(long containerColor, long contentColor, long disabledContainerColor, androidx.compose.runtime.m_2 composer, int defaults) {
        z0_2 scheme = s_2.t(composer);
        return new x_2((defaults & 1) != 0 ? scheme.a : containerColor, (defaults & 2) != 0 ? scheme.b : contentColor,
                (defaults & 4) != 0 ? scheme.q : disabledContainerColor, scheme.q);
    }
}
