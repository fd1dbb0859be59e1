/*
 * installToolPackage's names for the first-commit Java package store (app.elrevo.PackageStore) and its
 * records: the store's layout, journal, staging, state and transaction-cleanup members under the
 * install's names. Worked out from installToolPackage (DownloadWorkflow.kt) and PackageStore.
 */
package app.importer

import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.PackageStore
import app.elrevo.ToolPackageError
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.ToolPackageJournalEntry
import app.elrevo.VerificationOutcome
import java.io.File

/** Every readable installed record (state/<packageId>.json), in the store's file order. */
internal fun PackageStore.installedPackages(): List<ToolPackageInstalledRecord> =
    listRecordFiles().mapNotNull { PackageStore.readPackageRecord(it as File) }

/** The enabled, unrevoked packages by package id. */
internal fun PackageStore.loadActiveState(): Map<String, ToolPackageInstalledRecord> =
    installedPackages().filter { it.enabled && !it.isRevoked() }.associateBy { it.packageId }

internal fun PackageStore.readInstalledRecord(packageId: String): ToolPackageInstalledRecord? = readStateRecord(packageId)

/** The install's clock: the store's own (storeSource, LocalStoreSource). */
internal fun PackageStore.clock(): Long = (storeSource.invoke() as Number).toLong()

internal fun PackageStore.ensureDirectories() = ensureLayout()

/** Records the transaction in journal/<txnId>.json (phase STAGING) before any package file changes. */
internal fun PackageStore.writeJournal(entry: ToolPackageJournalEntry) = PackageStore.recordStagingPhase(this, entry)

internal fun PackageStore.packageDir(contentHash: String): File = contentDirectoryFor(contentHash)

internal fun PackageStore.verifyPackage(contentHash: String): VerificationOutcome = PackageStore.loadStoredPackage(this, contentHash)

/** Writes manifest.json and scripts/<path> into [directory]; the scripts are UTF-8 text (checked by preparePackage). */
internal fun PackageStore.writeStagedFiles(directory: File, manifestBytes: ByteArray, files: Map<String, ByteArray>) {
    val scripts = LinkedHashMap<String, String>()
    for ((path, bytes) in files) {
        scripts[path] = String(bytes, Charsets.UTF_8)
    }
    PackageStore.writeStagedPackage(this, directory, manifestBytes, scripts)
}

/**
 * A named point of the install transaction (after_staging, after_content, after_state,
 * after_journal) where a crash can be simulated; the store has no fault injection, so nothing happens.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PackageStore.faultHook(point: String) {
}

internal fun PackageStore.writeState(record: ToolPackageInstalledRecord) = writeRecord(record)

/** Undoes an unfinished install: the previous state record back, new content removed when staged, staging and journal gone. */
internal fun PackageStore.rollback(
    txnId: String,
    packageId: String,
    contentHash: String,
    previous: ToolPackageInstalledRecord?,
    staged: Boolean,
) = PackageStore.finishTransaction(this, txnId, packageId, contentHash, previous, staged)

internal val ToolPackageInstalledRecord.previousHash: String? get() = previousContentHash

/**
 * The record's last slot as the install names it; the store's commands stamp a revocation time there
 * (ScopedRequest kind 29, RevokePackage), so reinstalling identical content keeps that stamp.
 */
internal val ToolPackageInstalledRecord.activatedAt: Long? get() = revokedAtMillis

internal val ExecutableToolPackageManifest.version: String get() = packageVersion

internal val ToolPackageError.message: String get() = safeMessage
