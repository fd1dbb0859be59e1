/*
 * acceptExtractedCandidates' names (DownloadWorkflow.kt) for the extraction review EntryRepository
 * keeps: the pending candidates are its per-space cache (guarded by its mutex), the approval is
 * createRecord, the writer is MemoryExtractionService.commitCandidates over its MemoryRepository, and
 * accepted ids leave the cache (removeKeys). The answers are app.agent4's ApplyResult /
 * RejectedDecision / AgentMemoryCandidateDecisionEntry, as GroupContinuation (reviewExtraction)
 * builds them. Worked out from those two callers.
 */
package app.importer

import agent.memory.AgentMemoryExtractionCandidate
import agent.memory.AgentMemoryExtractionCommitEntry
import agent.memory.AgentMemoryWriteApproval
import agent.memory.AppliedResult
import agent.memory.MemoryError
import agent.memory.MemoryExtractionService
import agent.memory.MemoryWriteFailure
import agent.memory.MemoryWriteReport
import agent.memory.MemoryWriteResult
import agent.memory.MemoryWriteSuccess
import agent.memory.RejectedApply
import app.agent4.AgentMemoryCandidateDecisionEntry
import app.agent4.ApplyResult

/** The extraction review is the memory admin repository that caches the candidates. */
typealias MemoryExtractionReview = EntryRepository

/** The candidates awaiting review, by space (read under [EntryRepository.mutex]). */
internal val EntryRepository.pendingExtractions: Map<String, List<AgentMemoryExtractionCandidate>>
    get() = cache.mapValues { it.value.entries }

/**
 * The pending candidates [selectedIds] name, in the order named (repeats once); null when an id is
 * not among [pending], so nothing outside this extraction reaches the writer.
 */
internal fun EntryRepository.selectCandidates(
    pending: List<AgentMemoryExtractionCandidate>,
    selectedIds: List<String>,
): List<AgentMemoryExtractionCandidate>? {
    val byId = pending.associateBy { it.candidateId }
    return selectedIds.distinct().map { byId[it] ?: return null }
}

internal fun EntryRepository.buildApproval(spaceId: String, reason: agent.memory.ApprovalReason): AgentMemoryWriteApproval =
    createRecord(spaceId, reason)

internal val EntryRepository.memoryWriter: MemoryExtractionService get() = MemoryExtractionService(database)

/** Stores [selected] of [spaceId] under [approval]. */
internal suspend fun MemoryExtractionService.write(
    spaceId: String,
    selected: List<AgentMemoryExtractionCandidate>,
    approval: AgentMemoryWriteApproval,
): MemoryWriteResult = when (val outcome = commitCandidates(spaceId, ArrayList(selected), approval)) {
    is AppliedResult -> MemoryWriteSuccess(MemoryWriteReport(outcome.result.entries.filterIsInstance<AgentMemoryExtractionCommitEntry>()))
    is RejectedApply -> MemoryWriteFailure(outcome.error)
    else -> MemoryWriteFailure(MemoryError("MEMORY_ADMIN_FAILED", "记忆候选操作失败"))
}

/** Accepted candidates leave the review cache of [spaceId]. */
internal suspend fun EntryRepository.markAccepted(spaceId: String, ids: Set<String>) =
    EntryRepository.removeKeys(this, spaceId, ids)

internal val AgentMemoryExtractionCommitEntry.id: String get() = candidateId

/** The memory the candidate was stored as (or matched). */
internal val AgentMemoryExtractionCommitEntry.detail: String? get() = memoryId

/** The store's code when the candidate was rejected. */
internal val AgentMemoryExtractionCommitEntry.reason: String? get() = errorCode

/** The review summary: decisions, stored / already-present / rejected counts and the dismissed count. */
internal fun MemoryReviewSummary(
    results: List<AgentMemoryCandidateDecisionEntry>,
    stored: Int,
    alreadyPresent: Int,
    rejected: Int,
    dismissed: Int,
): ApplyResult = ApplyResult(ArrayList(results), stored, alreadyPresent, rejected, dismissed)
