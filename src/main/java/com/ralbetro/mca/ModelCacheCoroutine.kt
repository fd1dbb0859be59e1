/*
 * Runs one of several jobs picked by an integer index, over five untyped captured values that each
 * branch casts back to the types it needs. Index 0 passes knowledge-base text, words, chunks and
 * embeddings to the runtime profile service. Indexes 1 and 2 build an image-generation or
 * upscaling task and run it on the IO dispatcher. Index 3 reacts to a WorkManager download result,
 * and any other index commits a temporary download file on IO. Callers must put each value in the
 * slot its branch casts, or a ClassCastException follows.
 */
package com.ralbetro.mca

import android.content.Context
import androidx.work.WorkInfo
import app.imageengine.DownloadRequest
import app.imageengine.SmokeRunnerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.runtime.LeaseHandle
import app.ui.DispatchingLambda
import progress.ProgressSink
import java.io.File
import java.util.regex.Pattern

/**
 * Runs one of several suspend blocks, chosen by [caseIndex], on the values
 * captured in [captured0] to [captured4].
 */
internal class ModelCacheCoroutine(
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val caseIndex: Int
) {
    /**
     * Sets caseIndex to 0, but stores chunks in captured2 and words in captured3, swapping them
     * relative to the parameter order; branch 0 reads those two slots back the same way.
     */
    constructor(
        runtime: RuntimeProfileService,
        text: ArrayList<*>,
        words: List<*>,
        chunks: ArrayList<*>,
        embeddings: List<*>
    ) : this(runtime, text, chunks, words, embeddings, 0)

    /**
     * Returns Unit for branches 0 and 3, and for the other branches whatever their IO-dispatched
     * block returns; any index other than 0 to 3 takes the file-commit branch.
     */
    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val runtime = captured0 as RuntimeProfileService
                @Suppress("UNCHECKED_CAST")
                val text = captured1 as ArrayList<String>
                @Suppress("UNCHECKED_CAST")
                val words = captured3 as List<String>
                @Suppress("UNCHECKED_CAST")
                val chunks = captured2 as ArrayList<KnowledgeChunk>
                @Suppress("UNCHECKED_CAST")
                val embeddings = captured4 as List<FloatArray>
                runtime.syncKnowledgeBaseChunks(text, words, chunks, embeddings)
                Unit
            }

            1 -> {
                val service = captured0 as LocalImageWorkerService
                val provider = service.provider
                val op = captured1 as ImageGenerationJob
                val file = op.image
                val contentType = op.contentType
                val options = captured2 as LocalImageGenerationOptions
                val statusWriter = captured3 as RemoteCallback
                val request = captured4 as CancellableTask

                // This lambda wraps the service, job, status writer and cancellable task, and is
                // handed to RuntimeTask as one argument.
                val task = DispatchingLambda(service, op, statusWriter, request, 13)

                val native = provider.generationRuntime
                val cacheDir = native.provider.appContext
                // Each component is built by its factory only when RuntimeTask first reads it.
                // SYNCHRONIZED components initialize once even when first read from several
                // threads, while NONE components take no lock.
                val load = lazy(LazyThreadSafetyMode.NONE, GenerationComponentFactory(native, 4))
                val imageFile = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GenerationComponentFactory(native, 2))
                val validator = lazy(LazyThreadSafetyMode.NONE, GenerationComponentFactory(native, 3))
                val inputRef = lazy(LazyThreadSafetyMode.NONE, GenerationComponentFactory(native, 0))
                val contentStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GenerationComponentFactory(native, 1))
                val cache = lazy(LazyThreadSafetyMode.NONE, GenerationComponentFactory(native, 5))
                val lookup = native.provider.isGenerating
                val ui = native.provider
                val eventBus = ui.isCancelled
                val request2 = ui.activeRequest

                val runtimeTask = RuntimeTask(
                options,
                file,
                contentType,
                eventBus,
                native,
                task,
                lookup,
                cacheDir,
                request2,
                load,
                inputRef,
                validator,
                imageFile,
                cache,
                contentStore,
                null,
                )

                // Suspends until the runtime task finishes on the IO pool, and its result becomes
                // this branch's result.
                withContext(Dispatchers.IO, runtimeTask)
            }

            2 -> {
                val service = captured0 as LocalImageWorkerService
                val provider = service.provider
                val prepared = captured1 as LeaseHandle
                // The lease holds the prepared input as its closeable and the prepared upscaler as
                // its target, so both come from one handle.
                val input = prepared.closeable as LocalImagePreparedInput
                val upscaler = prepared.target as LocalImagePreparedUpscaler
                val request = captured2 as UpscaleRequest
                val targetScale = request.scale
                val tileSize = request.tileSize
                val threads = request.threads
                val statusWriter = captured3 as RemoteCallback
                val task = captured4 as CancellableTask
                val runner = DispatchingLambda(service, request, statusWriter, task, 14)
                // Upscaling runs on stable-diffusion.cpp (UpscaleCoroutine switches the host to it).
                val native = provider.sdPort
                val cacheDir = native.host.appContext
                val liveBitmap = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProxyFactory(native, 19))
                val lookup = native.host.cancelRequested
                val coroutine = UpscaleCoroutine(
                    native,
                    cacheDir,
                    targetScale,
                    input,
                    tileSize,
                    threads,
                    lookup,
                    upscaler,
                    ProgressSink { progress -> runner.c(progress) },
                    liveBitmap,
                )
                withContext(Dispatchers.IO, coroutine)
            }

            3 -> {
                val previous = captured3 as WorkInfo?
                val info = captured0 as WorkInfo
                val coordinator = captured1 as McaChatCoordinator
                val output = info.outputData
                val error = output.getString("error")

                val state = info.state

                // Any state other than SUCCEEDED, including states that are not yet terminal,
                // takes this branch, and so does a SUCCEEDED result whose output carries an
                // "error" string.
                if (state != WorkInfo.State.SUCCEEDED || error != null) {
                    // Only a null previous info leads to the failure update and clears
                    // auto-dismiss.
                    if (previous == null) {
                        val store = coordinator.prefs
                        val scope = captured4 as dh.a0_2
                        val update = app.importer.ImageActionHandler(coordinator, a7.q0.of(info), error, scope)
                        store.dispatch(update)
                        coordinator.autoDismissDownload = false
                    }
                    // Returns from invoke itself, so none of the success handling below runs.
                    return Unit
                }
                // The download request is tagged with a 64-character hex id.
                val requestId = info.tags.firstOrNull { tag ->
                    val pattern = Pattern.compile("[0-9a-f]{64}")
                    pattern.matcher(tag).matches()
                }
                if (requestId != null) {
                    // Both the id key and its "use:" key are dropped, and apply() writes
                    // asynchronously.
                    coordinator.application.getSharedPreferences("mca_download_requests", Context.MODE_PRIVATE).edit()
                        .remove(requestId).remove("use:$requestId").apply()
                }

                // The installed-model list is refreshed before any lookup of the finished model
                // below.
                coordinator.installedModels.refresh()

                // Because of the lazy delegate, the user store is read only if a reload below
                // actually uses the loader.
                val loader by lazy { coordinator.userStore.current() }
                val store = coordinator.prefs

                val imageId = output.getString("imageId")
                val localImage = if (imageId == null) null else {
                    val images = coordinator.imageLibrary
                    // The first image in the library that matches the output's imageId is passed
                    // to the image callback; with no imageId or no match, the callback is not
                    // called.
                    images.list(false).firstOrNull { image -> image.isMatch(imageId) }
                }
                if (localImage != null) {
                    @Suppress("UNCHECKED_CAST")
                    val onImage = captured2 as (Any?) -> Unit
                    onImage(localImage)
                }

                // As in the failure path, the store update and the auto-dismiss reset happen only
                // when there is no previous info.
                if (previous == null) {
                    val update = ModelFileUpdate(10, coordinator, a7.q0.of(info))
                    store.dispatch(update)
                    coordinator.autoDismissDownload = false
                }
                val modelId = output.getString("modelId")
                val localModel = if (modelId == null) null else {
                    val registry = coordinator.modelStore
                    registry.find(modelId)
                }
                if (localModel != null) {
                    // A missing "projector" key reads as false, so plain model downloads go to the
                    // else branch.
                    val projector = output.getBoolean("projector", false)

                    // A finished projector download for the loaded local model reloads that
                    // model right away.
                    if (projector && store.state.current<MainUiState>().loadedModelId == localModel.id
                        && store.state.current<MainUiState>().selectedChatBackend == ChatBackend.LOCAL
                    ) {
                        // The store receives this step before the reload starts.
                        val step = McaStepFunction(23)
                        store.dispatch(step)
                        loader.runRequestedModelOperation(localModel)
                    } else {
                        var sawOurModel = false

                        val iterator = info.tags.iterator()
                        while (iterator.hasNext()) {
                            val id = iterator.next()
                            // Set removal returns true only if the tag was present. For example,
                            // with tags ["x", "m1"] and only "m1" in activeKeys, the loop removes
                            // "m1" and stops, and any later tags stay in the set.
                            if (coordinator.activeKeys.remove(id)) {
                                sawOurModel = true
                                break
                            }
                        }
                        val current = store.state.current<MainUiState>()
                        // Auto-loading happens only when the model was requested, no model is
                        // loaded, the store is idle (not busy, not generating), the chat backend is
                        // local and the Models tab is shown.
                        if (sawOurModel && !current.busy && !current.isGenerating && current.loadedModelId == null && current.selectedChatBackend == ChatBackend.LOCAL && current.tab == LoadState.MODELS) {
                            // A model finishing while the user is busy or on another tab stays
                            // unloaded, although its key has already been removed from activeKeys.
                            loader.runRequestedModelOperation(localModel)
                        }
                    }
                }
                Unit
            }

            else -> {
                val tempFile = captured0 as File
                val file = captured1 as File
                // Canonical paths resolve ".." and symlinks, so "models/../models/a.bin" and
                // "models/a.bin" compare equal here; resolving them can throw IOException.
                val tempCanonical = tempFile.canonicalFile
                val modelFile = file.canonicalFile

                if (tempCanonical == modelFile) {
                    // Rejecting equal paths keeps the commit from treating one file as both source
                    // and destination.
                    throw IllegalArgumentException("Temporary and final download paths must differ.")
                }

                val archive = captured2 as SmokeRunnerImpl
                val request = captured3 as DownloadRequest
                @Suppress("UNCHECKED_CAST")
                val downloader = captured4 as (Any?) -> Unit
                val commit = CommitOutcome(downloader, tempFile, file, null, request, archive)
                // The commit runs on the IO pool, and its result becomes the result of invoke.
                withContext(Dispatchers.IO, commit)
            }
        }
    }
}
