package app.diagnostics

/** Kotlin callers' copy with named arguments; hands on to MeasurementPoint.copy$default (mask 0: every value as passed). */
internal fun MeasurementPoint.copy(
    timeMs: Long = this.timeMs,
    availableMemoryBytes: Long = this.availableMemoryBytes,
    pssBytes: Long = this.pssBytes,
    rssBytes: Long = this.rssBytes,
    lowMemoryTriggered: Boolean = this.lowMemoryTriggered,
): MeasurementPoint = MeasurementPoint.`copy$default`(this, timeMs, availableMemoryBytes, pssBytes, rssBytes, lowMemoryTriggered, 0)
