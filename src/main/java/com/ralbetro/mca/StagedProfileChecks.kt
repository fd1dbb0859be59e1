package com.ralbetro.mca

import app.fingerprint.Fingerprints
import org.json.JSONObject

/*
 * The checks stagePendingProfile (StagedProfileCommit.kt) runs before it writes a staged profile:
 * the candidate is in the canonical form the store keeps (as TuningJobs.validateJob asks of jobs),
 * the runtime identity row and the profile JSON parse and belong together, the rollback target is a
 * committed profile of the same identity (CommitStates.fetchRecordIfCommitted), and a resource
 * binding's fingerprint is the SHA-256 of its value. Worked out from StagedProfileCommit.kt,
 * TuningJobs.kt, CommitStates.kt and RuntimeInstallationScope.kt.
 */

/** A stored runtime identity as the profile checks compare it: its key and installation scope. */
internal class RuntimeCompatibilityIdentity(
    val runtimeIdentityKey: String,
    val installationScopeId: String,
    val modelId: String,
    val runtime: String,
)

/** The compatibility identity of this row; its key and scope must be set and its JSON an object. */
internal fun RuntimeIdentityEntity.parseRuntimeIdentity(): RuntimeCompatibilityIdentity {
    require(identityKey.isNotBlank() && installationScopeId.isNotBlank()) { "Runtime identity is incomplete." }
    require(runCatching { JSONObject(identityJson) }.isSuccess) { "Runtime identity JSON is malformed." }
    return RuntimeCompatibilityIdentity(identityKey, installationScopeId, modelId, runtime)
}

/**
 * The candidate may be stored as it is: its failure fields are already canonical or redacted and
 * its timestamps do not run backwards.
 */
internal fun RuntimeProfileStore.persistCandidate(candidate: CandidateProfile) {
    candidate.failureStage?.let { stage ->
        require(stage == SensitiveDataSanitizer.normalizeStage(stage)) { "Profile failure stage must be canonical." }
    }
    candidate.failureCode?.let { code ->
        require(code == SensitiveDataSanitizer.normalizeFailure(code)) { "Profile failure code must be canonical." }
    }
    candidate.failureSummary?.let { summary ->
        require(summary == SensitiveDataSanitizer.redactText(summary)) { "Profile failure summary must be redacted." }
    }
    require(candidate.updatedAt >= candidate.createdAt) { "Profile timestamps are not monotonic." }
}

/**
 * The candidate's profile JSON, after checking that the candidate belongs to [identity] and every
 * resource binding belongs to the candidate.
 */
internal fun CandidateProfile.parseRuntimeProfile(
    identity: RuntimeCompatibilityIdentity,
    resourceBindings: List<RuntimeResourceBindingEntity>,
): JSONObject {
    require(identityKey == identity.runtimeIdentityKey) { "Runtime profile belongs to another runtime identity." }
    require(resourceBindings.all { it.profileId == profileId }) { "Resource binding belongs to another profile." }
    val json = profileJson
    return if (json.isNullOrBlank()) JSONObject() else JSONObject(json)
}

/**
 * The committed profile a staged one rolls back to: the given baseline, which must be committed
 * under the same identity, or else the identity's active or last known good committed profile.
 */
internal suspend fun RuntimeProfileStore.resolveRollbackProfile(
    identityKey: String,
    baselineProfileId: String?,
    pointers: ProfilePointersEntity,
): CandidateProfile? {
    if (baselineProfileId != null) {
        return requireNotNull(CommitStates.fetchRecordIfCommitted(this, baselineProfileId, identityKey, null)) {
            "Rollback baseline must be a committed profile of the same runtime identity."
        }
    }
    for (id in listOfNotNull(pointers.activeProfileId, pointers.lastKnownGoodProfileId).distinct()) {
        CommitStates.fetchRecordIfCommitted(this, id, identityKey, null)?.let { return it }
    }
    return null
}

/** A resource binding's fingerprint: the SHA-256 of its value, lower-case hex. */
internal fun fingerprintResourceValue(value: String): String = Fingerprints.sha256Hex(value)

/** Kotlin callers' copy with named timestamps: the same binding with the given createdAt / updatedAt. */
internal fun RuntimeResourceBindingEntity.copy(
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
): RuntimeResourceBindingEntity = RuntimeResourceBindingEntity(
    bindingId, identityKey, profileId, field, installationScopeId, resourceFingerprint, resourceValue, createdAt, updatedAt,
)
