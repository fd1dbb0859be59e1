/*
 * Resolves the stored runtime profile state for an identity and installs tool packages. Both
 * resolve functions follow the same order: load the identity and its runtime context, verify the
 * pointer, then load the profile it names and check it against the identity before resolving it
 * with its journals. Install rejects early on a manifest error, or on replacing an enabled package
 * whose content hash differs. It then stages on the IO dispatcher and verifies again, restoring
 * the previous record if that check fails.
 */
package com.ralbetro.mca

import app.elrevo.AppliedOutcome
import com.ralbetro.mca.StagedInstall.Failed as InstallFailure
import app.elrevo.InstallMode
import app.elrevo.ActionOutcome
import com.ralbetro.mca.StagedInstall.Staged as InstallSuccess
import app.elrevo.ManifestException
import app.elrevo.ManifestParser
import app.elrevo.RejectedActionOutcome
import app.elrevo.ToolPackageLifecycleDetail
import app.elrevo.ToolPackageManager
import app.elrevo.UnverifiedPackage
import app.elrevo.VerifiedPackage
import app.elrevo.findPackage
import app.elrevo.verifyContent
import com.ralbetro.mca.verifyPackage
import com.ralbetro.mca.ActivationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null only when there is no pointer or the pointer has no pending id. Every other
 * inconsistency throws IllegalArgumentException from require or requireNotNull.
 */
internal suspend fun resolvePendingProfile(
    identityKey: String,
    store: ModelRuntimeProfileRepository
): PendingRuntimeProfileTransaction? {
    require(identityKey.isNotBlank())
    val dao = store.dao
    // A missing identity is an error here, while resolveActiveProfile returns null for the same
    // case.
    val identity = requireNotNull(dao.loadRuntimeIdentity(identityKey)) { "Runtime identity is missing." }
    val runtimeContext = loadRuntimeContext(store, identity)
    val pointer = dao.loadPointer(identityKey) ?: return null
    verifyPointer(store, pointer, identityKey)
    val pendingId = pointer.pendingProfileId ?: return null
    val pending = requireNotNull(dao.loadProfile(pendingId)) { "Pending profile pointer is dangling." }
    verifyStageMasks(store, pending)
    require(pending.identityKey == identityKey) { "Pending profile belongs to another identity." }
    require(pending.recordState == "STAGED") { "Pending profile is not staged." }
    // Only unfinished transactions for this pending id are kept, so zero matches and duplicate
    // matches both fail the size check below.
    val transactions = dao.loadTransactions(identityKey, TuningTransactionStates.UNFINISHED)
        .filter { it.pendingProfileId == pendingId }
    require(transactions.size == 1) { "Pending profile must have exactly one unfinished tuning transaction." }
    val transaction = transactions.single()
    require(transaction.resolvedLoadSignature == pending.resolvedLoadSignature) {
        "Pending profile signature does not match its tuning transaction."
    }
    val jobId = transaction.jobId
    // A transaction without a tuning job skips the job checks.
    if (jobId != null) {
        val job = requireNotNull(dao.loadJobByKey(jobId)) { "Pending transaction tuning job is missing." }
        TuningJobs.validateJob(store, job)
        require(job.identityKey == identityKey) { "Pending transaction job belongs to another identity." }
        // A job in a terminal state fails here, even when its candidate matches.
        require(job.state in TuningJobs.ACTIVE_STATES) { "Pending transaction points at a terminal tuning job." }
        require(job.candidateProfileId == pendingId) { "Pending transaction job points at another candidate." }
    }
    // The resolved profile combines the stored profile, the identity's runtime context and that
    // profile's journals.
    val resolved = LocalImageSupport.resolveProfile(pending, runtimeContext, dao.loadJournals(pending.id))
    return PendingRuntimeProfileTransaction(pointer, pending, resolved, transaction)
}

/**
 * A missing pointer, or one without an active id, still yields a state with null profile and
 * resolved fields. The active job lookup runs in every case.
 */
internal suspend fun resolveActiveProfile(identityKey: String, store: ModelRuntimeProfileRepository): ActivationState? {
    require(identityKey.isNotBlank())
    val dao = store.dao
    val identity = dao.loadRuntimeIdentity(identityKey) ?: return null
    val runtimeContext = loadRuntimeContext(store, identity)
    val pointer = dao.loadPointer(identityKey)
    if (pointer != null) {
        verifyPointer(store, pointer, identityKey)
    }
    val activeProfileId = pointer?.activeProfileId
    val activeProfile = activeProfileId?.let { profileId ->
        val profile = requireNotNull(dao.loadProfile(profileId)) { "Active profile pointer is dangling." }
        verifyStageMasks(store, profile)
        require(profile.identityKey == identityKey) { "Active profile belongs to another identity." }
        require(profile.recordState == "COMMITTED") { "Active profile is not committed." }
        profile
    }
    val resolved = activeProfile?.let {
        LocalImageSupport.resolveProfile(it, runtimeContext, dao.loadJournals(it.id))
    }
    val job = TuningJobs.findActiveJob(store, identityKey)
    return ActivationState(identity, pointer, activeProfile, resolved, job)
}

private suspend fun installPackage(
    bytes: ByteArray,
    metadata: LinkedHashMap<String, String>,
    manager: ToolPackageManager
): ActionOutcome {
    val intent = InstallMode.INSTALL
    val store = manager.store
    // Any ManifestException from parsing or verifyPackage becomes a rejection with its code value
    // and safe message. Other exceptions propagate.
    val preparedPackage = try {
        verifyPackage(ManifestParser.parse(bytes), metadata)
    } catch (error: ManifestException) {
        return RejectedActionOutcome(intent, error.error.code.value, error.error.safeMessage)
    }

    val existingPackage = store.findPackage(preparedPackage.manifest.packageId)
    // Reinstalling identical content or replacing a disabled package passes. For example, an
    // enabled package with hash A and a new archive with hash B returns ELREVO_UPDATE_REQUIRED.
    if (existingPackage != null && existingPackage.enabled && existingPackage.contentHash != preparedPackage.contentHash) {
        return RejectedActionOutcome(
            intent,
            "ELREVO_UPDATE_REQUIRED",
            "An active package cannot be replaced by install; use update to switch versions."
        )
    }

    // Stage the package off the calling thread.
    val outcome = withContext(Dispatchers.IO) { store.stagePackage(bytes, metadata) }
    // Failure returns early, so installed is always the staged result.
    val installed = when (outcome) {
        is InstallFailure -> return RejectedActionOutcome(intent, outcome.code, outcome.safeMessage)
        is InstallSuccess -> outcome
    }
    val record = installed.record
    // The stored content is checked again by the record's hash after staging.
    return when (val verification = store.verifyContent(record.contentHash)) {
        is VerifiedPackage -> {
            val detail = ToolPackageLifecycleDetail(
                installed.isNew,
                existingPackage?.contentHash == record.contentHash,
                record.versionName
            )
            AppliedOutcome(intent, manager.loadPackage(record), detail)
        }
        is UnverifiedPackage -> {
            // Roll back to the previously installed record.
            manager.restorePrevious(existingPackage)
            RejectedActionOutcome(
                intent,
                verification.code,
                "The installed package did not verify; the previous version was kept."
            )
        }
    }
}
