package v9;

/** The hairline border of the app's surfaces: its width in dp and its colour from the theme. */
public final class s_2 {
    public static final float a = 1.0F;

    private s_2() {
    }

    /** The border colour: the colour scheme's outline variant. */
    public static long c(androidx.compose.runtime.m_2 composer) {
        return ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a)).v;
    }
}
