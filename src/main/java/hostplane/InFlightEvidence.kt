package hostplane

/**
 * What the host plane knows about the calls in flight, as RefreshScheduler's idle reconcile reads
 * it: one entry per source that was asked, and the groups no source covers. Worked out from
 * RefreshScheduler.reconcileWhenIdle (its log line and the observedCalls check).
 */
data class InFlightEvidence(
    val sources: List<InFlightSource>,
    val groupsUncovered: List<String>,
) {
    /**
     * The calls in flight over all sources, or null when any source could not be read (an
     * unobservable host). No sources gives 0.
     */
    fun observedCalls(): Int? {
        if (sources.any { it is SourceUnavailable }) return null
        return sources.sumOf { (it as SourceReading).value }
    }
}

/** One source of in-flight evidence: a reading or an unavailable source. */
sealed interface InFlightSource

/** A source that reported value calls in flight; its kind's label names it in the log. */
data class SourceReading(val kind: SourceKind, val value: Int) : InFlightSource {
    init {
        require(value >= 0) { "in-flight calls must be non-negative, was $value" }
    }
}

/** The model gateway could not be observed; detail says why. */
data class SourceUnavailable(val detail: String) : InFlightSource

/** The sources the host plane counts calls on, with the label its log uses. */
enum class SourceKind(val label: String) {
    MODEL_GATEWAY("model-gateway"),
    TOOL_EXECUTION("tool-execution"),
    ACCOUNT_DIRECT("account-direct"),
}
