/** Stands for Jetpack WindowManager's metrics calculator before API 30 under the name metricscalc.LegacyMetricsCalculator (hands on to the display's real size). */
package metricscalc

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager

class LegacyMetricsCalculator : MetricsCalculator() {
    @Suppress("DEPRECATION")
    override fun computeMetrics(context: Context, helper: Any?): Metrics {
        val size = Point()
        context.getSystemService(WindowManager::class.java)!!.defaultDisplay.getRealSize(size)
        return Metrics(Rect(0, 0, size.x, size.y))
    }

    companion object {
        @JvmField
        val instance = LegacyMetricsCalculator()
    }
}
