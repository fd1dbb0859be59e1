/*
 * Runs several suspendable workflows: accepting reviewed memory candidates, fetching and
 * hash-checking an app update, running a tuning generation probe, relaying a socket for a client
 * session, saving a memory draft, installing a tool package, and downloading a model file with
 * resume. The functions share no state with each other and work only through the collaborators
 * passed in. The update and model downloads check names, sources, sizes and SHA-256 before a file
 * is accepted. The package install writes a journal before any content change and calls the
 * store's rollback on any exception, rethrowing cancellation.
 */
package app.importer

import app.agent.admin.TuningRunner
import app.agent.admin.UpdateDownloader
import androidx.compose.runtime.MutableState
import workflow.ClientSession
import com.ralbetro.mca.AppUpdateCandidate
import com.ralbetro.mca.StreamTextCollector
import com.ralbetro.mca.UpdateSecurity
import com.ralbetro.mca.asset
import com.ralbetro.mca.resolve
import com.ralbetro.mca.size
import app.background.SocketRelay
import app.agent4.StorageState as CandidateDisposition
import app.agent4.AgentMemoryCandidateDecisionEntry as CandidateResult
import app.agent4.RejectedDecision as MemoryReviewError
import app.agent4.ApplyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.chat3.AssistantUiItem
import app.chat3.AssistantMemoryEditorState
import app.chat3.CacheStore
import app.chat3.applyEditorState
import app.chat3.isSaving
import app.chat3.runOffMain
import agent.memory.ApprovalReason
import agent.memory.MemoryWriteFailure
import agent.memory.MemoryWriteStatus
import agent.memory.MemoryWriteSuccess
import okhttp3.Request
import agent.workflow.ToolPackageValidator
import app.toolpkg.preparePackage
import app.device2.sourceIdentity
import app.elrevo.InstallFailure
import app.elrevo.InstallSuccess
import app.elrevo.ManifestException
import app.elrevo.PackageStore
import app.elrevo.PackageVerified
import app.elrevo.ToolArchiveReader
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.ToolPackageJournalEntry
import app.elrevo.ValidationFailure
import app.imageengine.DownloadTaskSnapshot as DownloadProgress
import app.imageengine.DownloadRequest
import app.imageengine.DownloadState
import app.imageengine.Hub
import app.imageengine.ModelDownloader
import app.inference.LocalChatExecutionContext
import app.inference.LoadAuthorization
import app.inference.generate
import app.inference.ServiceSession
import app.inference.ChatRequest as LocalModelProfile
import app.inference.ProfileDisposition
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.Socket
import java.util.Properties
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.roundToLong

