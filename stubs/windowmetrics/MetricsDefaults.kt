/** Stands for Jetpack WindowManager's default metrics settings (WindowMetricsCalculator's decorator and display-compat helper) under the name windowmetrics.MetricsDefaults (stand-in: no helper). */
package windowmetrics

object MetricsDefaults {
    /** The settings in force. */
    @JvmField
    val current: Defaults = Defaults(null)

    class Defaults(val helper: Any?)
}
