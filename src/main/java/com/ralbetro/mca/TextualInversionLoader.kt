/*
 * Builds the suspend lambdas that restore an earlier runtime and that activate textual inversions
 * for image generation. The restore lambda either reports an unload, or tries to reload a saved
 * snapshot; if that fails, it unloads the native engine and reports a fallback. The load lambda
 * validates the requested ids and takes the in-process store mutex and a shared file lock. It then
 * opens and binds each artifact and asset file and passes all of them to a new backend, which it
 * publishes through activeBackend. If any step fails, everything acquired is released before the
 * error is rethrown.
 */
package com.ralbetro.mca

import app.chat4.RuntimeRegistry
import app.npu.qnn.DeviceProfile
import config.EngineConfig
import engine.NativeEngine
import events.StatusChannel
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class TextualInversionLoader {
    internal fun restoreRuntime(
        backout: Ref.BooleanRef,
        reason: String,
        snapshot: LoadedRuntimeSnapshot?,
        nativeEngine: NativeEngine,
        registry: RuntimeRegistry,
        tracker: LoadTracker,
        status: StatusChannel,
        catalog: ModelCatalog,
        engineConfig: EngineConfig,
        deviceProfile: DeviceProfile,
        options: LoadOptions
    ): suspend CoroutineScope.() -> Any? = restore@{
        // When no backout was requested, nothing is restored and the lambda yields null after
        // reporting the unload.
        if (!backout.element) {
            reportUnloaded(nativeEngine, registry, reason)
            return@restore null
        }
        // A null snapshot, a thrown exception or a false result from restoreSnapshot all leave
        // restored false, because getOrDefault swallows the failure.
        val restored = snapshot != null && runCatching {
            restoreSnapshot(
                registry,
                tracker,
                nativeEngine,
                catalog,
                engineConfig,
                deviceProfile,
                options,
                snapshot,
                "$reason；已恢复此前加载的 ${snapshot.model.displayName}。"
            )
        }.getOrDefault(false)
        if (!restored) {
            // Only a loaded native engine is unloaded; a failure there is reported, not thrown.
            val unloadError = if ((nativeEngine.stateHolder.state.value as? app.inference.RuntimeStats)?.loaded == true) {
                runCatching { nativeEngine.unload() }.exceptionOrNull()
            } else {
                null
            }
            // The message starts with reason. It gets a restore-failure note only when a snapshot
            // existed, and an unload note only when unload threw.
            val message = buildString {
                append(reason)
                if (snapshot != null) append("；此前稳定模型恢复失败")
                unloadError?.let { append("；原生卸载同时失败：${it.message}") }
            }
            reportFallback(registry, tracker, nativeEngine, status, message, false)
        }
        // restored can be true only when snapshot was non-null, so the runtime comes from that
        // snapshot.
        if (restored) snapshot!!.session.runtime else null
    }

    internal fun loadTextualInversions(
        callerContext: CoroutineContext,
        requestIds: List<String>,
        store: TextualInversionStore,
        assetBinding: TextualInversionExecutionAssetBinding?,
        activeBackend: AtomicReference<ImageGenerationBackend?>,
        modelName: String,
        modelFamily: String,
        profileId: String,
        revision: Int,
        runtime: RuntimeKind
    ): suspend CoroutineScope.() -> ImageGenerationBackend = {
        val checkActive: () -> Unit = callerContext::ensureActive
        checkActive()
        require(requestIds.isNotEmpty()) { "At least one textual inversion id is required." }
        require(requestIds.size <= 8) { "At most 8 textual inversions may be active." }
        val normalizedIds = requestIds.map { raw ->
            val id = raw.trim().lowercase(Locale.ROOT)
            // Ids are trimmed and lowercased before the UUID check, so an uppercase id with
            // surrounding spaces still passes. Duplicates are then caught after normalisation.
            require(TextualInversionValidation.uuidPattern.matches(id)) { "Textual inversion ids must be UUIDs." }
            id
        }
        require(normalizedIds.size == normalizedIds.toSet().size) {
            "Textual inversion ids must be unique per request."
        }
        TextualInversionStore.lock.lock()
        val artifactFiles = ArrayList<RandomAccessFile>()
        val assetFiles = ArrayList<RandomAccessFile>()
        var channel: FileChannel? = null
        var lock: FileLock? = null
        // On success the store mutex, the shared file lock and the opened files are handed over to the returned backend.
        val backend = try {
            // Each checkActive throws if the caller's context was cancelled. A throw here goes
            // through the catch below and frees whatever has been acquired so far.
            checkActive()
            store.validateLayout()
            channel = RandomAccessFile(store.lockFile, "rw").channel
            // The lock is shared and covers the whole file range, so other shared holders may
            // proceed while exclusive lockers wait.
            lock = channel.lock(0L, Long.MAX_VALUE, true)
            checkActive()
            // associateBy keeps the last entry for a repeated id.
            val bindings = listInstalledArtifacts(store, checkActive)
                .associateBy { it.id }
            // requested follows the order of normalizedIds; an id with no installed artifact
            // aborts the load with ImageIoException.
            val requested = normalizedIds.map { id ->
                bindings[id] ?: throw ImageIoException(
                    null,
                    "Textual inversion artifact $id is not installed."
                )
            }
            val artifactBindings = requested.mapTo(ArrayList()) { artifact ->
                checkActive()
                val file = RandomAccessFile(File(artifact.path), "r")
                // A file is added to artifactFiles only after binding succeeds. The outer cleanup
                // closes only listed files, so a file whose binding failed is closed here.
                try {
                    bindArtifact(store, artifact, file, checkActive).also { artifactFiles += file }
                } catch (error: Throwable) {
                    file.close()
                    throw error
                }
            }
            val openedAssetBindings = assetBinding?.assets.orEmpty().map { asset ->
                checkActive()
                val file = RandomAccessFile(File(asset.path), "r")
                val bound = try {
                    bindAsset(store, asset, file, checkActive).also { assetFiles += file }
                } catch (error: Throwable) {
                    file.close()
                    throw error
                }
                bound
            }
            // Model name and family are trimmed and lowercased, but profileId is only trimmed.
            val activeInversions = normalizedIds.map { id ->
                val artifact = requireNotNull(bindings[id])
                ActiveTextualInversion(
                    artifact,
                    modelName.trim().lowercase(Locale.ROOT),
                    modelFamily.trim().lowercase(Locale.ROOT),
                    profileId.trim(),
                    revision,
                    runtime
                )
            }
            // The backend gets the same list objects that the cleanup below uses, so after success
            // those files are closed by SessionCloser rather than here.
            ImageGenerationBackend(
                TextualInversionSelection(activeInversions, assetBinding),
                store.textualInversionRoot.path,
                SessionBindingProvider(
                    requested,
                    assetBinding,
                    store,
                    artifactFiles,
                    artifactBindings,
                    assetFiles,
                    openedAssetBindings,
                ),
                SessionCloser(assetFiles, artifactFiles, lock, channel)
            )
        } catch (error: Throwable) {
            // Assets close before artifacts, each list in reverse opening order. The nested
            // finally blocks make sure the lock release, channel close and mutex unlock still run
            // if an earlier step throws.
            try {
                assetFiles.asReversed().forEach { file -> runCatching { file.close() } }
                artifactFiles.asReversed().forEach { file -> runCatching { file.close() } }
            } finally {
                try {
                    lock?.release()
                } finally {
                    try {
                        channel?.close()
                    } finally {
                        TextualInversionStore.lock.unlock()
                    }
                }
            }
            // The original error is rethrown after cleanup, so the caller sees the first failure
            // rather than a close error.
            throw error
        }
        activeBackend.set(backend)
        backend
    }
}
