/*
 * The names PackageOperation and ToolPackageManager give the package store and its results, handed on
 * to the first-commit Java store (PackageStore): its state records (readStateRecord), the stored-content
 * check (loadStoredPackage), the command step (applyCommand, ScopedRequest kind 29) and the content
 * collection (CoroutineTask kind 0). Worked out from those two callers.
 */
package app.elrevo

import agent.awaitJavaFrame
import app.importer.installToolPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The installed record of [packageId] (state/<packageId>.json), or null when none is readable. */
internal fun PackageStore.findPackage(packageId: String): ToolPackageInstalledRecord? = readStateRecord(packageId)

/** Checks that the content stored under [contentHash] still verifies (PackageStore.loadStoredPackage). */
internal fun PackageStore.verifyContent(contentHash: String): VerificationOutcome =
    PackageStore.loadStoredPackage(this, contentHash)

/**
 * Applies one store command on the IO dispatcher: RejectedMessage when refused, ActivationSuccess with
 * the record as written (null after a removal) when applied.
 */
internal suspend fun PackageStore.applyCommand(command: Labeled): ActivationOutcome =
    awaitJavaFrame { applyCommand(command, it) } as ActivationOutcome

/**
 * ToolPackageManager's name for [applyCommand]; an [InstallPackage] is staged and recorded by the
 * install transaction (app.importer.installToolPackage: journal, staging, move, state record), whose
 * InstallFailure / InstallSuccess come back as RejectedMessage / ActivationSuccess.
 */
internal suspend fun PackageStore.apply(command: Labeled): ActivationOutcome =
    if (command is InstallPackage) installPackage(command) else applyCommand(command)

private suspend fun PackageStore.installPackage(command: InstallPackage): ActivationOutcome {
    val files = LinkedHashMap<String, ByteArray>()
    for ((path, text) in command.scripts) {
        files[path] = text.toByteArray(Charsets.UTF_8)
    }
    val store = this
    return when (val outcome = withContext(Dispatchers.IO) { installToolPackage(command.manifestBytes, files, store) }) {
        is InstallFailure -> RejectedMessage(outcome.code, outcome.safeMessage)
        is InstallSuccess -> ActivationSuccess(outcome.record)
        else -> throw IllegalStateException("unexpected install outcome: $outcome")
    }
}

/**
 * Deletes the stored content no installed record (nor any of [roots]) reaches, then the state records
 * whose content is gone (CoroutineTask kind 0), on the IO dispatcher.
 */
internal suspend fun PackageStore.collectGarbage(roots: Set<String>): ToolPackageGcReport =
    awaitJavaFrame { dh.c0_2.t(Dispatchers.IO, CoroutineTask(this, roots, null, 0), it) } as ToolPackageGcReport

/** The content hashes a collection kept. */
internal val ToolPackageGcReport.retainedContentHashes: List<String>
    @Suppress("UNCHECKED_CAST") get() = keptContentHashes as List<String>

/** The content hashes a collection deleted. */
internal val ToolPackageGcReport.removedContentHashes: List<String>
    @Suppress("UNCHECKED_CAST") get() = deletedContentHashes as List<String>

/** A store refusal's code, as the lifecycle outcome carries it on. */
internal val RejectedMessage.reasonCode: String get() = code

/** A store refusal's safe message. */
internal val RejectedMessage.message: String get() = safeMessage

/** Why stored content failed verification (ELREVO_NOT_INSTALLED, ELREVO_CONTENT_CORRUPT ...). */
internal val UnverifiedPackage.reasonCode: String get() = code

/** The verified content; its [manifest] is the decoded executable manifest. */
internal val VerifiedPackage.content: PackageBundleView get() = PackageBundleView(bundle)

/** ToolPackageManager's name for [content]. */
internal val VerifiedPackage.loaded: PackageBundleView get() = content

/** A verified bundle with its manifest typed as the executable manifest PackageStore decodes. */
internal class PackageBundleView(val bundle: bundle.PackageBundle) {
    val manifest: PackageManifestView
        get() = PackageManifestView(bundle.manifest as ExecutableToolPackageManifest)

    /**
     * The catalog key a tool of this package is offered under: "pkg.<id>.<tool>" (the package's
     * scoped key, PayloadHolder kind 12).
     */
    fun resolveTool(toolName: String): String =
        app.recovery2.PayloadHolder(PackageInfo(manifest.manifest.packageId), null, null, 12).scopedKey(toolName)
}

/**
 * The executable manifest under the names the Kotlin callers read. [description] is the text the
 * lifecycle status shows in its displayName slot, so it is the manifest's display name.
 */
internal class PackageManifestView(val manifest: ExecutableToolPackageManifest) {
    val version: String get() = manifest.packageVersion

    val description: String get() = manifest.displayName

    @Suppress("UNCHECKED_CAST")
    val tools: List<ToolSpec> get() = manifest.tools as List<ToolSpec>

    fun hasWriteHostApi(): Boolean = manifest.hasWriteHostApi()
}

/** A manifest tool's id is its name (unique within the manifest). */
internal val ToolSpec.id: String get() = name

/** A stored package that verified (PackageStore.loadStoredPackage). */
internal typealias PackageLoaded = VerifiedPackage

/** A stored package that did not verify, with its reason code. */
internal typealias PackageUnavailable = UnverifiedPackage

/** ToolPackageManager's name for [verifyContent]. */
internal fun PackageStore.openPackage(contentHash: String): VerificationOutcome = verifyContent(contentHash)

/** Why the stored content is unavailable: the reason code the status carries as its problem code. */
internal val UnverifiedPackage.reason: String get() = code

/** The installed records in the store order (the state directory's JSON files by name); unreadable ones are skipped. */
internal class PackageIndex(val records: List<ToolPackageInstalledRecord>)

internal fun PackageStore.loadIndex(): PackageIndex =
    PackageIndex(listRecordFiles().mapNotNull { PackageStore.readPackageRecord(it as java.io.File) })

/** The refresh the manager runs after a successful lifecycle action (ServiceFactory kind 8). */
internal fun wake.WakeCleanup.refresh() {
    get()
}

/** The lifecycle refusal for [action] (the manager's `rejected`). */
internal fun ToolPackageManager.failureOutcome(action: InstallMode, code: String, message: String): RejectedActionOutcome =
    RejectedActionOutcome(action, code, message)

/** The manager's time source (its `state` supplier: the current time in milliseconds). */
internal fun ToolPackageManager.clock(): Long = state()

/**
 * The lifecycle detail as the Kotlin callers build it, by name. The first-commit detail keeps no
 * activation flag and no display name: those two are accepted and not carried.
 */
internal fun ToolPackageLifecycleDetail(
    @Suppress("UNUSED_PARAMETER") activationChanged: Boolean = false,
    @Suppress("UNUSED_PARAMETER") displayName: String? = null,
    retainedContentHashes: List<String> = emptyList(),
    removedContentHashes: List<String> = emptyList(),
): ToolPackageLifecycleDetail =
    ToolPackageLifecycleDetail(null, removedContentHashes, retainedContentHashes, false, false)

/**
 * The names ToolPackageManager reads two record fields by: they sit where ToolPackageLifecycleStatus
 * takes the previous content hash and the revision (its constructor's slots 6 and 7).
 */
internal val ToolPackageInstalledRecord.displayName: String? get() = previousContentHash

internal val ToolPackageInstalledRecord.timestamp: Long get() = revision

/** The refusal a manifest or package check threw (its code and safe message). */
internal val ManifestException.detail: ToolPackageError get() = error

/** A refusal's safe message. */
internal val ToolPackageError.message: String get() = safeMessage
