/*
 * The bodies EntryRepository's memory admin members run on its dispatcher, under the names its
 * lines build them by (listSpaces: CommitCommitted, editEntry: update, listStatus:
 * ResultContinuation(.., 1), extractCandidates: SetEntriesContinuation, reviewExtraction:
 * GroupContinuation, extractMemory: SuspendTaskRunner kind 0 = ExtractMemoryTask). Worked out from
 * EntryRepository (runMemoryAdminAction's shape: approval, write, re-read revision, generic failure),
 * MemoryAdminPort's defaults (the rejection types per member) and app.memory.MemoryStore (which
 * result each member answers and what it reads from it).
 */
package app.importer

import agent.memory.AcceptedOutcome
import agent.memory.ActionCallback
import agent.memory.ProposedResult
import agent.memory.RejectedProposal
import agent.memory.AgentMemoryExtractionCommitEntry
import agent.memory.AppliedResult
import agent.memory.CheckRunner
import agent.memory.MemoryExtractionService
import agent.memory.RejectedApply
import agent.memory.ApprovalReason
import agent.memory.DisabledResult
import agent.memory.RejectedWrite
import agent.memory.listSpacesWithCounts
import agent.memory.loadFirstChunkRecord
import agent.memory.version
import app.agent4.AgentMemoryCandidateDecisionEntry
import app.agent4.AgentMemorySemanticDiagnostics
import app.agent4.AgentMemorySpaceItem
import app.agent4.ApplyResult
import app.agent4.ExtractionRejection
import app.agent4.Proposed
import app.agent4.LoadedWorkspaceSpaces
import app.agent4.RejectedDecision
import app.agent4.RejectedState
import app.agent4.SpaceItemUpdated
import app.agent4.StorageState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** listSpaces: every memory space with its live item count (LoadedWorkspaceSpaces). */
internal class CommitCommitted(
    private val repo: EntryRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val spaces = repo.memoryRepository.store.listSpacesWithCounts()
        return LoadedWorkspaceSpaces(spaces.map { (space, count) -> AgentMemorySpaceItem(count, space.spaceId, space.displayName) })
    }
}

/**
 * editEntry: replaces an item's title and text at [expectedVersion] under a user-edit approval:
 * SpaceItemUpdated with the stored revision, or RejectedState with the store's error.
 */
