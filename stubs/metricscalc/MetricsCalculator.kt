/** Stands for Jetpack WindowManager's WindowMetricsCalculator under the name metricscalc.MetricsCalculator (stand-in over the platform's window and display metrics). */
package metricscalc

import android.content.Context
import android.graphics.Rect

abstract class MetricsCalculator {
    /** computeCurrentWindowMetrics(context) (the helper is not used by the stand-in). */
    abstract fun computeMetrics(context: Context, helper: Any?): Metrics

    /** WindowMetrics: bounds in pixels. */
    class Metrics(private val rect: Rect) {
        fun bounds(): Rect = Rect(rect)
    }
}
