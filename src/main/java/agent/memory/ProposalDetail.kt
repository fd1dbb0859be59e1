package agent.memory

/**
 * What an extraction proposes (MemoryExtractionService.extractCandidates): the candidates kept (at
 * most 24, each marked with a matching stored memory when there is one), whether more were cut
 * off, how many segments were dropped as secret, invalid or duplicate, and its side effects.
 */
data class ProposalDetail(
    val candidates: List<AgentMemoryExtractionCandidate>,
    val truncated: Boolean,
    val secretSegmentsDropped: Int,
    val invalidSegmentsDropped: Int,
    val duplicateSegmentsDropped: Int,
    val extractionSideEffects: MemoryExtractionSideEffects,
)
