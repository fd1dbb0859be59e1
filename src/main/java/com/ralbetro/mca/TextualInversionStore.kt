/*
 * Manages textual inversion files under the app's canonical no-backup directory, inside a fixed
 * textual_inversions root holding records, rollback and lock files. validateLayout checks that
 * layout before paths are used. Imports are accepted only from content URIs, and they run through
 * runCancellable on the IO dispatcher under NonCancellable, so a started import is not interrupted
 * by the caller's cancellation. Both resolve functions pass everything to resolveTextualInversions
 * and differ only in the DiffusionBackend they name. The companion Mutex is a single object shared
 * by every instance.
 */
package com.ralbetro.mca

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.ralbetro.mca.TextualInversionExecutionAssetBinding as ResolveListener
import com.ralbetro.mca.UriSourceLoader as UriAccessor

class TextualInversionStore(context: Context) {
    @JvmField val context: Context = context.applicationContext ?: context
    /**
     * The no-backup directory is canonicalized so that validateLayout can compare parent files
     * exactly, with no relative or linked segments.
     */
    private val noBackupDir: File = (context.applicationContext ?: context).noBackupFilesDir
        .canonicalFile
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val primaryLimiter = PathFilter(0)
    private val secondaryLimiter = PathFilter(0)
    /**
     * 536,870,912 bytes (512 MiB); aggregateQuota exposes the same value.
     */
    internal val maxTotalBytes = 512L * 1024L * 1024L
    /**
     * 67,108,864 bytes (64 MiB), the same number as reserveBytes but held in a separate field.
     */
    internal val maxFileBytes = 64L * 1024L * 1024L
    private val quotaTracker = TextFormatter(22)
    internal val textualInversionRoot: File = noBackupDir.resolve("textual_inversions")
    internal val recordsFile: File = File(textualInversionRoot, "records.json").absoluteFile
    internal val rollbackFile: File = File(textualInversionRoot, ".records.json.rollback").absoluteFile
    internal val lockFile: File = File(textualInversionRoot, ".store.lock").absoluteFile
    /**
     * LinkedHashMap keeps insertion order whenever entries are iterated.
     */
    internal val entries = LinkedHashMap<Any?, Any?>()

    /** The names ProgressCallback's import reads: the root, the aggregate quota, the free-space function and the reserve it keeps free (64 MiB, as its message says). */
    @JvmField val root: File = textualInversionRoot
    @JvmField val aggregateQuota: Long = maxTotalBytes
    @JvmField val freeSpace: TextFormatter = quotaTracker
    @JvmField val reserveBytes: Long = 64L * 1024L * 1024L

    /** validateLayout under the name ProgressCallback's import calls before it derives file paths. */
    @Throws(IOException::class)
    fun ensureRoot() = validateLayout()

    companion object {
        @Suppress("MaxLineLength")
        @JvmField
        val TEMP_FILE_PATTERN =
            Regex("^\\.[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.(?:safetensors|pt|ckpt|bin)\\.[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.part$")
        // Matches hidden temporary records files of the form .records.json.<uuid>.tmp, with
        // lowercase hex only.
        @Suppress("MaxLineLength")
        val RECORDS_TMP_PATTERN =
            Regex("^\\.records\\.json\\.[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.tmp$")
        val lock: Mutex = Mutex()
        /** The same mutex under the name Java callers read (ActionCallback unlocks it after a store write). */
        @JvmField
        val LOCK: Mutex = lock
    }

    suspend fun resolveForStableDiffusionCpp(
        items: List<*>,
        primaryText: String,
        secondaryText: String,
        modelId: String,
        position: Int,
        listener: ResolveListener,
    ): Any? = resolveTextualInversions(
        this,
        items,
        primaryText,
        secondaryText,
        modelId,
        position,
        DiffusionBackend.STABLE_DIFFUSION_CPP,
        listener,
    )

    suspend fun importFromUri(uri: Uri, name: String): Any? {
        val scheme = uri.scheme
        val authority = uri.authority
        // The scheme is compared case-insensitively, so CONTENT passes, while file, http, a null
        // scheme, or a missing or blank authority throw IllegalArgumentException before the URI is
        // opened.
        if (!scheme.equals("content", ignoreCase = true) || authority == null || authority.isBlank()) {
            throw IllegalArgumentException("Textual inversion import requires a content URI with an authority.")
        }
        val streamAccessor = UriAccessor(this, uri, 0)
        val metadataAccessor = UriAccessor(this, uri, 1)
        // Both accessors wrap the same URI with kinds 0 and 1 and are handed to UriImportBlock,
        // which runs under runCancellable.
        return runCancellable(UriImportBlock(name, streamAccessor, this, metadataAccessor, 2))
    }

    suspend fun resolveForMnnDiffusion(
        items: List<*>,
        primaryText: String,
        secondaryText: String,
        modelId: String,
        position: Int,
        listener: ResolveListener,
    ): Any? = resolveTextualInversions(
        this,
        items,
        primaryText,
        secondaryText,
        modelId,
        position,
        DiffusionBackend.MNN_DIFFUSION,
        listener,
    )

    /**
     * Runs [block] on the IO dispatcher without cancellation; a value already produced is
     * returned even when the caller was cancelled meanwhile.
     */
    suspend fun <T> runCancellable(block: suspend CoroutineScope.() -> T): T {
        // ref is set only after block returns, so the catch can tell a block that finished from
        // one that never produced a value.
        val ref = AtomicReference<ValueHolder<T>?>(null)
        return try {
            withContext(ioDispatcher + NonCancellable) {
                block().also { value -> ref.set(ValueHolder(value)) }
            }
        } catch (cancelled: CancellationException) {
            // An empty ref means the block itself never completed, so the cancellation propagates.
            // A set ref means only the return to the caller was cancelled, so the finished value
            // is handed back. On the JVM, kotlinx's CancellationException is an alias of this
            // java.util.concurrent type.
            val holder = ref.get() ?: throw cancelled
            holder.value
        }
    }

    @Throws(IOException::class)
    fun validateLayout() {
        // Violations throw IllegalArgumentException through require, not IOException.
        require(
            textualInversionRoot.parentFile == noBackupDir &&
                textualInversionRoot.name == "textual_inversions",
        ) {
            "Textual inversion root escaped no-backup storage."
        }
        // The root is created on the first call; later calls find it existing and skip mkdirs.
        if (!textualInversionRoot.exists() && !textualInversionRoot.mkdirs()) {
            throw IOException("Unable to create textual inversion root.")
        }
        require(textualInversionRoot.isDirectory) { "Textual inversion root is not a directory." }
        for (file in listOf(recordsFile, rollbackFile, lockFile)) {
            require(file.parentFile == textualInversionRoot) {
                "Textual inversion metadata escaped its root."
            }
            // The symlink and canonical-parent checks run only for metadata files that exist, so a
            // fresh store with no records file passes.
            if (file.exists()) {
                require(!Files.isSymbolicLink(file.toPath())) {
                    "Textual inversion metadata must not be a symbolic link."
                }
                // Comparing canonical parents catches a path that leaves the root once links
                // higher up are resolved, even when the file itself is not a link.
                require(file.canonicalFile.parentFile == textualInversionRoot) {
                    "Textual inversion metadata escaped its root."
                }
            }
        }
    }
}
