/*
 * MemoryStore's calls of the memory admin port whose names or argument names differ from the port's
 * members. The port's members take kotlin.coroutines.Continuation last, so Kotlin sees them as
 * suspend functions and the store's other calls (createCandidateList, listStatus, deleteEntry ...)
 * reach them directly. Worked out from MemoryStore and MemoryAdminPort.
 */
package app.memory

import app.agent4.MemoryAdminPort

/** A page of a space's items: LoadedSpaceItems or RejectedPage. */
internal suspend fun MemoryAdminPort.listSpaceItems(
    spaceId: String,
    query: String?,
    offset: Int,
    limit: Int,
    includeRevoked: Boolean,
): Any? = listEntries(spaceId, query, offset, limit, includeRevoked)

/** Candidates proposed from [input]: Proposed or ExtractionRejection. */
internal suspend fun MemoryAdminPort.extractMemory(spaceId: String, input: String): Any? =
    extractMemory(spaceId, input)

/** Saves an item's edit against [expectedRevision]: SpaceItemUpdated or RejectedState. */
internal suspend fun MemoryAdminPort.editEntry(
    spaceId: String,
    itemId: String,
    expectedRevision: Long,
    title: String?,
    text: String,
): Any? = editEntry(spaceId, itemId, expectedRevision, title, text)
