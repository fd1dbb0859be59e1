/** Stands for Material 3's CircularProgressIndicator under the name material.Progress (stand-in; hands on to s0.c7_2.a). */
package material;

public final class Progress {
    private Progress() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate. */
    public static void circular(k1.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.c7_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
