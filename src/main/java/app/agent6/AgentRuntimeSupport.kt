/*
 * Gathers top-level helpers for the agent runtime: date and JSON parsing, Bundle and Parcel
 * encoding, construction of agent-run results, and upkeep of the on-disk prefix cache. The
 * prefix-cache functions work as one flow. pruneCacheFiles and loadCachedEntry read metadata
 * through readCacheMeta, check state files with isEntryValid and verifySha256, and delete stale
 * files through the PrefixCacheStore helpers. Every Parcel writer shares one field layout, built
 * by writeParcelHeader for fixed-size values and by the beginParcelSection/endParcelSection pair,
 * which must wrap each variable-length payload in that order. Model-file discovery walks hub JSON
 * through collectModelFiles and collectModelFilesFromArray, which call each other, and then
 * rewrites Hugging Face links through rewriteHuggingFaceUrl.
 */
@file:JvmName("AgentRuntimeSupport")

package app.agent6

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.inference.CacheFileNames
import app.inference.CacheKey
import app.inference.CacheMetadata
import app.inference.LiteRtLmEngine as LiteRtRuntime
import app.inference.LiteRtSession
import app.inference.LlamaCppRuntime
import app.inference.LlamaRuntime
import app.inference.LlamaRuntimeRouter
import app.inference.MnnChatRunner
import app.inference.ModelLoadRequest
import app.inference.ModelSession
import app.inference.PersistentPrefixCacheEntry
import app.inference.PrefixCacheStore
import app.inference.StoredEntry
import app.inference.BackendKind
import app.model.files.deleteIfMatches
import app.model.files.deleteIfTemp
import app.model.files.fileSizeOrMinusOne
import app.model.files.isRegularFileNoLink
import app.model.files.resolveChild
import app.model.files.SharedUtils
import app.elrevo.ToolPackageError
import app.elrevo.InstallErrorCode
import app.elrevo.ManifestException
import app.imageengine.DownloadRequest
import app.imageengine.Hub
import app.imageengine.ModelScopeHubModel
import app.imageengine.ModelScopeSearchPage
import app.gate.BindingId
import keyparams.DhParams
import access.capability.BridgeEndpoint
import agent.AgentError
import agent.AgentIds
import agent.AgentRetryability
import agent.Accepted
import agent.Rejected
import agent.ErrorCategory
import records.AppliedCommand
import persistence.Transactor
import storage.CommandDao
import agent.dispatch.ArchiveError
import app.agent5.JsonObject as JsonMap
import app.identity.IdentityUtils
import mcp.McpJsonCodec
import agent.runtime.WorkflowEngine
import app.benchmark.BenchmarkHistoryRecord
import app.benchmark.BenchmarkResult
import app.action.AccessibilityCommandRunner
import dsh.model.RuntimeFailure
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import dsh.model.FailureCode as DshFailureCode
import com.jalvimex.sdk.bean.ComputeUnitValue
import com.jalvimex.sdk.bean.RuntimeIdValue
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.crypto.spec.DHParameterSpec
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Reading the lazy value creates the shared runner on the first call; later calls return that same
 * instance.
 */
fun getSharedInstance(): AccessibilityCommandRunner =
    AccessibilityCommandRunner.instanceLazy.value

/**
 * Returns the index of the first character at or after [startIndex] (before [limit]) that is a date
 * delimiter, or with [invert] the first one that is not.
 */
fun indexOfDelimiter(
    startIndex: Int,
    input: String,
    invert: Boolean,
    limit: Int,
): Int {
    // With invert false this returns the first date character; with invert true it returns the
    // first non-date character. For example, in "Wed, 09" with startIndex 0 and invert false the
    // result is 0 ('W'); from 1 with invert true it is 3 (',').
    for (index in startIndex until limit) {
        val char = input[index]
        // Date characters are digits, ASCII letters, ':', control characters other than tab, and
        // anything from DEL upward; space, tab and punctuation such as ',' or '-' count as
        // separators.
        val dateCharacter = (char < ' ' && char != '\t') || char >= '\u007f' ||
            char in '0'..'9' || char in 'a'..'z' || char in 'A'..'Z' || char == ':'
        if (dateCharacter == !invert) return index
    }
    // Reaching limit means no match, so callers compare the result against limit to detect the end
    // of input.
    return limit
}

/**
 * The spec is null whenever init or getParameterSpec throws (AssertionError included) or no spec
 * comes back, so callers must handle a null result rather than catch.
 */
fun buildDhParameters(h: DialogHost, a: DhParams): DHParameterSpec? {
    val b = lk.b_2(a.p, a.g, a.l)
    try {
        val ap = h.helper.E("DiffieHellman")
        ap.init(b)
        val spec = ap.getParameterSpec(DHParameterSpec::class.java)
        if (spec != null) return spec
    } catch (e7: AssertionError) {
    } catch (e7: Exception) {
    }
    return null
}

/**
 * Only ids that start with "b-" and are at most 32 characters long are kept. "b-gpu" is returned
 * as is, while "gpu", null or a 33-character id all become BindingId.UNKNOWN.
 */
fun normalizeBackendId(backendId: String?): String {
    val safe = backendId?.takeIf { it.startsWith("b-") && it.length <= 32 }
    if (safe == null) return BindingId.UNKNOWN
    // Validation runs only on ids that passed the prefix and length check; UNKNOWN is returned
    // without it.
    BindingId.validate(safe)
    return safe
}

/**
 * The thread is a daemon and is already started when returned. The priority argument is not
 * applied here.
 */
fun newNamedThread(runnable: () -> Unit, name: String?, priority: Int): org.mozilla.gecko.util.d_2 {
    return org.mozilla.gecko.util.d_2(runnable).also {
        it.isDaemon = true
        if (name != null) it.name = name
        it.start()
    }
}

/**
 * This produces an INTERNAL Rejected that can be retried after user action, through
 * createInternalError, carrying the caller's message as given.
 */
