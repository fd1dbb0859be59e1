/*
 * Downloads and verifies the files of a pinned video model into modelDir, publishing each stage as
 * a ModelAssetState through one MutableStateFlow. startDownload launches runDownload on the IO
 * dispatcher unless its previous job is still active. runDownload first verifies what is already
 * on disk through checkState, then checks free space. It then fetches each unverified component
 * through DownloadWorker into a part file, checks that file's size and SHA-256, and finally
 * re-verifies the whole bundle. checkState, inspectComponent and toComponentStatus turn
 * BundleVerifier results and plain file sizes into per-component rows, and parseSource splits a
 * component's source URL into the DownloadRequest that both the fetch and the part-file name
 * depend on.
 */
package app.model.download

import app.agent6.rewriteHuggingFaceUrl
import app.imageengine.DownloadRequest
import app.imageengine.DownloadWorker
import app.imageengine.Hub
import app.imageengine.ImageEngineConstants
import com.ralbetro.mca.FileTask
import com.ralbetro.mca.partFileName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import video.model.ModelAssetState
import video.model.ModelStatus
import video.model.VideoModelAssetComponentState
import video.model.VideoModelRole
import java.io.File

class ModelDownloader(
    @JvmField val modelDir: File,
    /** The scope the download runs in (DalveBexViewModel.resumeDownload launches the download job in it). */
    @JvmField val scope: CoroutineScope
) {
    /**
     * Construction fails with IllegalStateException through error() when the registry yields no
     * default manifest, so a downloader never exists without one.
     */
    private val manifest: VideoModelManifest = ModelProfileRegistry.defaultManifest
        ?: error("no pinned video model manifest: the data file ${ModelProfileRegistry.RESOURCE} is not on the class path")
    @Suppress("UNCHECKED_CAST")
    private val freeSpaceProvider: () -> Long? = FileTask(modelDir, 2) as () -> Long?
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /** The dispatcher the download runs on, under the name DalveBexViewModel.resumeDownload launches with. */
    @JvmField val context: kotlin.coroutines.CoroutineContext = ioDispatcher

    @JvmField
    val totalBytes: Long = manifest.components.sumOf { it.sizeBytes }
    /**
     * Written only by startDownload and read by its guard, so a second call while this job is
     * active launches nothing.
     */
    private var downloadJob: Job? = null
    /**
     * The running download as DalveBexViewModel's resume and cancel see it (they lock this downloader,
     * the monitor startDownload holds): set by startDownload and by the view model's resume.
     */
    @JvmField var job: dh.p1_2? = null
    /**
     * initialState reads manifest, totalBytes and modelDir, and Kotlin runs property initializers
     * in declaration order. This property must therefore stay below those three, or it would read
     * them before they are set.
     */
    private val stateFlow = MutableStateFlow(initialState())
    /** The same state flow under the name LambdaDispatcher's component progress update reads and compareAndSets. */
    @JvmField
    val state: MutableStateFlow<ModelAssetState> = stateFlow
    /** The download's state as it changes (app.chat3.ApprovalWait body 18 collects it for DalveBexViewModel). */
    val updates: kotlinx.coroutines.flow.StateFlow<ModelAssetState> get() = stateFlow
    /**
     * Holds the fingerprint and result of the last READY check; checkState writes them only when
     * the phase is READY, so a failed check never becomes cached.
     */
    private var lastStateKey: String? = null
    private var cachedState: ModelAssetState? = null

    /**
     * When forceVerify is true and the on-disk fingerprint equals the last READY one, the cached
     * state is returned without hashing. When forceVerify is false, hashing always runs, which is
     * what the final check in runDownload relies on.
     */
    private fun checkState(forceVerify: Boolean): ModelAssetState {
        // Fingerprint of the on-disk files, used to reuse a previous successful verification.
        val key = manifest.components.joinToString("|") { component ->
            val file = File(modelDir, component.relativePath)
            "${component.relativePath}:${file.length()}:${file.lastModified()}"
        }
        // For example, a fingerprint of "a.bin:100:5|b.bin:200:7" stays equal only while both
        // lengths and modification times are unchanged. Touching or resizing either file forces a
        // fresh verification.
        if (forceVerify && key == lastStateKey) {
            cachedState?.let { return it }
        }
        // CHECKING is published before the hashing starts, so observers see progress during the
        // slow verifyBundle call. Its rows come from a fresh size-only inspection.
        val checking = ModelAssetState(ModelStatus.CHECKING, initialState().components, 0L, totalBytes, "\u6b63\u5728\u68c0\u67e5\u672c\u5730\u7ec4\u4ef6\u7684\u5927\u5c0f\u548c SHA-256\u2026", 0)
        stateFlow.value = checking
        val result = BundleVerifier.verifyBundle(manifest, modelDir, null, 8)
        return when (result) {
            is Ready -> {
                // Required components are marked verified outright because the bundle as a whole
                // passed. Optional ones take their own status from the result and fall back to a
                // size-only inspection when the result has no entry for them.
                val byPath = result.components.associateBy { it.file.relativePath }
                val components = manifest.components.map { component ->
                    if (component.required) {
                        val state = inspectComponent(component)
                        state.copy(present = true, verified = true, detail = "SHA-256 \u5df2\u786e\u8ba4")
                    } else {
                        byPath[component.relativePath]?.let { status ->
                            val state = toComponentStatus(status)
                            state.copy(
                                detail = when (status) {
                                    is Ok -> "SHA-256 \u5df2\u786e\u8ba4\uff08\u53ef\u9009\uff09"
                                    is SizeOnly -> "\u4ec5\u6709\u5927\u5c0f pin\uff08\u53ef\u9009\uff09"
                                    is Missing -> "\u53ef\u9009\u7ec4\u4ef6\uff0c\u672a\u4e0b\u8f7d"
                                    is SizeMismatch -> "\u5927\u5c0f ${status.actualBytes} / ${component.sizeBytes}\uff08\u53ef\u9009\uff09"
                                    is ChecksumMismatch -> "SHA-256 \u4e0d\u5339\u914d\uff08\u53ef\u9009\uff09"
                                }
                            )
                        } ?: inspectComponent(component)
                    }
                }
                ModelAssetState(ModelStatus.READY, components, totalBytes, totalBytes, "Wan2.2 TI2V-5B \u6a21\u578b\u7ec4\u4ef6\u5df2\u901a\u8fc7\u5927\u5c0f\u4e0e SHA-256 \u6821\u9a8c\u3002", 0)
            }
            is Problems -> {
                val components = result.components.map { toComponentStatus(it) }
                // This matches the same detail text that toComponentStatus gives a
                // ChecksumMismatch, so the two literals must change together.
                val hasChecksumMismatch = components.any { it.detail?.contains("SHA-256 \u4e0d\u5339\u914d", ignoreCase = false) == true }
                // Because && binds tighter than ||, the checksum code applies on any checksum
                // mismatch, or when every file is present but one is unverified. Anything else
                // gets MODEL_MISSING.
                val code = if (hasChecksumMismatch || components.all { it.present } && components.any { !it.verified }) "MODEL_CHECKSUM_MISMATCH" else "MODEL_MISSING"
                // Counts the manifest size of each present component, not its actual length, so a
                // present but wrong-sized file still counts at its pinned size.
                val downloaded = components.filter { it.present }
                    .sumOf { cs -> manifest.components.find { it.relativePath == cs.relativePath }?.sizeBytes ?: 0L }
                // The message depends on whether any status is other than Ok or SizeOnly, which
                // separates broken or absent files from files that are merely still unhashed.
                ModelAssetState(ModelStatus.MISSING, components, downloaded, totalBytes, if (result.components.any { it !is Ok && it !is SizeOnly }) "\u672c\u5730\u7ec4\u4ef6\u4e0d\u5b8c\u6574\u6216\u6821\u9a8c\u672a\u901a\u8fc7\uff1b\u53ef\u4e0b\u8f7d\u7f3a\u5931/\u635f\u574f\u7684\u7ec4\u4ef6\u3002" else "\u7ec4\u4ef6\u5b58\u5728\u4f46\u5c1a\u672a\u5b8c\u6210 SHA-256 \u6821\u9a8c\u3002", code)
            }
            else -> throw IllegalStateException("unexpected bundle verification result $result")
        }.also { state ->
            if (state.phase == ModelStatus.READY) {
                lastStateKey = key
                cachedState = state
            }
        }
    }

    private fun inspectComponent(component: VideoModelComponentFile): VideoModelAssetComponentState {
        val file = File(modelDir, component.relativePath)
        // Component roles map onto display roles in declaration order.
        val role = when (component.role.ordinal) {
            0 -> VideoModelRole.DIT
            1 -> VideoModelRole.TEXT_ENCODER
            2 -> VideoModelRole.VAE
            3 -> VideoModelRole.LORA
            4 -> VideoModelRole.TAE
            else -> throw NoWhenBranchMatchedException()
        }
        val displayName = when (component.role.ordinal) {
            0 -> "DiT \u00b7 ${component.quantization}"
            1 -> "\u6587\u672c\u7f16\u7801\u5668 \u00b7 ${component.quantization}"
            2 -> "VAE \u00b7 ${component.quantization}"
            3 -> "Turbo LoRA \u00b7 ${component.quantization}"
            4 -> "TAE \u89e3\u7801\u5668 \u00b7 ${component.quantization}\uff08\u53ef\u9009\uff09"
            else -> throw NoWhenBranchMatchedException()
        }
        val exists = file.isFile
        val present = exists
        // A size-only inspection never marks a file verified; callers overwrite verified after
        // hashing or after a verifier result.
        val verified = false
        val detail = if (!exists) {
            "\u7f3a\u5931"
        } else if (file.length() == component.sizeBytes) {
            "\u5927\u5c0f\u7b26\u5408\uff0c\u7b49\u5f85 SHA-256"
        } else {
            "\u5927\u5c0f\u4e0d\u7b26"
        }
        return VideoModelAssetComponentState(role, displayName, component.relativePath, component.sizeBytes, present, verified, detail)
    }

    /**
     * Takes the manifest entry from whichever of the five statuses it gets, then overrides the
     * size-only row. Missing is the only status that counts as absent, and only Ok and SizeOnly
     * count as verified.
     */
    private fun toComponentStatus(status: FileStatus): VideoModelAssetComponentState {
        val file = when (status) {
            is Ok -> status.file
            is SizeOnly -> status.file
            is Missing -> status.file
            is SizeMismatch -> status.file
            is ChecksumMismatch -> status.file
        }
        return inspectComponent(file).copy(
            present = status !is Missing,
            verified = status is Ok || status is SizeOnly,
            detail = when (status) {
                is Ok -> "SHA-256 \u5df2\u786e\u8ba4"
                is SizeOnly -> "\u4ec5\u6709\u5927\u5c0f pin\uff0cSHA-256 \u672a\u6821\u9a8c"
                is Missing -> "\u7f3a\u5931"
                is SizeMismatch -> "\u5927\u5c0f ${status.actualBytes} / ${file.sizeBytes}"
                is ChecksumMismatch -> "SHA-256 \u4e0d\u5339\u914d"
            }
        )
    }

    /**
     * Starts at UNKNOWN with zero bytes counted but with rows that already reflect whether each
     * file exists and has its pinned size.
     */
    private fun initialState(): ModelAssetState = ModelAssetState(
        ModelStatus.UNKNOWN,
        manifest.components.map { inspectComponent(it) },
        0L,
        totalBytes,
        "\u5c1a\u672a\u68c0\u67e5\u672c\u5730\u6a21\u578b\u7ec4\u4ef6\u3002",
        4,
    )

    @Synchronized
    fun startDownload() {
        // Marked @Synchronized, so the check and the launch are atomic with respect to other
        // callers locking this downloader.
        if (downloadJob?.isActive == true) return
        downloadJob = scope.launch(ioDispatcher) { runDownload() }
        job = dh.x1_2(downloadJob!!)
    }

    suspend fun runDownload() {
        // Passing true lets a repeated run reuse the last READY result without re-hashing
        // unchanged files.
        val initial = checkState(forceVerify = true)
        val initialComponents = initial.components
        // Verified here includes SizeOnly components from a Problems result, so those are not
        // downloaded again.
        val resumable = initialComponents.filter { it.verified }
        val verifiedPaths = resumable.mapTo(mutableSetOf()) { it.relativePath }
        if (initial.phase == ModelStatus.READY) {
            stateFlow.value = initial
            return
        }
        val required = manifest.components
        // Despite its name, required holds every manifest component, so unverified optional
        // components are fetched too.
        val missing = required.filter { it.relativePath !in verifiedPaths }
        if (missing.isEmpty()) {
            stateFlow.value = initial
            return
        }
        val downloadNeeded = missing.sumOf { component ->
            val part = partFile(component, parseSource(component))
            val existing = if (part.isFile) part.length().coerceIn(0L, component.sizeBytes) else 0L
            (component.sizeBytes - existing).coerceAtLeast(0L)
        }
        val freeSpace = freeSpaceProvider()
        // This keeps a 268,435,456-byte margin above the bytes still needed. A shortfall of
        // 1,610,612,736 bytes is shown as 1.5 GB; one of 104,857,600 bytes is shown as 100 MB.
        if (freeSpace != null && freeSpace < downloadNeeded + 256 * 1024 * 1024) {
            val shortfall = downloadNeeded + 256 * 1024 * 1024 - freeSpace
            val errorState = failedState(
                errorCode = "DISK_FULL",
                error = IllegalStateException("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff1a\u8fd8\u5dee\u7ea6 ${if (shortfall >= 1024L * 1024 * 1024) "%.1f GB".format(shortfall / 1_073_741_824.0) else "%.0f MB".format(shortfall / 1_048_576.0)}\u3002")
            )
            stateFlow.value = errorState
            return
        }

        // Progress starts from the pinned sizes of the already verified components and grows by
        // one full component size after each successful fetch.
        var downloaded = required
            .filter { it.relativePath in verifiedPaths }
            .sumOf { it.sizeBytes }
        // Present and detail carry over from the initial check, while verified is recomputed from
        // the resumable set so each row agrees with the byte count.
        val downloadingComponents = required.map { component ->
            val existing = initialComponents.firstOrNull { it.relativePath == component.relativePath }
            inspectComponent(component).copy(
                present = existing?.present ?: File(modelDir, component.relativePath).isFile,
                verified = component.relativePath in verifiedPaths,
                detail = existing?.detail
            )
        }
        stateFlow.value = ModelAssetState(
            ModelStatus.DOWNLOADING,
            downloadingComponents,
            downloaded,
            totalBytes,
            "\u6b63\u5728\u4e0b\u8f7d ${missing.size} \u4e2a\u7f3a\u5931\u7ec4\u4ef6\uff1b\u5df2\u5b8c\u6210\u7684\u7ec4\u4ef6\u4e0d\u4f1a\u91cd\u590d\u4e0b\u8f7d\u3002",
            0,
        )
        missing.forEach { component ->
            ensureActiveOrCancelled()
            val request = parseSource(component)
            val destination = File(modelDir, component.relativePath)
            // Parent directories are created because the part file lives next to the destination
            // and needs the same folder.
            destination.parentFile?.mkdirs()
            val part = partFile(component, request)
            stateFlow.update { state ->
                state.copy(
                    phase = ModelStatus.DOWNLOADING,
                    message = "\u6b63\u5728\u4e0b\u8f7d ${component.relativePath}\u2026"
                )
            }

            // A fetch that fails (no connection, an HTTP error) ends the run in FAILED with its cause, a cancelled one
            // in CANCELLED (继续 resumes it); the part file stays for a later resume.
            try {
                DownloadWorker().download(request, part, destination) { downloadedInFile, totalInFile ->
                    stateFlow.update { state ->
                        val bytes = (downloaded + component.sizeBytes - totalInFile + downloadedInFile).coerceAtMost(totalBytes)
                        state.copy(
                            phase = ModelStatus.DOWNLOADING,
                            downloadedBytes = bytes,
                            message = "\u6b63\u5728\u4e0b\u8f7d ${component.relativePath}\u2026"
                        )
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                stateFlow.update { it.copy(phase = ModelStatus.CANCELLED) }
                // Rethrowing lets the coroutine finish as cancelled instead of being treated as
                // having returned normally.
                throw e
            } catch (e: java.io.IOException) {
                // A fetch cut by the job's cancel (DalveBexViewModel.cancelDownload) is a pause, not a failure.
                if (!currentCoroutineContext().isActive) {
                    stateFlow.update { it.copy(phase = ModelStatus.CANCELLED) }
                    // ensureActive throws CancellationException here because the context is no
                    // longer active, so the FAILED line below runs only for genuine I/O errors.
                    currentCoroutineContext().ensureActive()
                }
                stateFlow.value = failedState(errorCode = "MODEL_MISSING", error = e)
                return
            }

            // A cancel that arrives during the last bytes of a fetch stops the run before the file
            // is hashed.
            ensureActiveOrCancelled()
            // The size check runs first, so a wrong-size file is never hashed; an optional component
            // pinned by its size alone (an empty SHA-256) is not hashed at all.
            val verified = destination.isFile &&
                destination.length() == component.sizeBytes &&
                (!component.required && component.sha256.isEmpty() ||
                    BundleVerifier.sha256Of(destination).equals(component.sha256, ignoreCase = true))
            // A size or checksum failure stops the whole run; later components are not attempted
            // and the current progress stays in the FAILED state.
            if (!verified) {
                val failedState = failedState(
                    errorCode = "MODEL_CHECKSUM_MISMATCH",
                    error = IllegalStateException("${component.relativePath} \u4e0b\u8f7d\u540e SHA-256 \u6216\u5927\u5c0f\u4e0e pin \u4e0d\u4e00\u81f4\u3002")
                )
                stateFlow.value = failedState
                return
            }
            downloaded += component.sizeBytes
            stateFlow.update { state ->
                state.copy(
                    downloadedBytes = downloaded.coerceAtMost(totalBytes),
                    components = state.components.map {
                        // Only the row for the component just fetched changes, so rows updated
                        // earlier in the loop keep their verified flags.
                        if (it.relativePath == component.relativePath) {
                            it.copy(present = true, verified = true, detail = "SHA-256 \u5df2\u786e\u8ba4")
                        } else it
                    }
                )
            }
        }

        stateFlow.update { state ->
            state.copy(
                phase = ModelStatus.VERIFYING,
                downloadedBytes = totalBytes,
                message = "\u4e0b\u8f7d\u5b8c\u6210\uff0c\u6b63\u5728\u5bf9\u5168\u90e8\u7ec4\u4ef6\u91cd\u65b0\u8ba1\u7b97 SHA-256\u2026"
            )
        }
        // Passing false skips the cache, so every component is hashed again after downloading. The
        // result is published before any exception, letting collectors see the failure reason even
        // though the job ends exceptionally.
        val final = checkState(forceVerify = false)
        stateFlow.value = final
        if (final.phase != ModelStatus.READY) {
            throw IllegalStateException(final.message ?: "\u7ec4\u4ef6\u6821\u9a8c\u672a\u901a\u8fc7")
        }
    }

    /**
     * CANCELLED is published before ensureActive throws, so collectors see the pause before the
     * coroutine unwinds.
     */
    private suspend fun ensureActiveOrCancelled() {
        if (!currentCoroutineContext().isActive) {
            stateFlow.update { it.copy(phase = ModelStatus.CANCELLED) }
            currentCoroutineContext().ensureActive()
        }
    }

    /**
     * The state is copied from the current value, so component rows and byte progress stay as they
     * were at the moment of failure. When the error has no message, its class name is used
     * instead.
     */
    private fun failedState(errorCode: String, error: Throwable): ModelAssetState = stateFlow.value.copy(
        phase = ModelStatus.FAILED,
        message = error.message ?: error.javaClass.simpleName,
        errorCode = errorCode
    )

    /**
     * The part file is hidden beside its destination: a component at models/dit.gguf gets
     * models/.<partFileName>.part, with partFileName taken from the request.
     */
    private fun partFile(component: VideoModelComponentFile, request: DownloadRequest): File =
        File(File(modelDir, component.relativePath).parentFile, ".${request.partFileName}.part")

    companion object {
        @JvmStatic
        fun parseSource(component: VideoModelComponentFile): DownloadRequest {
            val source = component.sourceUrl
            val normalized = when {
                // A tail of org/repo/resolve/main/dir/f.gguf splits into repo org/repo, revision
                // main and path dir/f.gguf. For Hugging Face the download URL is passed through
                // rewriteHuggingFaceUrl with the configured host list.
                source.startsWith("https://huggingface.co/") -> {
                    val tail = source.substringAfter("huggingface.co/", source)
                    val afterResolve = tail.substringAfter("/resolve/", "")
                    ParsedVideoSource(
                        Hub.HUGGING_FACE,
                        rewriteHuggingFaceUrl(source, ImageEngineConstants.huggingFaceHosts.map { it.toString() }),
                        tail.substringBefore("/resolve/"),
                        afterResolve.substringBefore('/', afterResolve),
                        tail.substringAfter("/resolve/", "").substringAfter('/', ""),
                    )
                }
                // ModelScope URLs are split the same way after /models/ but are downloaded
                // unchanged.
                source.startsWith("https://modelscope.cn/models/") -> {
                    val tail = source.substringAfter("/models/", source)
                    val afterResolve = tail.substringAfter("/resolve/", "")
                    ParsedVideoSource(
                        Hub.MODELSCOPE,
                        source,
                        tail.substringBefore("/resolve/"),
                        afterResolve.substringBefore('/', afterResolve),
                        tail.substringAfter("/resolve/", "").substringAfter('/', ""),
                    )
                }
                else -> throw IllegalStateException("Unsupported model source URL: $source")
            }
            // A URL without /resolve/ yields an empty revision and path, so it fails here with
            // IllegalArgumentException rather than producing a request that cannot be fetched.
            require(normalized.repoId.isNotBlank() && normalized.revision.isNotBlank() && normalized.path.isNotBlank()) {
                "Cannot split model source URL: $source"
            }
            // The file name is the last path segment, f.gguf in the example above, and the whole
            // path when it has no slash.
            return DownloadRequest(
                normalized.repoId,
                normalized.revision,
                normalized.path,
                normalized.path.substringAfterLast('/', normalized.path),
                component.sizeBytes,
                component.sha256,
                component.license,
                normalized.downloadUrl,
                normalized.provider,
                component.relativePath
            )
        }
    }
}
