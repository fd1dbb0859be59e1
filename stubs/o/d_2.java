/** Stands for Compose's AnimateAsStateKt under its short name o.d_2 (stand-in): b = animateFloatAsState, whose value is the target at once. */
package o;

public class d_2 {
    public d_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label). */
    public static androidx.compose.runtime.y2_2 b(float targetValue, Object animationSpec, String label,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.s_2.F(Float.valueOf(targetValue));
    }
}