fun invalidStateError(workflow: WorkflowEngine, commandId: String, message: String): Rejected =
    createInternalError(workflow, "COMMAND_INVALID_STATE", message)

/**
 * This shares the INTERNAL and AFTER_USER_ACTION settings of createInternalError. Only the code
 * and the message that embeds commandId tell it apart.
 */
fun commandRevisionConflict(workflow: WorkflowEngine, commandId: String): Rejected =
    createInternalError(
        workflow,
        "COMMAND_REVISION_CONFLICT",
        "Command '$commandId' expected a different revision; refresh and retry.",
    )

/**
 * This never returns normally: the coded ToolPackageError always leaves wrapped in a
 * ManifestException.
 */
fun throwCodedError(code: InstallErrorCode, message: String) {
    throw ManifestException(ToolPackageError(code, message))
}

/**
 * The keys written here are the contract with snapshotFromBundle, and both functions must change
 * together. The failure keys exist only when failurePresent is true.
 */
fun snapshotToBundle(snapshot: RuntimeSnapshot): Bundle {
    val bundle = Bundle()
    bundle.putString("phase", snapshot.phase.name)
    bundle.putLong("epoch", snapshot.epoch)
    bundle.putString("origin", snapshot.origin)
    bundle.putLong("changedAt", snapshot.changedAtMillis)
    val failure = snapshot.failure
    // This flag is always written, even when there is no failure, so a reader can tell a missing
    // failure from a lost field.
    bundle.putBoolean("failurePresent", failure != null)
    if (failure != null) {
        bundle.putString("failureCode", failure.code.name)
        bundle.putString("failureMessage", failure.message)
        bundle.putBoolean("failureRetryable", failure.retryable)
        bundle.putString("failureDiagnostics", failure.diagnostics)
    }
    return bundle
}

/**
 * The reader never throws on incomplete data. Each missing or unrecognised field falls back to a
 * default, so a bundle with no keys decodes to a FAILED snapshot with epoch and changedAt 0.
 */
fun snapshotFromBundle(bundle: Bundle): RuntimeSnapshot {
    val phaseName = bundle.getString("phase")
    // A missing phase or a phase name that no longer matches any RuntimePhase entry is treated as
    // FAILED, not as an error.
    val phase = if (phaseName == null) RuntimePhase.FAILED else RuntimePhase.entries.firstOrNull { it.name == phaseName } ?: RuntimePhase.FAILED
    // When failurePresent is set, an unknown code becomes INTERNAL, a missing message becomes "DSH
    // host failure", and retryable defaults to true.
    val failure = if (!bundle.getBoolean("failurePresent", false)) null else RuntimeFailure(
        bundle.getString("failureCode")?.let { codeName -> DshFailureCode.entries.firstOrNull { it.name == codeName } } ?: DshFailureCode.INTERNAL,
        bundle.getString("failureMessage") ?: "DSH host failure",
        bundle.getBoolean("failureRetryable", true),
        bundle.getString("failureDiagnostics"),
    )
    return RuntimeSnapshot(phase, bundle.getLong("epoch", 0L), bundle.getString("origin"), failure, bundle.getLong("changedAt", 0L))
}

/**
 * This strips prefix from the name read through .a when that name is followed by a dot. For
 * example, "a.b.c" relative to "a.b" gives "c", while "a.bc" is returned unchanged because the
 * character after the prefix is not '.'.
 */
fun xf.c_2.relativeToPrefix(prefix: xf.c_2): xf.c_2 {
    val name = a
    val prefixName = prefix.a
    if (this != prefix && !prefixName.c()) {
        val qualifiedName = name.a
        val prefixQualifiedName = prefixName.a
        // The character right after the prefix must be '.', so a name that merely shares leading
        // characters with the prefix is left alone.
        if (!qualifiedName.startsWith(prefixQualifiedName) || qualifiedName[prefixQualifiedName.length] != '.') {
            return this
        }
    }
    if (!prefixName.c()) {
        // A name equal to the prefix maps to the shared xf.c_2.c value instead of an empty
        // substring.
        if (this == prefix) return xf.c_2.c
        return xf.c_2(name.a.substring(prefixName.a.length + 1))
    }
    return this
}

/**
 * The when covers every BackendKind, so a new enum constant fails compilation here until it gets a
 * runtime.
 */
fun createRuntimeBackend(runtime: BackendKind, context: Context): LiteRtSession {
    return when (runtime) {
        BackendKind.LITERT_LM -> LiteRtRuntime()
        BackendKind.JALVIMEX_LLAMA_CPP -> LlamaRuntimeRouter(context)
        // The QAIRT runtime is a LlamaCppRuntime configured with the QAIRT runtime id and the NPU
        // compute unit. Each value becomes "" if the SDK enum holds null.
        BackendKind.JALVIMEX_QAIRT -> LlamaCppRuntime(
            BackendKind.JALVIMEX_QAIRT,
            RuntimeIdValue.QAIRT.value ?: "",
            ComputeUnitValue.NPU.value ?: "",
            "QAIRT NPU",
            context,
        )
        BackendKind.MNN_CPU -> MnnChatRunner()
        BackendKind.LLAMA_CPP -> LlamaRuntime()
    }
}

/**
 * This builds the stats object reported when a backend cannot be created. All counters are 0 and
 * loaded and runnerReady are false, so consumers see an unloaded runtime. The JVM name exposes it
 * as unavailableStats.
 */
@JvmName("unavailableStats")
fun runtimeUnavailableJson(runtime: BackendKind, cause: Throwable?): JSONObject {
    return JSONObject()
        .put("backend", runtime.id)
        .put("loaded", false)
        .put("runnerReady", false)
        .put("nCtx", 0)
        .put("maxAllTokens", 0)
        .put("maxNewTokens", 0)
        .put("lastError", buildString {
            append(runtime.label)
            append("不可用：当前 APK 尚未打包对应 native runner")
            // A non-blank cause message is appended after a full-width semicolon. For example,
            // label "MNN" with cause "lib missing" yields "MNN", the fixed text, "；" and "lib
            // missing"; a null or blank cause adds nothing.
            val detail = cause?.message
            if (!detail.isNullOrBlank()) {
                append("；")
                append(detail)
            }
        })
}

