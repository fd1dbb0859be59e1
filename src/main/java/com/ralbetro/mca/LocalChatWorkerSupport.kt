package com.ralbetro.mca

import android.content.Context
import android.util.Log
import app.inference.BackendKind
import app.inference.LiteRtLmEngine
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.security.MessageDigest
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Executors
import verification.AssetPathTable
import verification.VerificationBatch

/*
 * The worker-side helpers LocalChatWorkerCoroutine names, worked out from its kinds (0 the model
 * load, 1 and 2 the prompt-artifact commit and check, 8 the LiteRT-LM turn) and the files beside
 * it: LocalChatWorkerService, ChatRuntimeHelpers, LiteRtRuntimeStage, TextualInversionBackends.
 */

/** The runtime state changes of the local chat worker (the load's start and a failed load). */
object EventDispatcher {
    /**
     * A new runtime state: starts a new state epoch, so stats read under the old one are dropped,
     * and logs the state. The last stable stats stay as they are (the load keeps them to retain
     * after a failure).
     */
    fun publishState(service: LocalChatWorkerService, stateJson: String) {
        synchronized(service.lock) {
            service.`setRuntimeStateEpoch$app_release`(service.runtimeStateEpoch + 1L)
        }
        Log.i("McaLocalChatWorker", "runtime state epoch=${service.runtimeStateEpoch} $stateJson")
    }
}

/**
 * Stages the Qualcomm runtime variant a LiteRT-LM NPU load runs with (the load hands it to the
 * runner as its native library directory). No runtime variant ships with this build (nothing in the
 * tree names its files or where they come from), so there is none to stage and the load keeps the
 * app's own native library directory, as its caller does on a null answer.
 */
object QualcommRuntimeStager {
    @Suppress("UNUSED_PARAMETER")
    fun stage(context: Context, soc: String?, stageId: String?): LiteRtRuntimeStage? = null
}

/** Runs a call into the native runner for the worker service and gives its answer. */
object NativeInvoker {
    @Suppress("UNUSED_PARAMETER")
    fun invokeNative(service: LocalChatWorkerService, call: () -> Any?): Any? = call()
}

/** The stats a failed load publishes. */
object RuntimeHealthEvaluator {
    /**
     * The runner's own stats when it gave readable ones, marked not loaded, with the backend, the
     * runner's load result code and the model it tried.
     */
    fun buildLoadFailureJson(backend: BackendKind, loadResult: Int, nativeStatsJson: String?, modelKey: String): String {
        val json = nativeStatsJson?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        return json.put("loaded", false)
            .put("runnerReady", true)
            .put("backend", backend.id)
            .put("loadResult", loadResult)
            .put("modelPath", modelKey)
            .toString()
    }
}

/** Work an engine runs after a turn, one task at a time, in the order posted, off the generation thread. */
class EngineTaskQueue(name: String) {
    private val executor = Executors.newSingleThreadExecutor { task -> Thread(task, name).apply { isDaemon = true } }

    fun post(task: () -> Any?) {
        executor.execute {
            try {
                task()
            } catch (e: Exception) {
                Log.w("McaLocalChatWorker", "engine task failed: ${e.message}")
            }
        }
    }
}

private val engineTaskQueues = WeakHashMap<LiteRtLmEngine, EngineTaskQueue>()

/** The engine's task queue (one per engine). */
val LiteRtLmEngine.taskQueue: EngineTaskQueue
    get() = synchronized(engineTaskQueues) {
        engineTaskQueues.getOrPut(this) { EngineTaskQueue("mca-" + backendType.id + "-tasks") }
    }

/** Where a prompt-artifact commit reports the clean-up failures that come after the commit held. */
open class CommittedArtifactManager {
    open fun logCommittedCleanupFailure(error: Throwable) {
        Log.w("McaLocalChatWorker", "committed artifact clean-up failed: ${error.message}")
    }
}

/** What a prompt-artifact commit checked: the committed entries and assets with their fingerprints. */
class CommitResult(
    val entries: List<InversionArtifact>,
    val entryVerifications: List<ArtifactFileVerification>,
    val assetPaths: List<File>,
    val assetVerifications: List<ArtifactFileVerification>,
)

/** Checked between the chunks of a hash: stops a hash whose thread was interrupted. */
class ArtifactHashCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (Thread.currentThread().isInterrupted) {
            throw InterruptedException("Artifact hash $kind was interrupted.")
        }
    }
}

/**
 * The commit of a prompt's artifacts: each committed entry and each asset file must still be the
 * file its fingerprint records (path, file key, size, modification time, SHA-256).
 */
