/*
 * MemoryRepository's names for the memory store's results, worked out from MemoryRepository
 * (resolveCitation / writeItem / updateItem / deleteItem / recallItems / createTitledItem /
 * mapStoreResult), app.importer's StoreTask / StoreOperation / EntryRepository (which read the
 * write result as AcceptedOutcome or RejectedWrite) and the Java result classes beside them.
 */
package agent.memory

/** A task's frozen memory selection as the repository checks it: its spaces, and whether it was revoked. */
data class Assistant(val spaceIds: List<String>, val revoked: Boolean) {
    /** True when every id of [ids] is one of the selected spaces. */
    fun covers(ids: Collection<String>): Boolean = spaceIds.containsAll(ids)

    /** MemoryTool's name for [covers]. */
    fun allows(ids: Collection<String>): Boolean = covers(ids)
}

/** A memory write's result: AcceptedOutcome when it was applied, RejectedWrite with the error otherwise. */
typealias AgentMemoryItemResult = WriteResult

/** The write result StoreTask / StoreOperation name by the item it is about (the same WriteResult). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AgentMemoryResult<T> = WriteResult

/** The memory item a write is about. */
typealias AgentMemoryItem = AgentMemoryItemRecord

/** The stored row EntryRepository reads the new revision from after a write. */
typealias ArtifactCommitRow = AgentMemoryItemRecord

/** The row's revision under EntryRepository's name. */
val AgentMemoryItemRecord.version: Long get() = revision

/** A memory write the store applied; the caller reads the new revision back from the store. */
object AcceptedOutcome : WriteResult {
    override fun toString(): String = "Accepted"
}

/** The name createTitledItem / mapStoreResult give the applied write. */
typealias CreateStage = AcceptedOutcome

/** The store's answer for an applied guarded update (the new revision). */
typealias CaptureContinuation = UpdatedRevision

/** Store result: the item does not exist in the space (or is revoked, for a content edit). */
object BackgroundEditorState : ApprovalState {
    override fun toString(): String = "BackgroundEditorState"
}

/** Store result: another item of the space already holds the same content. */
object ModelStage : ApprovalState {
    override fun toString(): String = "ModelStage"
}

/** A recall that found its citations (the success case beside Rejected). */
data class FailureCode(val result: MemorySearchResult) : AgentPolicy

/** What getConfig answers: whether semantic retrieval is available. */
typealias RetrievalConfigResult = MemoryAvailability

/** A memory chunk as recall reads it. */
typealias MemoryChunk = ChunkRecord

/** The chunk's source hash (the item's content hash), which a citation carries. */
val ChunkRecord.title: String get() = sourceHash

/** A chunk draft's token estimate. */
val ChunkDraft.tokenCount: Int get() = estimatedTokens

/** The retrieval's semantic candidate count. */
val Retrieval.semanticCount: Int get() = semanticCandidates

/** MemoryExtractionService's name for the commit result (AppliedResult / RejectedApply). */
typealias AgentMemoryExtractionCommitResultContract = CommitOutcome

/** MemoryExtractionService's name for the proposal result (ProposedResult / RejectedProposal). */
typealias AgentMemoryExtractionProposalResult = WriteOutcome

/** The item of [spaceId] with [contentHash] (MemoryExtractionService's duplicate check), or null. */
suspend fun MemoryRepository.findItem(spaceId: String, contentHash: String): AgentMemoryItemRecord? = getItem(spaceId, contentHash)