/**
 * Both deletes run before the result is combined, so the state file is still attempted when the
 * metadata delete fails. The result is true only if both succeeded.
 */
fun deleteEntryFiles(store: PrefixCacheStore, cacheDir: File, entry: StoredEntry): Boolean {
    val metaDeleted = store.deleteIfTemp(cacheDir, entry.metadataFile)
    val stateDeleted = store.deleteIfTemp(cacheDir, entry.stateFile)
    return metaDeleted && stateDeleted
}

/**
 * The cache directory is scanned in two passes. The first keeps each metadata file whose entry
 * resolves and verifies, deleting the rest. The second deletes orphaned state files and temporary
 * files not named in preservedTemporaryNames. It returns the kept entries.
 */
fun pruneCacheFiles(
    store: PrefixCacheStore,
    cacheDir: File,
    preservedTemporaryNames: Set<String>,
): ArrayList<StoredEntry> {
    val entries = ArrayList<StoredEntry>()
    // A null listing from an unreadable directory counts as empty. Sorting by name makes the order
    // of kept entries and deletions the same on every run.
    val metadataFiles = (cacheDir.listFiles() ?: emptyArray())
        .filter { CacheFileNames.metaFilePattern.matches(it.name) }
        .sortedBy { it.name }
    for (file in metadataFiles) {
        val metadata = readCacheMeta(store, file)
        // An entry is dropped when the metadata cannot be read, does not resolve to files in
        // cacheDir, or fails the hash and size check.
        val entry = metadata?.resolveEntry(cacheDir)?.takeIf { isEntryValid(store, it) }
        if (entry == null) {
            store.deleteIfTemp(cacheDir, file)
            continue
        }
        entries += entry
    }
    // Only state files referenced by a kept entry survive the second pass, so a state file whose
    // metadata was just deleted is removed too.
    val activeNames = entries.mapTo(HashSet()) { it.stateFile.name }
    // The directory is listed again here, so files deleted in the first pass no longer appear.
    for (file in cacheDir.listFiles().orEmpty()) {
        when {
            CacheFileNames.stateFilePattern.matches(file.name) && file.name !in activeNames ->
                store.deleteIfTemp(cacheDir, file)
            // Temporary files go through deleteIfMatches, not deleteIfTemp. Names in
            // preservedTemporaryNames, such as a write in progress, are skipped.
            CacheFileNames.tempFilePattern.matches(file.name) && file.name !in preservedTemporaryNames ->
                store.deleteIfMatches(cacheDir, file)
        }
    }
    return entries
}

/**
 * The check is cheap first and hashes last. Malformed hex, a size outside 1 byte to 1 GiB, a
 * symlink or non-regular file, or an on-disk size that differs from expectedSizeBytes all return
 * false before any read.
 */
fun verifySha256(store: PrefixCacheStore, file: File, expectedSha256: String, expectedSizeBytes: Long): Boolean {
    if (!HashUtils.isSha256Hex(expectedSha256) || expectedSizeBytes <= 0L || expectedSizeBytes > 1073741824L ||
        !store.isRegularFileNoLink(file) || store.fileSizeOrMinusOne(file) != expectedSizeBytes
    ) {
        return false
    }
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        // The file is hashed in 32 KiB chunks so large state files are never held in memory.
        val bytesRead = ByteArray(32768)
        var totalSize = 0L
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(bytesRead)
                if (read < 0) break
                if (read == 0) continue
                // The saturating add keeps totalSize from overflowing, and stopping once it passes
                // the expected size stops hashing a file that grew after the size check.
                totalSize = saturatedAdd(totalSize, read.toLong())
                if (totalSize > expectedSizeBytes) return false
                digest.update(bytesRead, 0, read)
            }
        }
        // The digest is compared as an exact string, so expectedSha256 must use the same letter
        // case that CacheFileNames.toHex produces. Any I/O or digest exception makes the result
        // false.
        totalSize == expectedSizeBytes && CacheFileNames.toHex(digest.digest()) == expectedSha256
    } catch (_: Exception) {
        false
    }
}

/**
 * An entry is valid when its state file matches the recorded hash and size and its metadata file
 * still has the recorded byte size.
 */
fun isEntryValid(store: PrefixCacheStore, entry: StoredEntry): Boolean =
    verifySha256(store, entry.stateFile, entry.stateSha256, entry.stateSizeBytes) &&
        store.fileSizeOrMinusOne(entry.metadataFile) == entry.metadataFileSizeBytes

/**
 * The cached entry for key is looked up and verified. A hit refreshes its last-access time on
 * disk. Each failure path deletes what it found broken and returns null, so the next call starts
 * clean.
 */
