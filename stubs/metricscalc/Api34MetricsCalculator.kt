/** Stands for Jetpack WindowManager's metrics calculator for API 34+ under the name metricscalc.Api34MetricsCalculator (hands on to WindowManager.getCurrentWindowMetrics). */
package metricscalc

import android.content.Context
import android.view.WindowManager

class Api34MetricsCalculator : MetricsCalculator() {
    override fun computeMetrics(context: Context, helper: Any?): Metrics =
        Metrics(context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds)

    companion object {
        @JvmField
        val instance = Api34MetricsCalculator()
    }
}
