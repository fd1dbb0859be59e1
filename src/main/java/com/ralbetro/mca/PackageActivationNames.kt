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
