package com.ralbetro.mca

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.security.MessageDigest
import java.util.Locale

/*
 * What TextualInversionLoader.loadTextualInversions hands to an image backend: the requested
 * installed embeddings and the profile's execution assets, each opened and checked against its
 * record (size and SHA-256), held open together with the store's shared file lock and mutex until
 * the backend is closed. Worked out from TextualInversionLoader, TextualInversionStore
 * (records.json, .store.lock, the companion mutex), InversionArtifact and
 * TextualInversionAssetDescriptor.
 */

internal object TextualInversionValidation {
    /** A textual inversion id: a lower-case UUID (the loader lower-cases requests before matching). */
    val uuidPattern = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")
}

/** One embedding active for a generation, with the model, profile and runtime it was bound for. */
internal data class ActiveTextualInversion(
    val artifact: InversionArtifact,
    val modelName: String,
    val modelFamily: String,
    val profileId: String,
    val revision: Int,
    val runtime: RuntimeKind,
)

/** The embeddings active for a generation, in request order, and the execution assets they run with. */
internal data class TextualInversionSelection(
    val active: List<ActiveTextualInversion>,
    val assetBinding: TextualInversionExecutionAssetBinding?,
)

/** An opened file checked against its record: its label, path, size and SHA-256. */
internal data class TextualInversionFileBinding(
    val label: String,
    val path: String,
    val sizeBytes: Long,
    val sha256: String,
)

/** The installed embeddings as the store's manifest lists them. */
internal fun listInstalledArtifacts(store: TextualInversionStore, checkActive: () -> Unit): List<InversionArtifact> =
    ImageSupport.readManifest(store, checkActive)

/**
 * Checks the opened embedding [file] against its record: it must lie inside the store's root and
 * have the recorded size and SHA-256.
 */
internal fun bindArtifact(
    store: TextualInversionStore,
    artifact: InversionArtifact,
    file: RandomAccessFile,
    checkActive: () -> Unit,
): TextualInversionFileBinding {
    val path = File(artifact.path).canonicalFile
    val root = store.textualInversionRoot.canonicalFile
    if (path.parentFile != root) {
        throw ImageIoException(null, "Textual inversion artifact ${artifact.id} is outside its store.")
    }
    verifyOpenedFile(file, artifact.size, artifact.sha256, checkActive) { "Textual inversion artifact ${artifact.id} changed on disk." }
    return TextualInversionFileBinding(artifact.id, path.path, artifact.size, artifact.sha256.lowercase(Locale.ROOT))
}

/** Checks the opened execution asset [file] against its descriptor (size and SHA-256). */
internal fun bindAsset(
    store: TextualInversionStore,
    asset: TextualInversionAssetDescriptor,
    file: RandomAccessFile,
    checkActive: () -> Unit,
): TextualInversionFileBinding {
    verifyOpenedFile(file, asset.sizeBytes, asset.sha256, checkActive) { "Textual inversion execution asset ${asset.label} changed on disk." }
    return TextualInversionFileBinding(asset.label, asset.path, asset.sizeBytes, asset.sha256.lowercase(Locale.ROOT))
}

/** Reads [file] from its start, checking size and digest; [checkActive] runs between chunks. */
private fun verifyOpenedFile(
    file: RandomAccessFile,
    expectedSize: Long,
    expectedSha256: String,
    checkActive: () -> Unit,
    mismatch: () -> String,
) {
    if (file.length() != expectedSize) throw ImageIoException(null, mismatch())
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(1 shl 16)
    file.seek(0L)
    while (true) {
        checkActive()
        val read = file.read(buffer)
        if (read < 0) break
        digest.update(buffer, 0, read)
    }
    file.seek(0L)
    val actual = digest.digest().joinToString("") { "%02x".format(it) }
    if (actual != expectedSha256.lowercase(Locale.ROOT)) throw ImageIoException(null, mismatch())
}

/** The bindings a native session loads: the requested embeddings, then the execution assets. */
internal class SessionBindingProvider(
    private val requested: List<InversionArtifact>,
    private val assetBinding: TextualInversionExecutionAssetBinding?,
    private val store: TextualInversionStore,
    private val artifactFiles: List<RandomAccessFile>,
    private val artifactBindings: List<TextualInversionFileBinding>,
    private val assetFiles: List<RandomAccessFile>,
    private val assetBindings: List<TextualInversionFileBinding>,
) : () -> List<TextualInversionFileBinding> {
    /** Fails once the backend was closed: the files behind the bindings are no longer held. */
    override fun invoke(): List<TextualInversionFileBinding> {
        check((artifactFiles + assetFiles).all { it.channel.isOpen }) { "Textual inversion backend is closed." }
        check(artifactBindings.map { it.label } == requested.map { it.id }) { "Textual inversion bindings are out of order." }
        check(assetBindings.size == (assetBinding?.assets?.size ?: 0)) { "Textual inversion execution assets are incomplete." }
        store.validateLayout()
        return artifactBindings + assetBindings
    }
}

/**
 * Releases what a backend holds, in reverse order of acquisition: the files, the shared lock, its
 * channel, then the store mutex. Only the first close does anything.
 */
internal class SessionCloser(
    private val assetFiles: List<RandomAccessFile>,
    private val artifactFiles: List<RandomAccessFile>,
    private val lock: FileLock?,
    private val channel: FileChannel?,
) : AutoCloseable {
    private var closed = false

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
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
    }
}

/**
 * An image backend with textual inversions loaded: the selection, the store root, the bindings its
 * sessions load and the closer that gives back the files, lock and store mutex.
 */
internal class ImageGenerationBackend(
    val selection: TextualInversionSelection,
    val rootPath: String,
    private val bindings: SessionBindingProvider,
    private val closer: SessionCloser,
) : AutoCloseable {
    fun sessionBindings(): List<TextualInversionFileBinding> = bindings()

    override fun close() = closer.close()
}