internal fun update(
    repo: EntryRepository,
    spaceId: String,
    itemId: String,
    expectedVersion: Long,
    title: String?,
    content: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (CoroutineScope) -> Any = {
    try {
        val approval = repo.createRecord(spaceId, ApprovalReason.USER_EDIT)
        when (val outcome = repo.memoryRepository.createTitledItem(spaceId, itemId, expectedVersion, title, content, approval)) {
            is AcceptedOutcome -> {
                val row = repo.memoryRepository.store.loadFirstChunkRecord(itemId)
                SpaceItemUpdated(spaceId, itemId, row?.version ?: (expectedVersion + 1))
            }
            is RejectedWrite -> RejectedState(outcome.error.code, outcome.error.message)
            else -> RejectedState("MEMORY_ADMIN_FAILED", "记忆条目保存失败，请稍后重试。")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RejectedState("MEMORY_ADMIN_FAILED", "记忆条目保存失败，请稍后重试。")
    }
}

/** listStatus (kind 1): the semantic retrieval's state; a disabled retrieval reports its reason. */
@Suppress("UNUSED_PARAMETER")
internal fun ResultContinuation(repo: EntryRepository, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> AgentMemorySemanticDiagnostics = {
    when (val config = repo.memoryRepository.getConfig()) {
        is DisabledResult -> AgentMemorySemanticDiagnostics(config.reason.name)
        else -> AgentMemorySemanticDiagnostics(null)
    }
}

/**
 * extractCandidates: dismisses the listed candidates of [spaceId] from the cache; ApplyResult
 * counts the ones that were cached.
 */
internal class SetEntriesContinuation(
    private val repo: EntryRepository,
    private val candidateIds: List<*>,
    private val spaceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = try {
        val ids = candidateIds.filterIsInstance<String>().toSet()
        val cached = repo.cache[spaceId]?.entries.orEmpty().count { it.id in ids }
        EntryRepository.removeKeys(repo, spaceId, ids)
        ApplyResult(ArrayList<Any>(), 0, 0, 0, cached)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        adminFailure()
    }
}

/**
 * reviewExtraction: stores the listed cached candidates of [spaceId] under a user-accept approval
 * (MemoryExtractionService.commitCandidates). Each id gets a decision: ACCEPTED (stored),
 * ALREADY_PRESENT, REJECTED (with the store's code) or CLOSED (no longer cached); stored and
 * already-present candidates leave the cache, rejected ones stay.
 */
internal class GroupContinuation(
    private val repo: EntryRepository,
    private val candidateIds: List<*>,
    private val spaceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = try {
        val ids = candidateIds.filterIsInstance<String>().distinct()
        val cached = repo.cache[spaceId]?.entries.orEmpty().associateBy { it.id }
        val selected = ids.mapNotNull { cached[it] }
        val committed = if (selected.isEmpty()) {
            emptyMap()
        } else {
            val approval = repo.createRecord(spaceId, ApprovalReason.USER_EXTRACT_ACCEPT)
            when (val outcome = MemoryExtractionService(repo.memoryRepository).commitCandidates(spaceId, ArrayList(selected), approval)) {
                is AppliedResult -> outcome.result.entries.filterIsInstance<AgentMemoryExtractionCommitEntry>().associateBy { it.candidateId }
                is RejectedApply -> return RejectedDecision(outcome.error.code, outcome.error.message)
                else -> return adminFailure()
            }
        }
        val decisions = ArrayList<AgentMemoryCandidateDecisionEntry>()
        var stored = 0
        var alreadyPresent = 0
        var rejected = 0
        for (id in ids) {
            val entry = committed[id]
            decisions += when (entry?.status) {
                null -> AgentMemoryCandidateDecisionEntry(id, StorageState.CLOSED, null, null)
                CheckRunner.STORED -> {
                    stored++
                    AgentMemoryCandidateDecisionEntry(id, StorageState.ACCEPTED, entry.memoryId, null)
                }
                CheckRunner.ALREADY_PRESENT -> {
                    alreadyPresent++
                    AgentMemoryCandidateDecisionEntry(id, StorageState.ALREADY_PRESENT, entry.memoryId, null)
                }
                CheckRunner.REJECTED -> {
                    rejected++
                    AgentMemoryCandidateDecisionEntry(id, StorageState.REJECTED, null, entry.errorCode)
                }
            }
        }
        val done = committed.values.filter { it.status != CheckRunner.REJECTED }.map { it.candidateId }.toSet()
        if (done.isNotEmpty()) EntryRepository.removeKeys(repo, spaceId, done)
        ApplyResult(decisions, stored, alreadyPresent, rejected, 0)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        adminFailure()
    }
}

/**
 * extractMemory (SuspendTaskRunner kind 0): proposes candidates from [text] for [spaceId]
 * (MemoryExtractionService.extractCandidates), caches them for review (putEntries) and answers
 * Proposed with their DTOs (modelStatus: the extraction's side-effect state), or ExtractionRejection.
 */
internal class ExtractMemoryTask(
    private val repo: EntryRepository,
    private val spaceId: String,
    private val text: String,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = try {
        when (val outcome = MemoryExtractionService(repo.memoryRepository).extractCandidates(ActionCallback(spaceId, text))) {
            is ProposedResult -> {
                val detail = outcome.result
                EntryRepository.putEntries(repo, spaceId, detail.candidates)
                Proposed(
                    detail.extractionSideEffects.name,
                    detail.candidates.mapTo(ArrayList()) { EntryRepository.toEntryDto(repo, it) },
                    detail.truncated,
                )
            }
            is RejectedProposal -> ExtractionRejection(outcome.error.code, outcome.error.message)
            else -> ExtractionRejection("MEMORY_ADMIN_FAILED", "记忆提取失败")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ExtractionRejection("MEMORY_ADMIN_FAILED", "记忆提取失败")
    }
}

/** The answer for a candidate operation that failed for any other reason. */
private fun adminFailure() = RejectedDecision("MEMORY_ADMIN_FAILED", "记忆候选操作失败")
