/** Stands for Material 3's LinearProgressIndicator under the name material.ProgressIndicators (stand-in; hands on to s0.c7_2). */
package material;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void linear(Object progress, k1.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.c7_2.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    public static void linearProgress(k1.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.c7_2.d(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
