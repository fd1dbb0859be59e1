package agent.memory

/**
 * The rules MemoryExtractionService.extractCandidates matches sentence segments against (worked out from that caller
 * alone): a rule has an id (kept as the candidate's RuleId), the marker phrases that select it (matched ignoring case),
 * whether the text before and including the marker is cut off, and the confidence given to its candidates.
 * The tree holds no rule table, so it has the one plainest rule: a sentence that asks to remember something gives
 * what follows the ask, with high confidence; other segments are skipped.
 */
internal enum class LoadPackagesContinuation(
    val id: String,
    val markers: List<String>,
    val stripsMarker: Boolean,
    val confidence: HttpRequestException,
) {
    EXPLICIT_REMEMBER("explicit-remember", listOf("请记住", "记住", "remember that", "remember"), true, HttpRequestException.HIGH),
}
