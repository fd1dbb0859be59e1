package com.ralbetro.mca

import app.inference.ModelRuntimeIdentity
import kotlin.coroutines.Continuation

/*
 * What the local API's rollback reads of a runtime identity (ActionDispatcher2 kind 4): its profile
 * pointers, its committed profile and its unfinished tuning job. Worked out from the rollback's
 * checks: no pointers means the runtime profile was never persisted (the snapshot is null), the
 * committed profile is the pointer's active profile when that one is COMMITTED, the active job the
 * identity's job in an active state (TuningJobs.findActiveJob). The identity's key is its
 * identityFingerprint (as the profile store keys identities).
 */

/** One identity's persisted profile state. */
class ProfileSnapshot(
    @JvmField val pointers: ProfilePointersEntity?,
    @JvmField val committedProfile: CandidateProfile?,
    @JvmField val activeJob: TuningJobEntity?,
)

/** Reads the identity's ProfileSnapshot from the gateway's profile store (kind 2 as R8 numbered it). */
class ProfileSnapshotTask(
    private val gateway: RuntimeGateway,
    private val identity: ModelRuntimeIdentity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> ProfileSnapshot? {
    override suspend fun invoke(scope: Any?): ProfileSnapshot? {
        val store = gateway.runtimeProfileStore
        val identityKey = identity.identityFingerprint
        val pointers = store.dao.loadJobsByType(identityKey) ?: return null
        val committed = pointers.activeProfileId
            ?.let { store.dao.observeJobs(it) }
            ?.takeIf { it.recordState == CandidateState.COMMITTED.name }
        val activeJob = TuningJobs.findActiveJob(store, identityKey)
        return ProfileSnapshot(pointers, committed, activeJob)
    }
}
