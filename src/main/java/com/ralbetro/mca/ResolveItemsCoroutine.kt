/*
 * Resolves input items to artifacts: distinct keys are looked up one by one, and each catalog
 * entry found is prepared along with its artifact and its active and pending version profiles
 * before a ResolvedArtifact is built. Output follows key order.
 */
package com.ralbetro.mca

import app.inference.QueryRunner

internal suspend fun resolveItems(
    items: ArrayList<*>,
    index: ArtifactIndex
): List<ResolvedArtifact> {
    val resolved = ArrayList<ResolvedArtifact>()
    // Keys are taken from the input items and deduplicated before any lookup.
    val keys = items.asSequence()
        .map(ItemKeySelector.INSTANCE)
        .filter(ItemKeyFilter.INSTANCE)
        .distinct()
        .toList()
    for (key in keys) {
        // A key with no catalog entry is skipped, so the result may be shorter than the key list.
        val entry: CatalogEntry = QueryRunner.run(index.dao.db, true, false, EntryLookup(key, 2))
            ?: continue
        FileAccess.prepareEntry(index, entry)
        val artifact = index.dao.findArtifact(entry.id)
        if (artifact != null) {
            FileAccess.prepareArtifact(index, artifact, entry.id)
        }
        val activeVersionId = artifact?.activeVersionId
        val activeVersion = if (activeVersionId != null) {
            // A set version id whose profile fails to load throws here and aborts the whole call,
            // not just this key.
            val job = requireNotNull(index.dao.loadProfile(activeVersionId))
            FileAccess.attachJob(index, job)
            job
        } else {
            null
        }
        val pendingVersionId = artifact?.pendingVersionId
        val pendingVersion = if (pendingVersionId != null) {
            val job = requireNotNull(index.dao.loadProfile(pendingVersionId))
            FileAccess.attachJob(index, job)
            job
        } else {
            null
        }
        val entryId = entry.id
        val artifactLength = RuntimeProfileStore.validateJob(index, entryId)
        resolved.add(ResolvedArtifact(key, entryId, artifact, activeVersion, pendingVersion, artifactLength))
    }
    return resolved
}
