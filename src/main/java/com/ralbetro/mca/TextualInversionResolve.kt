package com.ralbetro.mca

import app.callbacks.UnaryFunction
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/*
 * TextualInversionStore's two steps behind resolveForStableDiffusionCpp / resolveForMnnDiffusion
 * and importFromUri. Worked out from StableDiffusionCppRunner (its inversion cache's prepare takes
 * the requested ids, the model key, the asset snapshot's digest, the profile id, the format version
 * and the asset snapshot, the same shape the store's resolve takes), TextualInversionLoader
 * (loadTextualInversions binds those ids, with the execution-asset binding, to an
 * ImageGenerationBackend) and ProgressCallback kind 2 (the import of one file from a content URI,
 * run with a cancellation check and a commit callback).
 */

/**
 * Binds the requested textual inversions [ids] for one image run on [backend]: the installed
 * artifacts are checked, opened and held by the returned ImageGenerationBackend until it is closed.
 */
internal suspend fun resolveTextualInversions(
    store: TextualInversionStore,
    ids: List<*>,
    modelName: String,
    modelFamily: String,
    profileId: String,
    revision: Int,
    backend: DiffusionBackend,
    assets: TextualInversionExecutionAssetBinding,
): ImageGenerationBackend = coroutineScope {
    val bind = TextualInversionLoader().loadTextualInversions(
        coroutineContext,
        ids.map { it.toString() },
        store,
        assets,
        AtomicReference(),
        modelName,
        modelFamily,
        profileId,
        revision,
        // The runtime an active inversion is recorded under: the stable-diffusion.cpp bridge, or
        // the MNN diffusion runtime (a reading: RuntimeKind has no separate MNN diffusion entry).
        if (backend == DiffusionBackend.STABLE_DIFFUSION_CPP) RuntimeKind.SDCPP_NATIVE else RuntimeKind.MNN_MTOK,
    )
    bind(this)
}

/**
 * The import of one textual inversion file (ProgressCallback kind 2) under the store's lock: the
 * trigger [name], the file name and the stream read from the content URI ([fileName] and [stream]
 * are UriSourceLoaders), the store. The run's own coroutine is its cancellation check; the records
 * file the import writes is all the state there is, so the commit callback has nothing more to do.
 */
internal class UriImportBlock(
    private val name: String,
    private val fileName: UriSourceLoader,
    private val store: TextualInversionStore,
    private val stream: UriSourceLoader,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TextualInversionStore.lock.withLock {
        ProgressCallback(name, ValueProvider { fileName.b() }, store, ValueProvider { stream.b() }, kind).invoke(
            object : functions.NullaryFunction<Any?> {
                override fun invoke(): Any? {
                    scope.ensureActive()
                    return Unit
                }
            },
            UnaryFunction.of { it },
        )
    }
}
