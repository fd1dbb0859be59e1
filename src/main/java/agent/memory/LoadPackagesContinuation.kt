package agent.memory

/**
 * The rules MemoryExtractionService.extractCandidates matches sentence segments against (worked out from that caller
 * alone): a rule has an id (kept as the candidate's RuleId), the marker phrases that select it (matched ignoring case),
 * whether the text before and including the marker is cut off, and the confidence given to its candidates.
 * The tree holds no rule table (no rule ids or marker phrases anywhere), so none is invented here: with no entries,
 * every segment is skipped and extraction proposes no candidates.
 */
internal enum class LoadPackagesContinuation(
    val id: String,
    val markers: List<String>,
    val stripsMarker: Boolean,
    val confidence: HttpRequestException,
)
