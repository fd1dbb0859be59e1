/** Stands for Material 3's progress indicators under the app's name ProgressIndicator (hands on to s0.c7_2). */
package app.animation;

import androidx.compose.runtime.m_2;
import k1.q_2;
import s0.c7_2;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate. */
    public static void show(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            m_2 composer, int changed, int defaults) {
        c7_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    public static void show(q_2 modifier, long color, long trackColor, int strokeCap, float gapSize, m_2 composer,
            int changed, int defaults) {
        c7_2.d(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize): the stand-in's
     * circular indicator shows no value, so it spins.
     */
    public static void show(Object progress, q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, m_2 composer, int changed) {
        c7_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, 0);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate (McaButtonContent's loading state). */
    public static void circularProgress(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, m_2 composer, int changed, int defaults) {
        show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void indicator(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            m_2 composer, int changed, int defaults) {
        show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void progressIndicator(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, m_2 composer, int changed, int defaults) {
        show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void CircularProgress(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, m_2 composer, int changed, int defaults) {
        show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    public static void indeterminate(q_2 modifier, long color, long trackColor, int strokeCap, float gapSize, m_2 composer,
            int changed, int defaults) {
        show(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void linear(Object progress, q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, m_2 composer, int changed, int defaults) {
        c7_2.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    public static void Linear(Object progress, q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, m_2 composer, int changed, int defaults) {
        linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    public static void linearProgress(Object progress, q_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, m_2 composer, int changed, int defaults) {
        linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    public static void determinate(Object progress, q_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, m_2 composer, int changed, int defaults) {
        linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    public static void Spinner(q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            m_2 composer, int changed, int defaults) {
        show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void Indicator(q_2 modifier, long color, long trackColor, int strokeCap, float gapSize, m_2 composer,
            int changed, int defaults) {
        show(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
