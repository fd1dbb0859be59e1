package agent.memory

/**
 * The outcome of writing reviewed extraction candidates, as the download workflow's accept step
 * (app.importer.acceptExtractedCandidates) reads it: the store's refusal (its MemoryError), or the
 * per-candidate report of MemoryExtractionService.commitCandidates (AppliedResult's entries).
 */
sealed interface MemoryWriteResult

data class MemoryWriteFailure(val error: MemoryError) : MemoryWriteResult

data class MemoryWriteSuccess(val report: MemoryWriteReport) : MemoryWriteResult

/** One entry per written candidate: STORED, ALREADY_PRESENT or REJECTED. */
data class MemoryWriteReport(val entries: List<AgentMemoryExtractionCommitEntry>)