suspend fun acceptExtractedCandidates(
    review: MemoryExtractionReview,
    selectedIds: List<String>,
    sessionId: String
): Any {
    // The pending extraction for the session is read under the review mutex; a session with
    // nothing pending returns a MEMORY_CANDIDATE_INVALID error without touching the writer.
    val pending = review.mutex.withLock { review.pendingExtractions[sessionId] }
        ?: return MemoryReviewError(
            "MEMORY_CANDIDATE_INVALID",
            "\u6ca1\u6709\u5f85\u5ba1\u6838\u7684\u63d0\u53d6\u5019\u9009\u3002"
        )
    // A null from selectCandidates means the chosen ids do not all come from this pending
    // extraction, and that also returns a MEMORY_CANDIDATE_INVALID error.
    val selected = review.selectCandidates(pending, selectedIds)
        ?: return MemoryReviewError(
            "MEMORY_CANDIDATE_INVALID",
            "\u6240\u9009\u5019\u9009\u4e0d\u5c5e\u4e8e\u672c\u6b21\u63d0\u53d6\u7ed3\u679c\u3002"
        )
    // The approval is tagged USER_EXTRACT_ACCEPT so the writer can tell a user-confirmed write
    // from other writes.
    val approval = review.buildApproval(sessionId, ApprovalReason.USER_EXTRACT_ACCEPT)
    // A writer failure is passed back as a review error with the writer's own code and message; no
    // candidate is marked accepted in that case.
    val written = when (val result = review.memoryWriter.write(sessionId, selected, approval)) {
        is MemoryWriteFailure -> return MemoryReviewError(result.error.code, result.error.message)
        is MemoryWriteSuccess -> result
    }
    val entries = written.report.entries
    // Entries that were stored and entries that were already present both count as accepted; only
    // REJECTED entries stay out of the set.
    val acceptedIds = entries.filter { it.status != MemoryWriteStatus.REJECTED }.map { it.id }.toSet()
    // Marking happens after the write has succeeded, so the review state only reflects candidates
    // the writer actually handled.
    review.markAccepted(sessionId, acceptedIds)
    // Each write status maps one to one onto a storage state, and the entry's detail and reason
    // are carried through unchanged.
    val results = entries.map { entry ->
        val disposition = when (entry.status) {
            MemoryWriteStatus.STORED -> CandidateDisposition.ACCEPTED
            MemoryWriteStatus.ALREADY_PRESENT -> CandidateDisposition.ALREADY_PRESENT
            MemoryWriteStatus.REJECTED -> CandidateDisposition.REJECTED
        }
        CandidateResult(entry.id, disposition, entry.detail, entry.reason)
    }
    // The three counts partition the entries by status. For example, statuses STORED, STORED,
    // REJECTED give 2, 0 and 1. The last field is always 0 here.
    return MemoryReviewSummary(
        results,
        entries.count { it.status == MemoryWriteStatus.STORED },
        entries.count { it.status == MemoryWriteStatus.ALREADY_PRESENT },
        entries.count { it.status == MemoryWriteStatus.REJECTED },
        0
    )
}

suspend fun downloadAppUpdate(
    candidate: AppUpdateCandidate,
    sha256: String,
    updatesDir: File,
    downloader: UpdateDownloader,
    onProgress: (DownloadProgress) -> Unit
): File {
    // A candidate without an asset for this device fails at once with IllegalArgumentException,
    // before any file or network work.
    val asset = requireNotNull(candidate.asset) {
        "\u5f53\u524d\u8bbe\u5907\u6ca1\u6709\u53ef\u7528\u7684 APK \u8d44\u4ea7\u3002"
    }
    val size = asset.size
    var url = asset.downloadUrl
    val fileName = asset.name
    // The file name must match SAFE_FILE_NAME, since it is used directly as a path inside
    // updatesDir.
    require(UpdateSecurity.SAFE_FILE_NAME.matches(fileName)) {
        "\u66f4\u65b0 APK \u6587\u4ef6\u540d\u4e0d\u5b89\u5168\u3002"
    }
    require(UpdateSecurity.isTrustedGitHubUrl(url)) {
        "\u66f4\u65b0 APK \u5730\u5740\u4e0d\u662f\u53d7\u4fe1\u4efb\u7684 GitHub \u5730\u5740\u3002"
    }
    // The expected hash is normalised once, and the normalised form is used for every later
    // comparison; an invalid hash fails here.
    val expectedSha = requireNotNull(UpdateSecurity.normalizeSha256(sha256)) {
        "\u66f4\u65b0 APK \u7f3a\u5c11\u6709\u6548 SHA-256\u3002"
    }
    require(updatesDir.isDirectory || updatesDir.mkdirs()) {
        "\u65e0\u6cd5\u521b\u5efa\u66f4\u65b0\u76ee\u5f55\u3002"
    }
    val target = updatesDir.resolve(fileName)
    // The resolved target must sit directly in the canonical updates directory, which rejects
    // names that would place the file elsewhere.
    require(target.parentFile == updatesDir.canonicalFile) {
        "\u66f4\u65b0 APK \u8def\u5f84\u8d8a\u754c\u3002"
    }
    // An already complete and verified download is reused.
    if (target.isFile && target.length() == size && UpdateSecurity.sha256Of(target) == expectedSha) {
        return target
    }
    // The partial download is kept as a hidden ".<name>.part" file in the same directory, apart
    // from the final target.
    val partFile = File(updatesDir, ".$fileName.part").canonicalFile
    // A failing redirect lookup is ignored and the original asset URL is kept; a resolved URL
    // replaces it and must again pass the trusted-host check.
    runCatching { downloader.redirectResolver.resolve(asset) }.getOrNull()?.let { url = it }
    require(UpdateSecurity.isTrustedGitHubUrl(url)) {
        "\u66f4\u65b0 APK \u5730\u5740\u4e0d\u662f\u53d7\u4fe1\u4efb\u7684 GitHub \u5730\u5740\u3002"
    }
    // A size of zero or less is passed as null, so the downloader is not told to expect an empty
    // file.
    val request = DownloadRequest(
        "example-owner/example-repo",
        candidate.release.tagName,
        asset.name,
        asset.name,
        size.takeIf { it > 0L },
        expectedSha,
        null,
        url,
        Hub.HUGGING_FACE,
        null
    )
    downloader.downloadTo(asset, request, partFile, target, onProgress)
    // The hash is checked again after the transfer, so a finished download that does not match
    // still fails the call.
    require(target.isFile && UpdateSecurity.sha256Of(target) == expectedSha) {
        "\u66f4\u65b0 APK \u6821\u9a8c\u5931\u8d25\u3002"
    }
    return target
}

