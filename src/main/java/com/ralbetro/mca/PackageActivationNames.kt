/*
 * The names PackageActivationCoroutine.kt's installPackage gives the tool-package store and its
 * results, handed on to the first-commit Java classes of app.elrevo: the package check is
 * verifier.PackageVerifier.verify, the staging is app.importer.installToolPackage (as
 * app.elrevo.PackageStore.apply stages an InstallPackage), the rollback rewrites the previous
 * state record (PackageStore.writeRecord). Worked out from installPackage and PackageStoreCalls.kt.
 */
package com.ralbetro.mca

import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.PackageStore
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.ToolPackageManager
import app.importer.installToolPackage

/** A package whose manifest and scripts verified: the bundle with its manifest typed and its content hash. */
internal class PreparedPackage(val bundle: bundle.PackageBundle) {
    val manifest: ExecutableToolPackageManifest get() = bundle.manifest as ExecutableToolPackageManifest

    val contentHash: String get() = bundle.contentHash
}

/** Verifies a parsed manifest with its scripts (PackageVerifier.verify; a refusal throws ManifestException). */
internal fun verifyPackage(manifest: ExecutableToolPackageManifest, scripts: Map<String, String>): PreparedPackage =
    PreparedPackage(verifier.PackageVerifier.verify(manifest, scripts))

/** The result of staging a package: [Failed] (code, safe message) or [Staged] (record, isNew). */
internal sealed interface StagedInstall {
    class Failed(val failure: app.elrevo.InstallFailure) : StagedInstall {
        val code: String get() = failure.code

        val safeMessage: String get() = failure.safeMessage
    }

    class Staged(val success: app.elrevo.InstallSuccess) : StagedInstall {
        val record: ToolPackageInstalledRecord get() = success.record

        val isNew: Boolean get() = success.isNew
    }
}

/**
 * Stages and records the package in the store through the install transaction
 * (app.importer.installToolPackage: journal, staging, move, state record), as PackageStore.apply does.
 */
internal suspend fun PackageStore.stagePackage(bytes: ByteArray, scripts: Map<String, String>): StagedInstall {
    val files = LinkedHashMap<String, ByteArray>()
    for ((path, text) in scripts) {
        files[path] = text.toByteArray(Charsets.UTF_8)
    }
    return when (val outcome = installToolPackage(bytes, files, this)) {
        is app.elrevo.InstallFailure -> StagedInstall.Failed(outcome)
        is app.elrevo.InstallSuccess -> StagedInstall.Staged(outcome)
        else -> throw IllegalStateException("unexpected install outcome: $outcome")
    }
}

/** Puts the previously installed state record back (nothing to restore when there was none). */
internal fun ToolPackageManager.restorePrevious(previous: ToolPackageInstalledRecord?) {
    if (previous != null) {
        store.writeRecord(previous)
    }
}

/** The hash of the content this record replaced, as the lifecycle detail carries it. */
internal val ToolPackageInstalledRecord.versionName: String? get() = previousContentHash

/** The lifecycle detail in its field order (reused content, idempotent replay, previous content hash). */
internal fun ToolPackageLifecycleDetail(
    reused: Boolean,
    idempotent: Boolean,
    previousContentHash: String?,
): app.elrevo.ToolPackageLifecycleDetail =
    app.elrevo.ToolPackageLifecycleDetail(previousContentHash, emptyList<String>(), emptyList<String>(), reused, idempotent)

/*
 * The tuning-store reads resolvePendingProfile / resolveActiveProfile name, handed on to the
 * first-commit TuningDao queries under their stored names (as TuningJobs and RuntimeProfileLoader
 * read them): loadJobById is the runtime identity row, loadJobsByType the pointer row, observeJobs
 * the profile row, loadJournalsByStates the journal rows (TuningJournalQuery), loadJournalsByKey a
 * profile's resource bindings.
 */

/** The runtime identity row of [identityKey], or null. */
internal suspend fun TuningDao.loadRuntimeIdentity(identityKey: String): RuntimeIdentityEntity? = loadJobById(identityKey)

/** The profile pointer row of [identityKey], or null. */
internal suspend fun TuningDao.loadPointer(identityKey: String): ProfilePointer? {
    val row: ProfilePointersEntity = loadJobsByType(identityKey) ?: return null
    return row as? ProfilePointer ?: ProfilePointer(
        row.updatedAt,
        row.identityKey,
        row.activeProfileId,
        row.pendingProfileId,
        row.lastKnownGoodProfileId,
        row.rollbackTargetProfileId,
    )
}

/** The runtime profile row [profileId], or null. */
internal suspend fun TuningDao.loadProfile(profileId: String): CandidateProfile? = observeJobs(profileId)

/** The tuning transactions (journal rows) of [identityKey] in one of [states], newest first. */
@Suppress("UNCHECKED_CAST")
internal suspend fun TuningDao.loadTransactions(identityKey: String, states: List<String>): List<TuningTransaction> =
    loadJournalsByStates(identityKey, states) as List<TuningTransaction>

/** The resource bindings recorded for profile [profileId]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun TuningDao.loadJournals(profileId: String): List<RuntimeResourceBindingEntity> =
    loadJournalsByKey(profileId) as List<RuntimeResourceBindingEntity>

/** The journal states of a transaction that has not finished yet (CommitStates.activeStates). */
internal object TuningTransactionStates {
    val UNFINISHED: List<String> get() = CommitStates.activeStates
}

/** The job states that count as active (TuningJobs.activeStateNames). */
internal val TuningJobs.ACTIVE_STATES: List<String> get() = activeStateNames

/**
 * The identity's runtime context: the identity must come from this installation
 * (verifyRuntimeIdentity), then it is read as the compatibility identity profiles are checked against.
 */
internal fun loadRuntimeContext(store: RuntimeProfileStore, identity: RuntimeIdentityEntity): RuntimeCompatibilityIdentity {
    verifyRuntimeIdentity(store, identity)
    return RuntimeMappers.toIdentity(identity)
}

/** A runtime profile row's id. */
internal val CandidateProfile.id: String get() = profileId

/** The profile pointer row must be the identity's (FileAccess.prepareArtifact, as resolveItems checks it). */
internal fun verifyPointer(store: RuntimeProfileStore, pointer: ProfilePointersEntity, identityKey: String) =
    FileAccess.prepareArtifact(store, pointer, identityKey)

/** A profile row must carry its profile id and identity key (FileAccess.attachJob, as resolveItems checks it). */
internal fun verifyStageMasks(store: RuntimeProfileStore, profile: CandidateProfile) =
    FileAccess.attachJob(store, profile)
