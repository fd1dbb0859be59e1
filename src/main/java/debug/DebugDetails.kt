/*
 * The debug screen's data as app.ui.ContentLambda2 draws it (kinds 2, 3 and 5; nothing else in the tree
 * builds them): the details card (summary when collapsed; thread scans, or the short benchmark when there
 * are none, then an optional tuning note when expanded), its rows, the event list's state and the current
 * model's health check (three metric chips and an optional note).
 */
package debug

data class DebugDetails(
    val summary: String,
    /** An ArrayList: the card casts it so. */
    val threadScans: ArrayList<ThreadScanRow>,
    val benchmarkText: String,
    val tuningNote: String?,
)

/** One thread-scan row: label and value on a line (bold and in the primary colour when highlighted), detail below. */
data class ThreadScanRow(
    val label: String,
    val value: String,
    val detail: String,
    val highlighted: Boolean,
)

/** The debug screen's state: the events its list shows. */
data class DebugScreenState(val events: List<Any?>)

/** The health check of the loaded model; result is null until a check has run. */
data class ModelCheckState(val result: ModelCheckResult?, val note: String?)

/** The three metrics a health check shows as chips. */
data class ModelCheckResult(
    val primaryMetric: String,
    val secondaryMetric: String,
    val tertiaryMetric: String,
)