suspend fun runTuningProbe(
    runner: TuningRunner,
    model: LocalModelProfile,
    executionContext: ServiceSession,
    disposition: ProfileDisposition,
    authorization: LoadAuthorization,
    firstChunk: ee.x_2,
    output: StringBuilder,
    lastChunk: ee.x_2
) {
    // Each probe gets a random request id with a "tuning-" prefix, so concurrent probes do not
    // share an id.
    val requestId = "tuning-" + UUID.randomUUID()
    val request = LocalChatExecutionContext(requestId, authorization, disposition, executionContext, 0x40)
    // The streamed output is collected into the given StringBuilder; the call returns only after
    // the stream completes.
    runner.runtimeManager.generate(model, request)
        .collect(StreamTextCollector(firstChunk, output, lastChunk, 1))
}

suspend fun CoroutineScope.bridgeSocket(socket: Socket, session: ClientSession, tag: String): Any? {
    // Both pumps watch this flag, and setting it in the finally block is how they are told to
    // stop.
    val stopped = AtomicBoolean(false)
    val input = socket.getInputStream()
    val inputPump = launch { SocketRelay.pumpInput(stopped, input, tag) }
    val outputPump = launch { SocketRelay.pumpOutput(stopped, socket, tag) }
    try {
        // The session's result is the function's result; the pumps run only while it is being
        // awaited.
        return session.awaitResult()
    } finally {
        stopped.set(true)
        // Shutting down the socket's input makes further reads on it see end of stream; errors
        // here, such as an already closed socket, are ignored.
        runCatching {
            if (!socket.isInputShutdown) {
                socket.shutdownInput()
            }
        }
        // The joins run under NonCancellable so that even a cancelled caller waits for both pumps
        // to end before the function returns or rethrows.
        withContext(NonCancellable) {
            inputPump.join()
            outputPump.join()
        }
    }
}

suspend fun saveMemoryDraft(
    editorState: AssistantMemoryEditorState,
    save: suspend (AssistantUiItem, AssistantMemoryEditorState) -> CacheStore,
    editor: AssistantUiItem,
    itemsState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    draftState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    savingState: MutableState<Boolean>
) {
    try {
        // The save itself runs off the main thread; its result is turned into the new editor state
        // and pushed into all five UI states at once.
        val saved = runOffMain { save(editor, editorState) }
        applyEditorState(
            itemsState, selectionState, draftState, messageState, savingState,
            editorState.applySaved(saved)
        )
    } catch (e: CancellationException) {
        // On cancellation the draft is kept, saving is cleared and a message is set before the
        // cancellation is rethrown, so it still reaches the caller.
        applyEditorState(
            itemsState, selectionState, draftState, messageState, savingState,
            editorState.copy(
                saving = false,
                message = "\u4fdd\u5b58\u5df2\u53d6\u6d88\uff0c\u8349\u7a3f\u5df2\u4fdd\u7559\uff0c\u8bf7\u91cd\u8bd5\u3002"
            )
        )
        throw e
    } finally {
        // This clears a saving flag that is still set after any other exception, which propagates
        // without the UI state being updated otherwise.
        if (isSaving(savingState)) {
            savingState.value = false
        }
    }
}

