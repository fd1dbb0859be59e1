package com.ralbetro.mca

import app.imageengine.DownloadRequest
import app.imageengine.ModelDownloader
import app.imageengine.SmokeRunnerImpl
import app.importer.downloadModel
import app.models.ModelConfig
import app.models.ModelIndex
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Names ModelCacheCoroutine's kinds read, worked out from that file and the classes its slots hold
 * (GatewayLambda kind 1 builds kind 3). Where this code holds no slot or body for a name, it
 * refuses.
 */

/**
 * Kind 0's step: the knowledge base's chunks with their texts, terms and embeddings. The knowledge
 * store of this code (knowledge_chunks) keeps no terms or embeddings, so it refuses.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun RuntimeProfileService.syncKnowledgeBaseChunks(
    texts: ArrayList<String>,
    words: List<String>,
    chunks: ArrayList<KnowledgeChunk>,
    embeddings: List<FloatArray>,
): Unit = throw UnsupportedOperationException(
    "RuntimeProfileService.syncKnowledgeBaseChunks: the knowledge store keeps no chunk terms or embeddings in this code",
)

/** Kind 2's bridge: the stable-diffusion.cpp bridge of the runner's host, as TaskDispatcher kind 19 gives it. */
internal fun ProxyFactory(runner: MediaTekBundleRunner, @Suppress("UNUSED_PARAMETER") kind: Int): () -> NativeStableDiffusionBridge =
    { runner.host.sdNativeBridge.value as NativeStableDiffusionBridge }

/** Kind 3: the registry's entry of [modelId], null when it lists none. */
internal fun ModelIndex.find(modelId: String): ModelConfig? = entries().firstOrNull { it.id == modelId }

/** Kind 3's installed-model list: refresh() reads the model store again onto the model catalog slice (as StartUpCoroutine kind 1). */
internal val McaChatCoordinator.installedModels: InstalledModels
    get() = InstalledModels { events.dispatch(ModelListUpdate(modelStore.listModels(), false, null, 3)) }

/** A list of installed models that refresh() reads again. */
internal fun interface InstalledModels {
    fun refresh()
}

/** Kind 3's image library; the coordinator keeps none in this code, so reading it refuses. */
internal val McaChatCoordinator.imageLibrary: ImageLibrary
    get() = throw IllegalStateException("McaChatCoordinator keeps no image library in this code")

/** Lists images (list(includeHidden)). */
internal fun interface ImageLibrary {
    fun list(includeHidden: Boolean): List<LibraryImage>
}

/** An image of the library; isMatch tells whether it is the one with the given id. */
internal fun interface LibraryImage {
    fun isMatch(imageId: String): Boolean
}

/**
 * ModelCacheCoroutine's last kind: fetches the download request into the temporary file and commits
 * it to the final one, reporting progress to [onProgress]. That is the work of the bundle resolver
 * it is given (DefaultSmokeRunnerProvider.resolve: a fresh ModelDownloader running app.importer's
 * downloadModel).
 */
internal class CommitOutcome(
    private val onProgress: (Any?) -> Unit,
    private val tempFile: File,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val request: DownloadRequest,
    @Suppress("UNUSED_PARAMETER") resolver: SmokeRunnerImpl,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        scope.downloadModel(ModelDownloader(), request, tempFile, file, onProgress)
}

/**
 * Kind 1's job: the generation request the worker runs (DispatchingLambda kind 13, which publishes
 * its progress, casts the same object to ImageGenerationRequest).
 */
internal typealias ImageGenerationJob = ImageGenerationRequest

/** The text the worker generates from: the request's prompt. */
internal val ImageGenerationRequest.contentType: String
    get() = prompt

/**
 * The local model the worker runs the request on. The request names its model by id (modelId) only,
 * and the worker holds no catalog to resolve it in this code, so reading it refuses.
 */
internal val ImageGenerationRequest.image: EngineModel
    get() = throw IllegalStateException("ImageGenerationRequest names model $modelId by id only; the worker holds no model catalog in this code")

/**
 * Kind 2's tile size (UpscaleCoroutine takes 32..1024, a multiple of 8). The upscale request of this
 * code carries none and no default is given anywhere, so reading it refuses.
 */
internal val UpscaleRequest.tileSize: Int
    get() = throw IllegalStateException("UpscaleRequest $requestId carries no tile size in this code")
