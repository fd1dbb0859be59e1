/*
 * EntryRepository's names for the extraction candidates it caches and the cache entry, worked out
 * from EntryRepository (putEntries / removeKeys / selectEntries / toEntryDto), agent.memory's
 * MemoryExtractionService (which proposes AgentMemoryExtractionCandidate values) and the DTO the
 * repository builds from each (app.agent4.AgentMemoryCandidateItem: candidateId, text, title,
 * confidence, originLabel, duplicateOfItemId, duplicateRevoked).
 */
package app.importer

import agent.memory.AgentMemoryExtractionCandidate
import agent.memory.AgentMemoryExtractionDuplicate
import agent.memory.RuleId

/** The candidates extracted for one space, and when they were put. */
data class ApprovalChangedEvent(val createdAt: Long, val entries: List<AgentMemoryExtractionCandidate>)

internal val AgentMemoryExtractionCandidate.id: String get() = candidateId

internal val AgentMemoryExtractionCandidate.type: String get() = text

internal val AgentMemoryExtractionCandidate.summary: String get() = title

/** Where the candidate came from: the extraction rule. */
internal val AgentMemoryExtractionCandidate.source: RuleId get() = origin

/** The stored item the candidate duplicates, if any. */
internal val AgentMemoryExtractionCandidate.conflict: AgentMemoryExtractionDuplicate? get() = duplicateOf

/** The origin label shown for a rule-extracted candidate. */
internal val RuleId.quote: String get() = ruleId

internal val AgentMemoryExtractionDuplicate.title: String get() = memoryId

internal val AgentMemoryExtractionDuplicate.allowReplacement: Boolean get() = revoked

/** The member form StoreTask calls: runs [write] under a user approval for [spaceId] (EntryRepository.runMemoryAdminAction). */
internal suspend fun EntryRepository.runMemoryAdminAction(
    spaceId: String,
    itemId: String,
    expectedVersion: Long,
    reason: agent.memory.ApprovalReason,
    write: suspend (agent.memory.AgentMemoryWriteApproval) -> agent.memory.WriteResult,
): Any = EntryRepository.runMemoryAdminAction(this, spaceId, itemId, expectedVersion, reason, write)

/** The memory store the repository's tasks write through. */
internal val EntryRepository.memoryRepository: agent.memory.MemoryRepository get() = database

/** The candidate's confidence (agent.memory.HttpRequestException), which toEntryDto maps to a Priority by ordinal. */
internal val AgentMemoryExtractionCandidate.priority: agent.memory.HttpRequestException get() = confidence
