/*
 * resolveItems' names for the runtime-profile store it reads, the rows resolveActiveProfile reads
 * for one identity (PackageActivationCoroutine.kt): per model id, its newest runtime identity
 * (DatabaseQueryBlock kind 2), the identity's profile pointers, the active and the pending profile
 * rows they point at, and the identity's active tuning job. Worked out from resolveItems and
 * resolveActiveProfile; nothing in this code calls resolveItems yet.
 */
package com.ralbetro.mca

/** The store resolveItems reads: the runtime-profile store (its dao is the TuningDao). */
internal typealias ArtifactIndex = RuntimeProfileStore

/** A model's runtime identity row. */
internal typealias CatalogEntry = RuntimeIdentityEntity

/** The query block resolveItems runs for a key: kind 2 reads the newest identity row of a model id. */
internal typealias EntryLookup = DatabaseQueryBlock

/** The database the dao's queries run on. */
internal val TuningDao.db: androidx.room.RoomDatabase get() = database

/** The profile pointer row of an identity, or null. */
internal suspend fun TuningDao.findArtifact(identityKey: String): ProfilePointersEntity? = loadJobsByType(identityKey)

internal val RuntimeIdentityEntity.id: String get() = identityKey

internal val ProfilePointersEntity.activeVersionId: String? get() = activeProfileId

internal val ProfilePointersEntity.pendingVersionId: String? get() = pendingProfileId

/** One model id's runtime-profile state as resolveItems gives it. */
internal data class ResolvedArtifact(
    val modelId: String?,
    val identityKey: String,
    val pointers: ProfilePointersEntity?,
    val activeProfile: CandidateProfile?,
    val pendingProfile: CandidateProfile?,
    val activeJob: TuningJobEntity?,
)

/** An item's key: the item is a model id (null for anything else). */
internal class ItemKeySelector private constructor() : (Any?) -> String? {
    override fun invoke(item: Any?): String? = item as? String

    companion object {
        @JvmField
        val INSTANCE = ItemKeySelector()
    }
}

/** Keeps the keys that name a model: not null, not blank. */
internal class ItemKeyFilter private constructor() : (String?) -> Boolean {
    override fun invoke(key: String?): Boolean = !key.isNullOrBlank()

    companion object {
        @JvmField
        val INSTANCE = ItemKeyFilter()
    }
}
