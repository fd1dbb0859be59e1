/** Stands for Compose's animateColorAsState under the short name n.d1_2 (stand-in): the state holds the target colour at once. */
package n;

public class d1_2 {
    public d1_2() {
    }

    /** animateColorAsState(targetValue, animationSpec, label). */
    public static androidx.compose.runtime.s2_2 a(long targetValue, Object animationSpec, String label,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.s_2.F(new r1.t_2(targetValue));
    }
}
