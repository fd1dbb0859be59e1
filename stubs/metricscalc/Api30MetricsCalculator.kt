/** Stands for Jetpack WindowManager's metrics calculator for API 30+ under the name metricscalc.Api30MetricsCalculator (hands on to WindowManager.getCurrentWindowMetrics). */
package metricscalc

import android.content.Context
import android.view.WindowManager

class Api30MetricsCalculator : MetricsCalculator() {
    override fun computeMetrics(context: Context, helper: Any?): Metrics =
        Metrics(context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds)

    companion object {
        @JvmField
        val instance = Api30MetricsCalculator()
    }
}