fun loadCachedEntry(store: PrefixCacheStore, cacheDir: File, key: CacheKey): PersistentPrefixCacheEntry? {
    val cacheId = key.cacheId
    // The name must match the metadata pattern before it resolves inside cacheDir. Otherwise the
    // lookup stops with null.
    val metadataFile = store.resolveChild(cacheDir, "$cacheId.meta", CacheFileNames.metaFilePattern.regex) ?: return null
    val metadata = readCacheMeta(store, metadataFile) ?: return null
    // Metadata stored under this cacheId but for a different key is treated as stale and removed.
    if (metadata.key != key) {
        store.deleteIfTemp(cacheDir, metadataFile)
        return null
    }
    val entry = metadata.resolveEntry(cacheDir) ?: run {
        store.deleteIfTemp(cacheDir, metadataFile)
        return null
    }
    // A failed hash or size check deletes both the metadata and the state file, not just the
    // metadata.
    if (!isEntryValid(store, entry)) {
        deleteEntryFiles(store, cacheDir, entry)
        return null
    }
    // Taking the maximum keeps lastAccess from moving backwards when the clock reads earlier than
    // the stored value.
    val lastAccess = maxOf(metadata.lastAccessEpochMs, SharedUtils.currentTimeMillis(store))
    val touched = CacheMetadata(metadata.key, metadata.stateFileName, metadata.stateSha256, metadata.stateSizeBytes, metadata.createdAtEpochMs, lastAccess)
    val bytes = touched.toMetaFileText().toByteArray(StandardCharsets.UTF_8)
    // If rewriting the metadata fails, the verified entry is still returned, only without the
    // refreshed access time.
    if (!HarnessSupport.writeCacheFile(store, cacheDir, cacheId, metadataFile, bytes)) return entry.toSnapshot()
    // The rewritten metadata is resolved again so the returned snapshot reflects the new
    // last-access time. This resolution can itself return null.
    return touched.resolveEntry(cacheDir)?.toSnapshot()
}

/**
 * The file is read as UTF-8 text and parsed. The result is null for a symlink or non-regular file,
 * for a size outside 1 to 16384 bytes, for a file that grows past 16384 bytes while being read, or
 * for any read or parse exception.
 */
fun readCacheMeta(store: PrefixCacheStore, file: File): CacheMetadata? {
    if (!store.isRegularFileNoLink(file)) return null
    val declaredSize = store.fileSizeOrMinusOne(file)
    if (declaredSize <= 0L || declaredSize > 16384L) return null
    return try {
        // The stat size is only a capacity hint. The loop below enforces the 16384-byte bound on
        // what is actually read.
        val output = ByteArrayOutputStream(declaredSize.toInt())
        val buffer = ByteArray(1024)
        var totalSize = 0L
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                if (read == 0) continue
                totalSize = saturatedAdd(totalSize, read.toLong())
                if (totalSize > 16384L) return null
                output.write(buffer, 0, read)
            }
        }
        AgentUtils.parseCacheMetadata(String(output.toByteArray(), StandardCharsets.UTF_8))
    } catch (_: Exception) {
        null
    }
}

/**
 * The set holds the file names of every entry in entriesByKey plus currentStateFile when it is
 * non-null. Duplicates collapse.
 */
fun PrefixCacheStore.collectCacheNames(currentStateFile: String?): Set<String> = buildSet {
    for (entry in entriesByKey.values) add((entry as ModelLoadRequest).modelFile.name)
    if (currentStateFile != null) add(currentStateFile)
}

/**
 * All internal errors share the INTERNAL category and AFTER_USER_ACTION retryability; only code
 * and message vary.
 */
fun createInternalError(workflow: WorkflowEngine, code: String, message: String): Rejected =
    createRunError(workflow, code, message, ErrorCategory.INTERNAL, AgentRetryability.AFTER_USER_ACTION)

/**
 * The message is cut to its first 2048 characters, and every error is attributed to
 * "agent-run-owner".
 */
fun createRunError(
    workflow: WorkflowEngine,
    code: String,
    message: String,
    category: ErrorCategory,
    retryability: AgentRetryability,
): Rejected = Rejected(
    AgentError(code, category, retryability, message.take(2048), "agent-run-owner", null, false),
)

/**
 * The pairs are wrapped in a map and canonicalized by IdentityUtils before McpJsonCodec serializes
 * them, so the output does not depend on the order of values.
 */
fun toJsonString(workflow: WorkflowEngine, vararg values: Pair<String, Any?>): String =
    McpJsonCodec(1).serializeProtocolValue(IdentityUtils.canonicalize(JsonMap(values.toList())))

/**
 * Rejection applies only while cancelToken is set and at least 5 locks are held. With an active
 * run and 5 locks the result is a SAFE_RETRY RESOURCE_BUSY error. With 4 locks, or with no active
 * run, it is null and the caller may proceed.
 */
fun queueFullError(workflow: WorkflowEngine): Rejected? {
    val activeLock = workflow.cancelToken
    return if (activeLock != null && workflow.locks.size >= 5) createRunError(
        workflow,
        "RESOURCE_BUSY",
        "The agent run queue is full (5 waiting runs).",
        ErrorCategory.RESOURCE,
        AgentRetryability.SAFE_RETRY,
    ) else null
}

/**
 * The archive error's code is kept as given, and its detail is cut to 2048 characters.
 */
fun ownerRunError(workflow: WorkflowEngine, error: ArchiveError): Rejected =
    Rejected(AgentError(error.code, ErrorCategory.INTERNAL, AgentRetryability.AFTER_USER_ACTION, error.detail.take(2048), "agent-run-owner", null, false))

/**
 * This checks whether commandId was already applied. It returns null when the command is new, a
 * conflict Rejected when the stored hash differs from digest, or an Accepted replaying the stored
 * revision and run id when the same content is resubmitted.
 */
suspend fun applyCommandIdempotent(workflow: WorkflowEngine, commandId: String, digest: String): Any? {
    val commandStore = workflow.commandStore
    AgentIds.requireValid(commandId, "commandId")
    // The id is validated before the store is touched. The lookup runs inside a transaction, and
    // no record means the caller should apply the command itself.
    val existing = (commandStore.extra as Transactor).withTransaction { (commandStore.primary as CommandDao).findApplied(commandId) } as AppliedCommand?
        ?: return null
    // The same id with different content is refused instead of applied twice, so a client cannot
    // reuse a command id for a new change.
    if (existing.contentHash != digest) return createInternalError(
        workflow,
        "COMMAND_IDEMPOTENCY_CONFLICT",
        "Command '$commandId' was already applied with different content.",
    )
    return Accepted(existing.appliedRevision, existing.runId, 0)
}