suspend fun installToolPackage(
    archive: ByteArray,
    files: LinkedHashMap<String, ByteArray>,
    store: PackageStore
): Any {
    // Manifest errors from reading or preparing the archive become an InstallFailure carrying the
    // manifest error's code and message.
    val prepared = try {
        preparePackage(ToolArchiveReader.read(archive), files)
    } catch (e: ManifestException) {
        return InstallFailure(e.error.code.value, e.error.message)
    }
    val contentHash = prepared.contentHash
    // Validation reads installed packages and the active state through lambdas, so the store is
    // queried only when the validator calls them.
    val validation = ToolPackageValidator(
        17,
        { store.installedPackages() },
        { store.loadActiveState() }
    ).validate(prepared.manifest)
    if (validation is ValidationFailure) {
        return InstallFailure(validation.code, validation.message)
    }
    // The existing record, if any, is read before anything changes; it drives the new record and
    // is handed to rollback.
    val previous = store.readInstalledRecord(prepared.manifest.packageId)
    // The id joins the last 12 characters of the content hash with the store clock, for example
    // "txn-" plus "a1b2c3d4e5f6" plus "-" plus the clock value.
    val txnId = "txn-" + contentHash.takeLast(12) + "-" + store.clock()
    val journal = ToolPackageJournalEntry(txnId, contentHash, prepared.manifest.packageId)
    var staged = false
    try {
        store.ensureDirectories()
        // The journal is written before any content or state changes, so an interrupted install
        // leaves a record of the transaction.
        store.writeJournal(journal)
        val target = store.packageDir(contentHash)
        // Content already installed and verified under this hash is kept as is.
        val reusable = target.isDirectory && store.verifyPackage(contentHash) is PackageVerified
        // Otherwise, leftover content at the target is removed, files are written to a fresh
        // staging directory named by the transaction, and the directory is moved into place.
        if (!reusable) {
            if (target.exists()) {
                PackageStore.deleteRecursively(target)
            }
            val staging = File(store.stagingDir, txnId)
            PackageStore.deleteRecursively(staging)
            store.writeStagedFiles(staging, archive, files)
            store.faultHook("after_staging")
            PackageStore.moveAtomically(staging, target)
            // Staged stays false when existing content was reused, which tells rollback there is
            // no new content to remove.
            staged = true
        }
        store.faultHook("after_content")
        // Reinstalling the same content keeps the previous enabled flag and activation time; new
        // content starts disabled with no activation time.
        val sameContent = previous != null && previous.contentHash == contentHash
        val manifest = prepared.manifest
        val record = ToolPackageInstalledRecord(
            manifest.packageId,
            manifest.version,
            contentHash,
            sameContent && previous != null && previous.enabled,
            store.clock(),
            (previous?.revision ?: 0L) + 1L,
            when {
                // The previous hash is null for a first install, unchanged for the same content,
                // and otherwise the hash being replaced.
                previous == null -> null
                sameContent -> previous.previousHash
                else -> previous.contentHash
            },
            if (sameContent && previous != null) previous.activatedAt else null
        )
        store.writeState(record)
        store.faultHook("after_state")
        // The journal file is deleted only after the new state is written, which marks the
        // transaction complete.
        File(store.journalDir, "$txnId.json").delete()
        store.faultHook("after_journal")
        // The second value is true when no new content was staged, that is, when the existing
        // package directory was reused.
        return InstallSuccess(record, !staged)
    } catch (e: CancellationException) {
        store.rollback(txnId, prepared.manifest.packageId, contentHash, previous, staged)
        throw e
    } catch (e: Exception) {
        store.rollback(txnId, prepared.manifest.packageId, contentHash, previous, staged)
        return InstallFailure(
            "ELREVO_INSTALL_FAILED",
            "The package could not be installed; the previous activation was kept."
        )
    }
}

