/*
 * Turns stored tool-package records and uploaded archive bytes into lifecycle statuses and action
 * outcomes. Reads go through loadPackages and loadPackage, which look up each record's content in
 * the store by content hash. Changes go through runLifecycle, which wraps a store operation from
 * applyUpdate, turns exceptions into rejected outcomes and refreshes the optional cleanup only
 * after an applied result. install parses bytes with the shared cache before applying.
 * parseArchive sorts raw bytes into an error, a skip, a baseline archive or a package archive.
 */
package app.elrevo

import agent.toolpackage.ToolPackageReader as ByteArrayChannel
import agent.toolpackage.PackageException
import agent.workflow.ArchiveRuntime
import com.ralbetro.mca.ZipPackageReader
import validation.ArchiveChecks
import validation.BaselineArchives
import wake.WakeCleanup

import java.util.concurrent.CancellationException

internal class ToolPackageManager(
    val store: PackageStore,
    runtime: ModelRequest,
    val cleanup: WakeCleanup?,
) {
    val state: () -> Long = { System.currentTimeMillis() }
    val policy = ConflictPolicy.REFUSE
    val cache = ArchiveRuntime(15)

    /**
     * Gives one status per index record, in index order. A record whose content cannot be opened
     * still yields a status, marked unavailable with the store's reason.
     */
    suspend fun loadPackages(): List<ToolPackageLifecycleStatus> =
        store.loadIndex().records.map { loadPackage(it) }

    /**
     * When the content loads, version, description and tool count come from the manifest rather
     * than the record. The tool list is resolved per tool id and deduplicated: three tools
     * resolving to "a", "a" and "b" give a count of 3 but a list of [a, b].
     */
    suspend fun loadPackage(request: ToolPackageInstalledRecord): ToolPackageLifecycleStatus =
        when (val detail = store.openPackage(request.contentHash)) {
            is PackageLoaded -> {
                val loaded = detail.loaded
                val manifest = loaded.manifest
                ToolPackageLifecycleStatus(
                    request.packageId,
                    manifest.version,
                    request.contentHash,
                    request.enabled,
                    request.isRevoked(),
                    request.displayName,
                    request.timestamp,
                    manifest.description,
                    manifest.tools.size,
                    manifest.tools.map { loaded.resolveTool(it.id) }.distinct(),
                    true,
                    null,
                )
            }
            is PackageUnavailable ->
                ToolPackageLifecycleStatus(
                    request.packageId,
                    request.packageVersion,
                    request.contentHash,
                    request.enabled,
                    request.isRevoked(),
                    request.displayName,
                    request.timestamp,
                    null,
                    0,
                    emptyList<String>(),
                    false,
                    detail.reason,
                )
        }

    /**
     * Exceptions that are not Exception subclasses are not caught here and reach the caller.
     */
    suspend fun runLifecycle(
        action: InstallMode,
        callback: suspend () -> ActionOutcome,
    ): ActionOutcome {
        val outcome =
            try {
                callback.invoke()
            } catch (cancelled: CancellationException) {
                // CancellationException is itself an Exception, so without this rethrow the
                // generic catch below would turn coroutine cancellation into a rejected outcome.
                throw cancelled
            } catch (failure: ManifestException) {
                RejectedActionOutcome(
                    action,
                    failure.detail.code.value,
                    failure.detail.message,
                )
            } catch (ignored: Exception) {
                // The caught exception's own message is not copied into the outcome; every
                // unexpected failure gets the same code and fixed text.
                RejectedActionOutcome(
                    action,
                    ELREVO_LIFECYCLE_FAILED,
                    "The tool-package operation failed without a safe detail; " +
                            "no activation was changed.",
                )
            }
        // Listener failures never change the outcome of a successful operation.
        if (outcome is AppliedOutcome) {
            try {
                // Runs only for applied outcomes, and any Exception it throws is swallowed, so an
                // applied result is returned unchanged.
                cleanup?.refresh()
            } catch (ignored: Exception) {
            }
        }
        return outcome
    }

    /**
     * A parse failure is returned before runLifecycle, so no store operation or cleanup refresh
     * happens for it.
     */
    suspend fun install(bytes: ByteArray): ImportResult {
        val parsed = cache.parse(bytes)
        if (parsed is ArchiveParseFailure) {
            return ImportRejected(parsed)
        }
        // Any parse result that is neither ArchiveParseFailure nor ParsedArchive throws
        // ClassCastException here, outside runLifecycle.
        val archive = (parsed as ParsedArchive).archive
        val manifestBytes = archive.manifestJson.toByteArray(Charsets.UTF_8)
        val entries = archive.entries
        val outcome =
            runLifecycle(InstallMode.INSTALL) {
                applyUpdate(InstallMode.INSTALL, InstallPackage(manifestBytes, entries))
            }
        return when (outcome) {
            is RejectedActionOutcome -> InstallFailure(outcome.code, outcome.message)
            is AppliedOutcome -> ThirdPartyRepackaged(ManifestParser.parse(manifestBytes), outcome.status)
        }
    }

    suspend fun applyUpdate(
        action: InstallMode,
        command: Labeled,
    ): ActionOutcome {
        // Read before store.apply so the activation comparison below sees the record's state
        // before the change.
        val previous = store.findPackage(command.label())
        val record =
            when (val detail = store.apply(command)) {
                is RejectedMessage ->
                    return RejectedActionOutcome(
                        action,
                        detail.code,
                        detail.message,
                    )

                is ActivationSuccess -> detail.record
            }
        // A successful apply without a record yields an applied outcome with no status and a
        // default detail.
        if (record == null) {
            return AppliedOutcome(action, null, ToolPackageLifecycleDetail())
        }
        val status = loadPackage(record)
        // Ordinals 2..5 compare the action against the record's state before it was applied.
        val activationChanged =
            when (action.ordinal) {
                2 -> previous != null && previous.enabled
                3 -> previous != null && !previous.enabled
                4 -> previous != null && previous.isRevoked()
                5 -> previous != null && !previous.isRevoked()
                else -> false
            }
        return AppliedOutcome(
            action,
            status,
            ToolPackageLifecycleDetail(
                activationChanged = activationChanged,
                displayName = record.displayName,
            ),
        )
    }

    private fun rejected(
        action: InstallMode,
        code: String,
        message: String,
    ): RejectedActionOutcome =
        RejectedActionOutcome(
            action,
            code,
            message,
        )

    /**
     * Acts only on an existing enabled record: it disables first and requests removal only if the
     * disable returns ActivationSuccess, ignoring the removal result.
     */
    private suspend fun noenabled(
        record: ToolPackageInstalledRecord?,
    ) {
        if (record == null || !record.enabled) {
            return
        }
        if (store.apply(Disable(record.packageId)) !is ActivationSuccess) {
            return
        }
        store.apply(RemovePackage(record.packageId))
    }

    /**
     * Size checks run before any reader is opened; an archive of exactly MAX_ARCHIVE_BYTES passes
     * because the test is strictly greater.
     */
    fun parseArchive(bytes: ByteArray): ArchiveResult {
        val check =
            if (bytes.isEmpty()) {
                ArchiveChecks.reject(InstallErrorCode.ARCHIVE_INVALID, "The package archive is empty.")
            } else if (bytes.size > MAX_ARCHIVE_BYTES) {
                ArchiveChecks.reject(
                    InstallErrorCode.ARCHIVE_INVALID,
                    "The package archive exceeds the archive size budget.",
                )
            } else {
                try {
                    // Directory entries are dropped before classification, and use closes the
                    // reader even when classify throws.
                    ZipPackageReader(ByteArrayChannel(bytes), 2).use { reader ->
                        ArchiveChecks.classify(
                            reader,
                            reader.entries().filterNot { it.isDirectory },
                        )
                    }
                } catch (invalid: PackageException) {
                    // Only PackageException is mapped to this fixed message; other exceptions from
                    // reading or classifying propagate.
                    ArchiveChecks.reject(
                        InstallErrorCode.ARCHIVE_INVALID,
                        "The package archive is not a readable ZIP container.",
                    )
                }
            }
        return when (check) {
            is ArchiveRejected -> ArchiveError(check.detail.code, check.detail.message)
            is ArchiveClassified ->
                when (check.kind.ordinal) {
                    0 -> ArchiveSkipped()
                    1 ->
                        try {
                            // Kind 1 rereads the raw bytes as a baseline archive; a manifest parse
                            // error becomes an ArchiveError instead of being thrown.
                            val baseline = BaselineArchives.read(bytes)
                            val manifestBytes = baseline.manifestBytes
                            val manifest = ManifestParser.parse(manifestBytes)
                            BaselineArchive(manifest, manifestBytes, baseline.entries)
                        } catch (error: ManifestException) {
                            ArchiveError(error.detail.code, error.detail.message)
                        }
                    // The cache result is wrapped as is, so a parse failure reaches the caller
                    // inside PackageArchive rather than as ArchiveError.
                    2 -> PackageArchive(cache.parse(bytes))
                    else -> throw NoWhenBranchMatchedException()
                }
        }
    }

    private companion object {
        private const val ELREVO_LIFECYCLE_FAILED = "ELREVO_LIFECYCLE_FAILED"
        /**
         * 16 × 1024 × 1024 = 16,777,216 bytes.
         */
        private const val MAX_ARCHIVE_BYTES = 16L * 1024 * 1024 // 16 MiB
    }
}