/**
 * Like every writer below, this writes nothing for null, so the field is absent from the parcel
 * instead of encoded as empty.
 */
fun writeBundle(parcel: Parcel, position: Int, value: Bundle?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeBundle(value)
    endParcelSection(parcel, sizePosition)
}

fun writeByteArray(parcel: Parcel, position: Int, value: ByteArray?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeByteArray(value)
    endParcelSection(parcel, sizePosition)
}

/**
 * The element count is written first. Each element then goes through Parcel.writeByteArray inside
 * one sized section.
 */
fun writeByteArrayArray(parcel: Parcel, position: Int, value: Array<ByteArray?>?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    val length = value.size
    parcel.writeInt(length)
    for (item in value) parcel.writeByteArray(item)
    endParcelSection(parcel, sizePosition)
}

fun writeDouble(parcel: Parcel, position: Int, value: Double?) {
    if (value == null) return
    // Fixed-size values carry their byte size (8 here) in the header and need no separate size
    // word.
    writeParcelHeader(parcel, position, 8)
    parcel.writeDouble(value)
}

fun writeBinder(parcel: Parcel, position: Int, value: IBinder?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeStrongBinder(value)
    endParcelSection(parcel, sizePosition)
}

fun writeIntArray(parcel: Parcel, position: Int, value: IntArray?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeIntArray(value)
    endParcelSection(parcel, sizePosition)
}

fun writeInteger(parcel: Parcel, position: Int, value: Int?) {
    if (value == null) return
    writeParcelHeader(parcel, position, 4)
    parcel.writeInt(value)
}

fun writeLong(parcel: Parcel, position: Int, value: Long?) {
    if (value == null) return
    writeParcelHeader(parcel, position, 8)
    parcel.writeLong(value)
}

fun writeParcelable(parcel: Parcel, position: Int, value: Parcelable?, parcelableFlags: Int) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    value.writeToParcel(parcel, parcelableFlags)
    endParcelSection(parcel, sizePosition)
}

fun writeString(parcel: Parcel, position: Int, value: String?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeString(value)
    endParcelSection(parcel, sizePosition)
}

fun writeStringArray(parcel: Parcel, position: Int, value: Array<String?>?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeStringArray(value)
    endParcelSection(parcel, sizePosition)
}

fun writeStringList(parcel: Parcel, position: Int, value: List<String?>?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    parcel.writeStringList(value)
    endParcelSection(parcel, sizePosition)
}

/**
 * After the count, each slot holds 0 for a null element, or the byte length of the element's
 * payload followed by that payload.
 */
fun writeParcelableArray(parcel: Parcel, position: Int, value: Array<Parcelable?>?, parcelableFlags: Int) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    val length = value.size
    parcel.writeInt(length)
    for (item in value) {
        if (item == null) {
            parcel.writeInt(0)
            continue
        }
        val headerPosition = parcel.dataPosition()
        // The 1 is only a placeholder. It is overwritten below with the payload length once the
        // element has been written.
        parcel.writeInt(1)
        val payloadStart = parcel.dataPosition()
        item.writeToParcel(parcel, parcelableFlags)
        val payloadEnd = parcel.dataPosition()
        // The code seeks back to the slot, writes the length, and then returns to the end so the
        // next element follows the payload.
        parcel.setDataPosition(headerPosition)
        parcel.writeInt(payloadEnd - payloadStart)
        parcel.setDataPosition(payloadEnd)
    }
    endParcelSection(parcel, sizePosition)
}

fun writeParcelableList(parcel: Parcel, position: Int, value: List<Parcelable?>?) {
    if (value == null) return
    val sizePosition = beginParcelSection(parcel, position)
    val size = value.size
    parcel.writeInt(size)
    for (item in value) {
        if (item == null) {
            parcel.writeInt(0)
            continue
        }
        val headerPosition = parcel.dataPosition()
        parcel.writeInt(1)
        val payloadStart = parcel.dataPosition()
        // List elements are always written with flags 0, unlike writeParcelableArray, which passes
        // the caller's flags.
        item.writeToParcel(parcel, 0)
        val payloadEnd = parcel.dataPosition()
        parcel.setDataPosition(headerPosition)
        parcel.writeInt(payloadEnd - payloadStart)
        parcel.setDataPosition(payloadEnd)
    }
    endParcelSection(parcel, sizePosition)
}

/**
 * The header packs the field position into the low 16 bits and the size into the high 16 bits.
 * Position must stay within 0..65535 or it spills into the size bits; for example, position 3 with
 * size 8 gives 0x00080003.
 */
fun writeParcelHeader(parcel: Parcel, position: Int, valueSize: Int) {
    parcel.writeInt(position or (valueSize shl 16))
}

/** Writes a variable-length header with a size placeholder and returns the payload start position. */
fun beginParcelSection(parcel: Parcel, position: Int): Int {
    // A high half of 0xffff marks a variable-length field whose real size follows in the next int,
    // written here as 0 for now.
    parcel.writeInt(position or 0xffff0000.toInt())
    parcel.writeInt(0)
    return parcel.dataPosition()
}

/** Fills in the size placeholder written just before [sizePosition]. */
fun endParcelSection(parcel: Parcel, sizePosition: Int) {
    val end = parcel.dataPosition()
    // The size word sits just before the payload start. With a payload from 100 to 124, it writes
    // 24 at 96 and then restores the position to 124.
    parcel.setDataPosition(sizePosition - 4)
    parcel.writeInt(end - sizePosition)
    parcel.setDataPosition(end)
}

/**
 * Optional endpoint values are omitted, not stored as null, so readers must check for the key. The
 * key names here are what readers must use.
 */