class PromptArtifactCommit(
    private val entries: List<InversionArtifact>,
    private val entryVerifications: VerificationBatch,
    private val manager: CommittedArtifactManager,
    private val assetVerifications: VerificationBatch,
    private val assetPaths: AssetPathTable,
    private val previousCommittedPath: File,
) : () -> CommitResult {
    override fun invoke(): CommitResult {
        require(entries.size == entryVerifications.verifications.size) { "Prompt artifact verifications are incomplete." }
        require(assetPaths.paths.size == assetVerifications.verifications.size) { "Prompt asset verifications are incomplete." }
        entries.forEachIndexed { index, entry ->
            require(ArtifactHasher.fingerprint(File(entry.path), ArtifactHashCallback(4)).matches(entryVerifications.verifications[index])) {
                "Textual inversion artifact ${entry.name} changed before the commit."
            }
        }
        assetPaths.paths.forEachIndexed { index, path ->
            require(ArtifactHasher.fingerprint(path, ArtifactHashCallback(4)).matches(assetVerifications.verifications[index])) {
                "Prompt execution asset ${path.name} changed before the commit."
            }
        }
        return CommitResult(entries, entryVerifications.verifications, assetPaths.paths, assetVerifications.verifications)
    }
}

/**
 * Makes a committed file the current one: the commit step runs first, and only once it held is the
 * previous committed file removed. A failed removal does not undo the commit; it goes to
 * onCleanupFailure.
 */
object CommittedFileSwapper {
    fun commit(
        committed: File,
        previous: File,
        onCleanupFailure: (Throwable) -> Unit,
        step: () -> CommitResult,
    ): CommitResult {
        val result = step()
        if (previous.absoluteFile != committed.absoluteFile && previous.exists()) {
            try {
                if (!previous.deleteRecursively()) {
                    throw java.io.IOException("Could not remove ${previous.path}")
                }
            } catch (e: Exception) {
                onCleanupFailure(e)
            }
        }
        return result
    }
}

/** Fingerprints of the textual inversion store's artifact and asset files, through a pinned (already open) handle or a fresh read. */
object ArtifactHasher {
    @Suppress("UNUSED_PARAMETER")
    fun hashPinnedArtifact(store: TextualInversionStore, artifact: InversionArtifact, file: RandomAccessFile, check: () -> Unit): ArtifactFileVerification =
        fingerprint(File(artifact.path), file, check)

    @Suppress("UNUSED_PARAMETER")
    fun hashArtifact(store: TextualInversionStore, artifact: InversionArtifact, check: () -> Unit, fresh: Boolean): ArtifactFileVerification =
        fingerprint(File(artifact.path), check)

    @Suppress("UNUSED_PARAMETER")
    fun hashPinnedAsset(store: TextualInversionStore, asset: TextualInversionAssetDescriptor, file: RandomAccessFile, check: () -> Unit): ArtifactFileVerification =
        fingerprint(File(asset.path), file, check)

    @Suppress("UNUSED_PARAMETER")
    fun hashAsset(store: TextualInversionStore, asset: TextualInversionAssetDescriptor, check: () -> Unit): ArtifactFileVerification =
        fingerprint(File(asset.path), check)

    /** The fingerprint of a file read afresh. */
    fun fingerprint(path: File, check: () -> Unit): ArtifactFileVerification =
        RandomAccessFile(path, "r").use { fingerprint(path, it, check) }

    /** The fingerprint of a file read through an open handle, from its start (the handle is left at its start). */
    fun fingerprint(path: File, file: RandomAccessFile, check: () -> Unit): ArtifactFileVerification {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(1 shl 16)
        file.seek(0L)
        while (true) {
            check()
            val read = file.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
        file.seek(0L)
        val canonical = path.canonicalFile
        val attributes = Files.readAttributes(canonical.toPath(), BasicFileAttributes::class.java)
        return ArtifactFileVerification(
            file.length(),
            attributes.lastModifiedTime().toMillis(),
            canonical.path,
            attributes.fileKey()?.toString(),
            digest.digest().joinToString("") { "%02x".format(Locale.ROOT, it) },
        )
    }
}

/** Whether an asset file's fingerprint is the one its descriptor records (the same fields ArtifactFileVerification.matches compares). */
fun ArtifactFileVerification.matches(descriptor: TextualInversionAssetDescriptor): Boolean =
    canonicalPath == File(descriptor.path).canonicalPath &&
        fileKey == descriptor.fileKey &&
        sizeBytes == descriptor.sizeBytes &&
        lastModifiedMillis == descriptor.lastModifiedMillis &&
        sha256.equals(descriptor.sha256, ignoreCase = true)
