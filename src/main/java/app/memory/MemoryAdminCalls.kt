/*
 * MemoryStore's calls of the memory admin port, under the names and argument forms the store
 * uses. The port's members are Java: each takes, as its last argument, the store's state-machine
 * frame for the step that calls it (SaveContinuation for refreshItems, SpaceSyncContinuation for
 * generateCandidates ...), and answers at once with its result object (MemoryAdminPort's defaults
 * and MemoryAdminUnavailable2 never suspend). A member that suspended instead would hand its
 * answer to that frame later, which these calls cannot wait for, so they report it as a failure
 * and the store shows its generic error. Worked out from MemoryStore and MemoryAdminPort.
 */
package app.memory

import app.agent4.AgentMemorySemanticDiagnostics
import app.agent4.MemoryAdminPort
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private fun answer(result: Any?, call: String): Any? {
    check(result !== COROUTINE_SUSPENDED) { "memory admin $call suspended; its answer cannot be awaited here" }
    return result
}

/** A page of a space's items: LoadedSpaceItems or RejectedPage. */
internal suspend fun MemoryAdminPort.listSpaceItems(
    spaceId: String,
    query: String?,
    offset: Int,
    limit: Int,
    includeRevoked: Boolean,
): Any? = answer(listEntries(spaceId, query, offset, limit, includeRevoked, SaveContinuation(null, null)), "listEntries")

/** Candidates proposed from [input]: Proposed or ExtractionRejection. */
internal suspend fun MemoryAdminPort.extractMemory(spaceId: String, input: String): Any? =
    answer(extractMemory(spaceId, input, SpaceSyncContinuation(null, null)), "extractMemory")

/** The space's pending candidates: LoadedMemoryCandidates or MemoryAdminUnavailable. */
internal suspend fun MemoryAdminPort.createCandidateList(spaceId: String): Any? =
    answer(createCandidateList(spaceId, CandidatesLoadContinuation(null, null)), "createCandidateList")

/** The semantic index's diagnostics. */
internal suspend fun MemoryAdminPort.listStatus(): AgentMemorySemanticDiagnostics? =
    answer(listStatus(ItemsLoadContinuation(null, null)), "listStatus") as AgentMemorySemanticDiagnostics?

/** Dismisses candidates: ApplyResult (its dismissed count) or RejectedDecision. */
internal suspend fun MemoryAdminPort.extractCandidates(spaceId: String, candidateIds: List<String>): Any? =
    answer(extractCandidates(spaceId, candidateIds, ExtractionContinuation(null, null)), "extractCandidates")

/** Accepts candidates: ApplyResult (its per-candidate decisions and counts) or RejectedDecision. */
internal suspend fun MemoryAdminPort.reviewExtraction(spaceId: String, candidateIds: List<String>): Any? =
    answer(reviewExtraction(spaceId, candidateIds, ActionContinuation(null, null)), "reviewExtraction")

/** Saves an item's edit against [expectedRevision]: SpaceItemUpdated or RejectedState. */
internal suspend fun MemoryAdminPort.editEntry(
    spaceId: String,
    itemId: String,
    expectedRevision: Long,
    title: String?,
    text: String,
): Any? = answer(editEntry(spaceId, itemId, expectedRevision, title, text, SpaceSaveContinuation(null, null)), "editEntry")

/** Deletes an item at [revision]: AppliedRevision or AgentItemRejection. */
internal suspend fun MemoryAdminPort.deleteEntry(spaceId: String, itemId: String, revision: Long): Any? =
    answer(deleteEntry(spaceId, itemId, revision, ItemLoadContinuation(null, null)), "deleteEntry")

/** Restores a deleted item at [revision]: AppliedRevision or AgentItemRejection. */
internal suspend fun MemoryAdminPort.restoreEntry(spaceId: String, itemId: String, revision: Long): Any? =
    answer(restoreEntry(spaceId, itemId, revision, SpaceLoadContinuation(null, null)), "restoreEntry")

/** The memory spaces: LoadedWorkspaceSpaces or RejectedList2. */
internal suspend fun MemoryAdminPort.listSpaces(): Any? = answer(listSpaces(null), "listSpaces")