fun capabilitiesToBundle(endpoint: BridgeEndpoint): Bundle = Bundle().apply {
    putInt("capAppPort", endpoint.appLocalPort)
    endpoint.accessibilityPort?.let { putInt("capA11yPort", it) }
    putLong("capGeneration", endpoint.generation)
    putString("capToken", endpoint.localToken)
    putBoolean("capRoot", endpoint.rootAvailable)
    putBoolean("capShizuku", endpoint.shizukuAvailable)
    endpoint.bridgeToken?.let { putString("capShizukuAppId", it) }
    endpoint.pairingToken?.let { putString("capShizukuDex", it) }
    putBoolean("capApprovalAsk", endpoint.ready)
}

/**
 * The coroutine is created suspended and not dispatched, so block does not run until the returned
 * object drives it. The same object serves as receiver and completion.
 */
fun <T> createCollector(block: suspend SequenceScope<T>.() -> Unit): zg.k_2<T> {
    val iterator = zg.k_2<T>()
    iterator.X = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

/**
 * Each element of the array is handled in turn. Objects are scanned for files, nested arrays
 * recurse, and scalars are ignored.
 */
fun collectModelFilesFromArray(
    modelId: String,
    revision: String,
    endpoint: String,
    hub: Hub,
    array: JSONArray,
    extensions: Set<String>,
    huggingFaceEndpoints: List<String>,
): ArrayList<DownloadRequest> {
    val found = ArrayList<DownloadRequest>()
    val length = array.length()
    for (index in 0 until length) {
        when (val item = array.opt(index)) {
            is JSONObject -> found.addAll(collectModelFiles(modelId, revision, endpoint, hub, item, extensions, huggingFaceEndpoints))
            is JSONArray -> found.addAll(collectModelFilesFromArray(modelId, revision, endpoint, hub, item, extensions, huggingFaceEndpoints))
        }
    }
    return found
}

/**
 * This returns download requests for this object and everything nested in it, keeping the first
 * request for each path. The object's own file comes first, so it wins over a nested duplicate.
 */
fun collectModelFiles(
    modelId: String,
    revision: String,
    endpoint: String,
    hub: Hub,
    json: JSONObject,
    extensions: Set<String>,
    huggingFaceEndpoints: List<String>,
): ArrayList<DownloadRequest> {
    val found = ArrayList<DownloadRequest>()
    // The first non-blank value among the listed key spellings is taken as the file path.
    val path = listOf("Path", "path", "Name", "name", "FileName", "fileName", "rfilename")
        .firstNotNullOfOrNull { key -> json.optString(key).takeIf { !it.isBlank() } }
    // The extension is the lowercased text after the last dot, so "model.Q4.GGUF" gives "gguf". A
    // path without a dot gives "" and matches only if extensions contains "".
    val request = if (path != null && path.substringAfterLast('.', "").lowercase(Locale.ROOT) in extensions) {
        // fileName is the last path segment, or the whole path when it has no '/':
        // "onnx/model.onnx" gives "model.onnx".
        val fileName = path.substringAfterLast('/', path)
        // An explicit URL is used only if it starts with "http". Otherwise a resolve URL is built,
        // with the Hugging Face form adding "?download=true" and the other hub form inserting
        // "/models/".
        val downloadUrl = listOf("DownloadUrl", "downloadUrl", "download_url", "Url", "url")
            .firstNotNullOfOrNull { key -> json.optString(key).takeIf { it.startsWith("http") } }
            ?: if (hub == Hub.HUGGING_FACE) {
                endpoint + "/" + modelId + "/resolve/" + HashUtils.encodeRevision(revision) + "/" +
                    HashUtils.encodePath(path) + "?download=true"
            } else {
                endpoint + "/models/" + modelId + "/resolve/" + HashUtils.encodeRevision(revision) + "/" +
                    HashUtils.encodePath(path)
            }
        // Only Hugging Face URLs, whether given explicitly or built, are passed to the endpoint
        // rewrite.
        val resolvedUrl = if (hub == Hub.HUGGING_FACE) rewriteHuggingFaceUrl(downloadUrl, huggingFaceEndpoints) else downloadUrl
        // The hash is looked up in order: a top-level key, then "sha256" or "oid" inside "lfs",
        // then the top-level "oid" passed through normalizeSha256.
        val sha256 = listOf("Sha256", "sha256", "SHA256").asSequence()
            .mapNotNull { key -> json.optString(key).takeIf { it.isNotBlank() } }
            .firstOrNull()
            ?: json.optJSONObject("lfs")?.let { lfs ->
                listOf("sha256", "oid").asSequence()
                    .mapNotNull { key -> lfs.optString(key).takeIf { it.isNotBlank() } }
                    .firstOrNull()
            }
            ?: HashUtils.normalizeSha256(json.optString("oid"))
        // The size is the first positive top-level size, falling back to "size" or "Size" inside
        // "lfs". Missing or zero sizes stay null.
        val size = listOf("Size", "size", "sizeBytes")
            .firstNotNullOfOrNull { key -> json.optLong(key).takeIf { it > 0L } }
            ?: json.optJSONObject("lfs")?.let { HashUtils.optLongAny(it, "size", "Size") }
        DownloadRequest(modelId, revision, path, fileName, size, sha256, null, resolvedUrl, hub, null)
    } else {
        null
    }
    if (request != null) found.add(request)
    // Every child value is searched, not only known keys, so files nested under any field are
    // found.
    val keys = json.keys()
    while (keys.hasNext()) {
        when (val child = json.opt(keys.next())) {
            is JSONObject -> found.addAll(collectModelFiles(modelId, revision, endpoint, hub, child, extensions, huggingFaceEndpoints))
            is JSONArray -> found.addAll(collectModelFilesFromArray(modelId, revision, endpoint, hub, child, extensions, huggingFaceEndpoints))
        }
    }
    // Duplicates are removed by path in list order, so the first request seen for a path is kept.
    val seenPaths = HashSet<String>()
    val distinct = ArrayList<DownloadRequest>()
    for (item in found) {
        if (seenPaths.add(item.path)) distinct.add(item)
    }
    return distinct
}

/**
 * The body is read as an object when it parses as one, otherwise as an array. A body that parses
 * as neither yields an empty list instead of an error.
 */
fun parseModelFiles(
    modelId: String,
    revision: String,
    endpoint: String,
    body: String,
    hub: Hub,
    extensions: Set<String>,
    huggingFaceEndpoints: List<String>,
): List<DownloadRequest> {
    val json = runCatching { JSONObject(body) }.getOrNull()
    if (json != null) {
        return collectModelFiles(modelId, revision, endpoint, hub, json, extensions, huggingFaceEndpoints)
    }
    val array = runCatching { JSONArray(body) }.getOrNull() ?: return emptyList()
    return collectModelFilesFromArray(modelId, revision, endpoint, hub, array, extensions, huggingFaceEndpoints)
}

/**
 * Only malformed top-level text throws. Missing fields fall back to 0, false, null or empty JSON
 * text.
 */
@Throws(JSONException::class)
fun parseBenchmarkRecord(text: String): BenchmarkHistoryRecord {
    val json = JSONObject(text)
    val time = json.optLong("time")
    // optString gives "" for a missing key and "null" for a JSON null, so both are mapped to null
    // here.
    val modelId = json.optString("modelId").takeIf { !it.isBlank() && it != "null" }
    val modelName = json.optString("modelName").takeIf { !it.isBlank() && it != "null" }
    val modelPath = json.optString("modelPath").takeIf { !it.isBlank() && it != "null" }
    val deviceSummary = json.optString("deviceSummary")
    val params = json.optJSONObject("params")?.toString() ?: "{}"
    val resultJson = json.optJSONObject("result")
    // Without a "result" object the record still parses, carrying a zeroed result whose error is
    // "Missing benchmark result.".
    val result = if (resultJson == null) {
        BenchmarkResult(0L, 0L, 0, 0L, 0.0, 0, 0L, 0.0, 0.0, false, 0, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0, 0, true, "Missing benchmark result.", 0x1FFFFFE)
    } else {
        val resultTime = resultJson.optLong("time")
        val loadMs = resultJson.optLong("loadMs")
        val ttftMs = resultJson.optLong("ttftMs")
        val promptTokens = resultJson.optInt("promptTokens")
        val prefillMs = resultJson.optLong("prefillMs")
        // optDouble yields NaN for a missing or non-numeric value, so any non-finite prefill rate
        // is stored as 0.0.
        val prefillTps = resultJson.optDouble("prefillTps", 0.0).takeIf { it.isFinite() } ?: 0.0
        val genTokens = resultJson.optInt("genTokens")
        val decodeMs = resultJson.optLong("decodeMs")
        val decodeTps = resultJson.optDouble("decodeTps")
        val e2eTps = resultJson.optDouble("e2eTps")
        val cacheReuseHit = resultJson.optBoolean("cacheReuseHit", false)
        val cacheReusedTokens = resultJson.optInt("cacheReusedTokens")
        val cacheReuseReason = resultJson.optString("cacheReuseReason").takeIf { !it.isBlank() && it != "null" }
        val nativePssKb = resultJson.optLong("nativePssKb")
        val processRssKb = resultJson.optLong("processRssKb")
        val nativeHeapKb = resultJson.optLong("nativeHeapKb")
        val javaHeapKb = resultJson.optLong("javaHeapKb")
        val availMemKb = resultJson.optLong("availMemKb")
        val totalMemKb = resultJson.optLong("totalMemKb")
        val modelMemoryBudgetKb = resultJson.optLong("modelMemoryBudgetKb")
        val isLowMemory = resultJson.optBoolean("isLowMemory", false)
        val bestThreadCount = resultJson.optInt("bestThreadCount")
        val threadResults = resultJson.optJSONArray("threadResults")?.toString() ?: "[]"
        val thermalDelta = resultJson.optInt("thermalDelta")
        val stable = resultJson.optBoolean("stable", true)
        val error = resultJson.optString("error").takeIf { !it.isBlank() && it != "null" }
        BenchmarkResult(
            resultTime, loadMs, ttftMs, promptTokens, prefillMs, prefillTps, genTokens, decodeMs, decodeTps,
            e2eTps, cacheReuseHit, cacheReusedTokens, cacheReuseReason, nativePssKb, processRssKb, nativeHeapKb,
            javaHeapKb, availMemKb, totalMemKb, modelMemoryBudgetKb, isLowMemory, bestThreadCount, threadResults,
            thermalDelta, stable, error,
        )
    }
    return BenchmarkHistoryRecord(time, modelId, modelName, modelPath, deviceSummary, params, result)
}

/**
 * This returns the last value a progression from start toward end with this step actually reaches.
 * Start 0, end 10, step 3 gives 9; start 10, end 0, step -3 gives 1; an empty range returns end.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            val endRemainder = end % step
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            // Both remainders are brought into 0..step-1 before subtracting, so negative start or
            // end values still align. Start 1, end 10, step 3 gives difference 0 and returns 10.
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // A step of 0 is rejected. Only negative steps get past this check.
        if (step >= 0) throw IllegalArgumentException("Step is zero.")
        if (start > end) {
            val negatedStep = -step
            val startRemainder = start % negatedStep
            val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
            val endRemainder = end % negatedStep
            val difference = (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
            return (if (difference < 0) difference + negatedStep else difference) + end
        }
    }
    // An empty progression, such as start at or past end for a positive step, falls through and
    // returns end unchanged.
    return end
}

/** Parses a cookie-style expiry date from the first [limit] characters of [input] into epoch millis (UTC). */
fun parseExpires(limit: Int, input: String): Long {
    // Parsing starts at the first date character. Each token runs to the next separator and is
    // tried against the patterns in order.
    var pos = indexOfDelimiter(0, input, false, limit)
    val matcher = uh.i_2.m.matcher(input)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    // Each field is filled at most once: after a field is set, its pattern is skipped, so later
    // tokens can only fill fields still at -1.
    while (pos < limit) {
        val end = indexOfDelimiter(pos + 1, input, true, limit)
        matcher.region(pos, end)
        // The first token matching uh.i_2.m supplies hour, minute and second from groups 1, 2 and
        // 3.
        if (hour == -1 && matcher.usePattern(uh.i_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(uh.i_2.l_3).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(uh.i_2.k).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month is derived from where the matched text occurs in the pattern's own source,
            // divided by 4.
            month = uh.i_2.k.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(uh.i_2.j).matches()) {
            year = matcher.group(1).toInt()
        }
        pos = indexOfDelimiter(end + 1, input, false, limit)
    }
    // Two-digit years are widened: 70..99 become 1970..1999 and 0..69 become 2000..2069, so "95"
    // gives 1995 and "25" gives 2025.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000
    // Any missing or out-of-range field makes require throw IllegalArgumentException instead of
    // returning a time.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(vh.b_2.f)
    // With leniency off, an impossible date such as day 31 in a 30-day month throws when the time
    // is computed instead of rolling over into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * This builds one page of hub search results. Only a top-level body that is not a JSON object
 * throws; items without a usable id are skipped silently.
 */
@Throws(JSONException::class)
fun parseModelScopeSearchPage(query: String, body: String): ModelScopeSearchPage {
    val root = JSONObject(body)
    // Some responses nest fields under "data" or "Data" and others put them at the root, so the
    // root is the fallback.
    val data = root.optJSONObject("data") ?: root.optJSONObject("Data") ?: root
    // The item list is looked up under several names. When none is found, an array directly under
    // "data" or "Data" is tried, and an empty page results if that is missing too.
    val items = HashUtils.optJsonArrayAny(data, "models", "Models", "items", "Items", "list", "List", "modelList")
        ?: HashUtils.optJsonArrayAny(root, "data", "Data")
        ?: JSONArray()
    val models = pd.MutableFileList<ModelScopeHubModel>().apply {
        val length = items.length()
        for (index in 0 until length) {
            val item = items.optJSONObject(index) ?: continue
            val rawId = HashUtils.optStringAny(item, "id", "model_id", "modelId", "ModelId", "name", "Name") ?: continue
            // Ids are trimmed of surrounding slashes and must contain a '/': "/org/model/" becomes
            // "org/model", while "model" alone is skipped.
            val id = rawId.trim('/').takeIf { it.contains('/') } ?: continue
            // Without a display name, the part after the first '/' of the id is shown, so
            // "org/model" shows "model".
            val displayName = HashUtils.optStringAny(item, "display_name", "displayName", "model_name", "modelName", "name", "Name")
                ?: id.substringAfter('/', id)
            val description = HashUtils.optStringAny(item, "description", "Description") ?: ""
            val downloads = HashUtils.optLongAny(item, "downloads", "download_count", "downloadCount", "downloads_count")
            val likes = HashUtils.optLongAny(item, "likes", "like_count", "likeCount", "stars")
            val license = HashUtils.optStringAny(item, "license", "License")
                ?.takeIf { !it.isBlank() && it != "null" }
            val tasks = HashUtils.toStringList(HashUtils.optJsonArrayAny(item, "tasks", "Tasks", "task_tags"))
            val fileSize = HashUtils.optLongAny(item, "file_size", "fileSize", "size", "Size")
            val parameterCount = HashUtils.optLongAny(item, "params", "parameter_count", "parameterCount")
            val tags = HashUtils.toStringList(HashUtils.optJsonArrayAny(item, "tags", "Tags"))
            val isPrivate = item.optBoolean("private")
            val gated = item.optBoolean("gated")
            add(
                // A count or size the hub does not give is 0 (ModelScopeHubModel keeps them as plain numbers).
                ModelScopeHubModel(
                    id, displayName, description, downloads ?: 0L, likes ?: 0L, license, tasks, fileSize ?: 0L,
                    parameterCount ?: 0L, tags, isPrivate, gated,
                ),
            )
        }
    }
    // Missing paging fields default to page 1, with page size and total count both equal to the
    // number of models parsed.
    return ModelScopeSearchPage(
        query,
        data.optInt("page_number", 1),
        data.optInt("page_size", models.size),
        data.optInt("total_count", models.size),
        models,
    )
}

/** Points a huggingface.co download URL at the first configured endpoint that is not huggingface.co itself. */
fun rewriteHuggingFaceUrl(url: String, huggingFaceEndpoints: List<String>): String {
    // The first endpoint whose text does not contain "huggingface.co" is chosen. If every endpoint
    // does, the URL is returned unchanged.
    val endpoint = huggingFaceEndpoints.firstOrNull { !it.contains("huggingface.co", ignoreCase = true) } ?: return url
    // Matching uses the trimmed URL, but the unmatched path at the end returns the URL as
    // originally given.
    val trimmed = url.trim()
    if (trimmed.startsWith("https://huggingface.co/", ignoreCase = true)) {
        // Only the scheme and host are replaced, with trailing slashes trimmed from the endpoint.
        // The lookahead keeps the original path, so the result is the endpoint followed by the
        // same path.
        return Regex("^https://huggingface\\.co(?=/)", RegexOption.IGNORE_CASE)
            .replaceFirst(trimmed, endpoint.trimEnd('/'))
    }
    if (trimmed.startsWith("https://www.huggingface.co/", ignoreCase = true)) {
        return Regex("^https://www\\.huggingface\\.co(?=/)", RegexOption.IGNORE_CASE)
            .replaceFirst(trimmed, endpoint.trimEnd('/'))
    }
    if (trimmed.startsWith("https://hf.co/", ignoreCase = true)) {
        return Regex("^https://hf\\.co(?=/)", RegexOption.IGNORE_CASE)
            .replaceFirst(trimmed, endpoint.trimEnd('/'))
    }
    // Non-https links and other hosts pass through untouched.
    return url
}