suspend fun CoroutineScope.downloadModel(
    downloader: ModelDownloader,
    request: DownloadRequest,
    partFile: File,
    targetFile: File,
    onProgress: (DownloadProgress) -> Unit
): Any? {
    val storage = downloader.storageGuard
    val nanoClock = downloader.nanoClock
    // Resume starts at the existing partial file's length, or 0 when there is no partial file.
    var resumeFrom = partFile.takeIf { it.exists() }?.length() ?: 0L
    // Metadata is read only from a regular file of at most 64 KiB; unreadable or missing metadata
    // becomes null.
    val meta = runCatching {
        val metaFile = ModelDownloader.metaFileFor(partFile)
        if (!metaFile.isFile || metaFile.length() > 65536L) {
            null
        } else {
            Properties().also { props -> FileInputStream(metaFile).use { props.load(it) } }
        }
    }.getOrNull()
    val sameSource = meta?.getProperty("sourceIdentity") == request.sourceIdentity()
    // A SHA-256 is only used when it has exactly 64 hex digits; any other value counts as absent.
    val expectedSha = request.sha256?.takeIf { Regex("[0-9a-fA-F]{64}").matches(it) }
    val savedValidator = if (sameSource && meta != null) {
        meta.getProperty("validator")?.takeUnless { it.isBlank() }
    } else {
        null
    }
    // A partial file that cannot be matched to this source is started over.
    if (resumeFrom > 0L && (!sameSource && meta != null || savedValidator == null && expectedSha == null)) {
        downloader.discardPartial(partFile)
        resumeFrom = 0L
    }
    val builder = Request.Builder().url(request.url).get()
    builder.header("User-Agent", "MCA/0.1 ModelScopeDownloader")
    builder.header("Accept", "application/octet-stream,*/*")
    // Identity encoding is requested because the bytes must match the original file for size and
    // hash checks.
    builder.header("Accept-Encoding", "identity")
    val rangeRequested = resumeFrom > 0L
    if (rangeRequested) {
        builder.header("Range", "bytes=$resumeFrom-")
        if (savedValidator != null) {
            // With If-Range, a server whose validator no longer matches sends the full file, which
            // the code then treats as a fresh start.
            builder.header("If-Range", savedValidator)
        }
    }
    val httpRequest = builder.build()
    var lastTick = nanoClock()
    val context = coroutineContext
    val call = downloader.client.newCall(httpRequest)
    // Cancels the blocking call once the surrounding coroutine is cancelled.
    val callWatcher = launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            awaitCancellation()
        } finally {
            call.cancel()
        }
    }
    try {
        return call.execute().use { response ->
            val remoteValidator = downloader.validatorOf(response)
            val contentRange = response.header("Content-Range")
            // The total is the part after the last slash of Content-Range; a blank or "*" total is
            // ignored.
            val rangeTotal = contentRange
                ?.substringAfterLast('/', "")
                ?.takeUnless { it.isBlank() || it == "*" }
                ?.toLongOrNull()
            val expectedBytes = request.expectedBytes
            val knownTotal = expectedBytes ?: rangeTotal ?: 0L
            val code = response.code
            // A 416 reply is accepted as complete only when the partial length equals the known
            // total and the version is confirmed by a hash or a matching validator; otherwise the
            // partial file is dropped and the IOException asks for a fresh download.
            if (code == 416) {
                val sameVersion = expectedSha != null || savedValidator != null && savedValidator == remoteValidator
                if (sameVersion && knownTotal > 0L && resumeFrom == knownTotal) {
                    return@use downloader.finalizeDownload(request, partFile, targetFile, knownTotal, onProgress)
                }
                downloader.discardPartial(partFile)
                throw IOException(
                    "\u670d\u52a1\u7aef\u4e0b\u8f7d\u65ad\u70b9\u5df2\u5931\u6548\uff0c\u6b63\u5728\u91cd\u65b0\u4e0b\u8f7d\u5b8c\u6574\u6587\u4ef6\u3002"
                )
            }
            // Any status other than 200, 206 or an accepted 416 fails with
            // IllegalArgumentException.
            if (code != 200 && code != 206) {
                throw IllegalArgumentException("\u6a21\u578b\u4e0b\u8f7d\u5931\u8d25\uff1aHTTP $code")
            }
            val encoding = response.header("Content-Encoding")
            if (encoding != null) {
                require(encoding.equals("identity", ignoreCase = true)) {
                    "\u670d\u52a1\u7aef\u8fd4\u56de\u4e86\u538b\u7f29\u5185\u5bb9\uff0c\u65e0\u6cd5\u6821\u9a8c\u6a21\u578b\u539f\u59cb\u6587\u4ef6\u3002"
                }
            }
            val resumed = rangeRequested && response.code == 206
            if (response.code == 206) {
                // The three groups of CONTENT_RANGE are taken as start, end and total size.
                val match = contentRange?.let { ModelDownloader.CONTENT_RANGE.matchEntire(it) }
                val rangeStart = match?.groupValues?.get(1)?.toLongOrNull()
                val rangeEnd = match?.groupValues?.get(2)?.toLongOrNull()
                val rangeSize = match?.groupValues?.get(3)?.toLongOrNull()
                val bodyLength = response.body?.contentLength()?.takeIf { it >= 0L }
                val savedTotal = meta?.getProperty("totalBytes")?.toLongOrNull()?.takeIf { it > 0L }
                // For example, with resumeFrom 1000, "bytes 1000-4999/5000" and a body of 4000
                // bytes the range fits; any unparsed range, other start or wrong body length
                // counts as a mismatch.
                val rangeMismatch = if (rangeStart != null && rangeEnd != null && rangeSize != null &&
                    rangeStart == resumeFrom && rangeEnd >= rangeStart && rangeEnd < rangeSize
                ) {
                    when {
                        bodyLength != null && bodyLength != rangeEnd - rangeStart + 1L -> true
                        expectedBytes != null && expectedBytes > 0L && expectedBytes != rangeSize -> true
                        else -> resumed && savedTotal != null && savedTotal != rangeSize
                    }
                } else {
                    true
                }
                // A changed validator is only checked on a real resume, and only when one was
                // saved.
                val validatorChanged = resumed && savedValidator != null && remoteValidator != savedValidator
                if (rangeMismatch || validatorChanged) {
                    downloader.discardPartial(partFile)
                    throw IOException(
                        if (validatorChanged) {
                            "\u4e0b\u8f7d\u6587\u4ef6\u7248\u672c\u5df2\u53d8\u5316\uff0c\u6b63\u5728\u91cd\u65b0\u4e0b\u8f7d\u5b8c\u6574\u6587\u4ef6\u3002"
                        } else {
                            "\u670d\u52a1\u7aef\u7eed\u4f20\u8303\u56f4\u4e0d\u5339\u914d\uff0c\u6b63\u5728\u91cd\u65b0\u4e0b\u8f7d\u5b8c\u6574\u6587\u4ef6\u3002"
                        }
                    )
                }
            }
            // A 200 reply, or a 206 without a range request, rewrites the file from offset 0.
            if (!resumed) {
                downloader.discardPartial(partFile)
                resumeFrom = 0L
            }
            // The total comes from the request, then the Content-Range total, then the body length
            // plus the resume offset, otherwise 0 for unknown.
            val totalBytes = expectedBytes
                ?: rangeTotal
                ?: response.body?.contentLength()?.takeIf { it >= 0L }?.plus(resumeFrom)
                ?: 0L
            // The metadata is rewritten before any body bytes, so a later resume checks against
            // this response's validator and total.
            ModelDownloader.writeMeta(partFile, request, remoteValidator, totalBytes)
            onProgress(
                downloader.progress(request, partFile, targetFile, totalBytes, resumeFrom, DownloadState.RUNNING)
            )
            val body = requireNotNull(response.body) { "\u4e0b\u8f7d\u54cd\u5e94\u4e3a\u7a7a\u3002" }
            // Space for the remaining bytes is reserved before writing; an unknown total reserves
            // nothing here.
            storage.reserve(partFile, (totalBytes - resumeFrom).coerceAtLeast(0L))
            RandomAccessFile(partFile, "rw").use { raf ->
                raf.seek(resumeFrom)
                if (!resumed) {
                    // Truncation happens after the seek to 0, so no old partial bytes survive a
                    // fresh download.
                    raf.setLength(0L)
                }
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    var written = resumeFrom
                    var reservedUntil = written
                    var speedWindowBytes = 0L
                    var bytesPerSecond = 0L
                    while (true) {
                        // Cancellation is checked before every read, in addition to the watcher
                        // cancelling the call.
                        context.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) {
                            break
                        }
                        if (Thread.currentThread().isInterrupted) {
                            throw IOException("\u4e0b\u8f7d\u7ebf\u7a0b\u5df2\u4e2d\u65ad\u3002")
                        }
                        // Disk space is reserved ahead in 1 MiB steps.
                        if (written >= reservedUntil) {
                            val chunk = if (totalBytes > 0L) minOf(1048576L, totalBytes - written) else 1048576L
                            storage.reserve(partFile, chunk)
                            reservedUntil = written + 1048576L
                        }
                        raf.write(buffer, 0, read)
                        written += read.toLong()
                        // Reports happen about every 1 MiB; resumeFrom is moved to the last report
                        // position below, so this counts bytes since then.
                        val sinceReport = written - resumeFrom
                        if (sinceReport < 1048576L) {
                            continue
                        }
                        val now = nanoClock()
                        // A clock that goes backwards yields 0 elapsed milliseconds instead of a
                        // negative time.
                        var elapsedMs = (now - lastTick) / 1000000L
                        if (elapsedMs < 0L) {
                            elapsedMs = 0L
                        }
                        if (sinceReport >= 0L && elapsedMs >= 0L) {
                            speedWindowBytes = (speedWindowBytes.toDouble() + sinceReport)
                                .coerceAtMost(9.223372036854776E18)
                                .toLong()
                            // When no time has passed, the window keeps its bytes and carries them
                            // into the next report.
                            if (elapsedMs != 0L && speedWindowBytes != 0L) {
                                val elapsed = elapsedMs.toDouble()
                                var sample = (speedWindowBytes * 1000.0 / elapsed).roundToLong().coerceAtLeast(1L)
                                // Exponential smoothing weighted by elapsed time.
                                val weight = 1.0 - 0.75.pow(elapsed / 1000.0)
                                if (bytesPerSecond > 0L) {
                                    sample = (sample * weight + (1.0 - weight) * bytesPerSecond)
                                        .roundToLong()
                                        .coerceAtLeast(1L)
                                }
                                bytesPerSecond = sample
                                speedWindowBytes = 0L
                            }
                        }
                        onProgress(
                            downloader.progress(
                                request, partFile, targetFile, totalBytes, written,
                                DownloadState.RUNNING, bytesPerSecond
                            )
                        )
                        lastTick = now
                        // From here on, resumeFrom marks the last reported position, not the
                        // original resume offset.
                        resumeFrom = written
                    }
                }
            }
            // Finalising is handed the total computed above, which is 0 when it stayed unknown.
            downloader.finalizeDownload(request, partFile, targetFile, totalBytes, onProgress)
        }
    } finally {
        // Cancelling the watcher also runs its finally block, so the call is cancelled once the
        // response has been handled.
        callWatcher.cancel()
    }
}
