/*
 * A single class plays many unrelated roles: each constructor stamps a kind number and fills the
 * untyped slots primary, secondary and tertiary (and, for a few kinds, lock, context and
 * activeJob) with the objects that role needs. Most instance methods cast those slots back to the
 * types their own kind stored. Calling them on a hub of another kind fails with a cast or null
 * error, or reads the wrong objects. The roles include release-feed fetching, a generation-guarded
 * lease, the world-book JSON file with its pending-file write, the local image model catalog,
 * Skill package reading and snapshotting, agent transcript assembly, local or cloud model routing,
 * blocking video-run queries, the maintenance journal and backup, workspace quota checks and Java
 * type resolution. The companion holds stateless helpers and the gateway call loop that these
 * roles share.
 */
package com.ralbetro.mca

import agent.AgentModelBinding as AgentBinding
import agent.AgentError
import agent.AgentIds
import agent.AgentModelBackend
import agent.AgentModelRequest
import agent.AgentModelResult
import agent.AgentModelAttemptRef as AgentRoute
import agent.Transcript
import agent.ErrorCategory
import agent.InterruptResult
import agent.RetryPolicy
import agent.ProtocolMode as TranscriptFormat
import agentruntime.BackendKind
import agentruntime.LiveAttempt
import agentruntime.LocalAgentBackend
import agent.lease.EvidenceRecord as NativeToolEvidence
import agentruntime.NativeTranscriptSerializer
import android.content.Context
import android.content.SharedPreferences
import android.os.Debug
import agent.toolpackage.ZipArchiveEntry as ArchiveEntry
import com.ralbetro.mca.ZipPackageReader as SkillArchive
import com.ralbetro.mca.RedirectGuardInterceptor as UpdateRequestInterceptor
import com.ralbetro.mca.MultiTaskLambda as BackupWriteTask
import agent.toolpackage.ContentFile as ArchiveFileRef
import agent.context.InvalidHistory as AssemblyFailed
import agent.context.ReadyContext as AssemblyReady
import agent.context.AgentContextAssemblyRequest as AssemblyRequest
import agent.context.ContextAssemblyResult as AssemblyResult
import agent.context.Overflow as AssemblyTooLarge
import collect.GatewayBackendCollector
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import core.PathNormalizer
import app.work.AgentQueries as ServiceBridge
import app.metrics.LogFileProvider as MemoryProbe
import app.metrics.MemorySnapshot as MemoryStats
import dsh.model.ModelRequest as GatewayRequest
import events.AgentEventSink
import flows.ComposedUpdate
import app.chat2.CallEndReason as CancelReason
import gateway.ClientConnection
import app.chat2.CallSession as GatewayCall
import app.chat2.CancelledOutcome as GatewayCancelled
import app.chat2.StreamOutcome
import app.chat2.LogLevel
import agent.lease.ResponseTooLargeException
import app.fingerprint.Fingerprints
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.SecureRandom
import java.text.Normalizer
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import app.chat4.DshGatewayLogger as WarningLog
import app.recovery.QuiescenceEvidence
import app.recovery.CreatedArchive as ArchiveWritten
import app.recovery.ArchiveCreated as BackupCreated
import app.recovery.BackupEncryption
import app.recovery.ArchiveRejected as BackupFailed
import app.recovery.KeyedComparator as BackupOrder
import app.recovery.BackupSelection as BackupPlan
import app.recovery.ArchiveOutcome as BackupResult
import app.recovery.BackupSource as BackupRoot
import app.recovery.MaintenanceRequester as Initiator
import app.recovery.JournalState as JournalRecord
import app.recovery.JournalStep
import app.recovery.MaintenanceFailure as MaintenanceError
import app.recovery.MaintenanceErrorCode as MaintenanceErrorKind
import app.recovery.FileUtils as MaintenanceFiles
import app.recovery.JournalKind as MaintenanceOperation
import app.recovery.Committed as TransactionCommitted
import app.recovery.JournalRecoveryRequired as TransactionFailed
import app.recovery.RejectedAttempt as TransactionRejected
import app.recovery.MaintenanceRequest as TransactionRequest
import app.recovery.RolledBackRecord2 as TransactionRolledBack
import app.chat3.TextRange as TokenMeasurement
import com.ralbetro.mca.PromptTokenCache as MeasurementCache
import com.ralbetro.mca.LocalImageCatalogSnapshot as LocalImageConfig
import com.ralbetro.mca.LocalImageModelRecord as LocalImageModel
import com.ralbetro.mca.ModelImportUtils as LocalImagePaths
import com.ralbetro.mca.VerificationStatus as LocalImageModelStatus
import org.json.JSONArray
import org.json.JSONObject
import ge.MathUtils
import agent.workspace.DiskSpaceInsufficient as LowStorage
import quota.QuotaAllowed
import agent.workspace.ResourceLimit as QuotaDecision
import agent.workspace.SoftLimitExceeded as QuotaExceeded
import agent.workspace.AgentWorkspaceQuotaLimits as QuotaPolicy
import agent.workspace.LimitScope as QuotaScope
import access.capability.SettledOperation as ReceiptState
import app.capability.LedgerRecord as Receipt
import app.video.MarkAttemptTask as AttemptCheckpoint
import app.video.VideoMediaRecord
import app.video.VideoMediaAssetEntity as CheckpointRow
import app.video.VideoRevisionRecord as Revision
import app.video.VideoWorkflowRevisionEntity as RevisionRow
import app.video.VideoRunRow
import agent.runtime.RunClock
import app.video.VideoRunRepository
import app.video.VideoReadTask as RunQuery
import app.video.VideoRunEntity
import app.video.WorkflowJson as RunSnapshotCodec
import app.video.RunStateUpdateTask as StageUpdate
import app.video.FinishRunTask as StateTransition
import video.model.ResourceState
import video.model.DownloadError
import video.model.VideoRunSnapshot as RunSnapshot
import video.model.PipelineStage as RunStage
import video.model.RunState
import app.dispatch.ToolHelper as BackupScanner
import app.recovery.BackupLimits
import scan.scanEntry
import app.agent5.TranscriptSerializer as TextTranscriptSerializer
import app.ui.node.TaskDispatcher as HubInitializer
import app.skill.DocumentSkillSource as DocumentNode
import app.callbacks.ValueSupplier
import app.skill.ParsedDocument
import app.skill.SkillFiles
import app.skill.SkillFrontmatterParser
import app.skill.PackageReader
import app.skill.DocumentType
import app.skill.PackageReader as RandomAccessSource
import app.skill.SkillErrorCode
import app.skill.SkillException
import app.skill.SkillError as SkillFailure
import app.skill.SourceFile as SkillFile
import app.skill.SkillManifest
import app.skill.SkillFrontmatterParser as SkillManifestParser
import app.skill.SortKeyComparator as SkillPathOrder
import app.skill.SkillSource
import app.skill.StoredFile as StoredSkillFile
import app.skill.SkillZipEntry as ZipEntryInfo
import storage.FreeSpaceProbe
import support.SkillFailures
import tooling.JsonCodec
import app.agent5.AssistantEnvelope
import transcript.JsonArr
import transcript.JsonBool
import transcript.JsonNum
import transcript.JsonObj
import transcript.JsonParsed
import transcript.JsonStr
import app.agent5.JsonValue
import app.agent5.ProtocolError as ProtocolErrorRecord
import app.agent5.ToolResult
import app.agent5.PromptedTranscriptContext
import app.agent5.AgentStepResult as TranscriptRecord
import app.agent5.TranscriptSerializer
import app.agent5.UserAnswer
import agent.AgentValidation as Identifiers
import app.video2.Failed as AttemptFailed
import app.video2.Stopped as AttemptStopped
import app.video2.Succeeded as AttemptSucceeded

/**
 * Implements AgentModelBackend through execute and interrupt, which route between the local and
 * cloud backends of kind 25, and WorldBookStore through releaseOwners, which works on the
 * world-book file of kind 7; only those kinds fill the slots these overrides read.
 */
class McaServiceHub : h1.e_2, AgentModelBackend, WorldBookStore, AppDatabase {
    /**
     * Chosen by the constructor and never changed afterwards. update branches on it (5 versus any
     * other value); every other method simply assumes the slots hold what its kind's constructor
     * put there.
     */
    @JvmField
    val kind: Int

    /**
     * First role slot; its type depends on kind, for example the generation AtomicLong in the
     * lease kinds, the world-book File in kind 7 and the collected-token list in kind 16.
     * drainCollected is the only method that reassigns it after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role slot; setSnapshotValue overwrites it for the distinguished thread key, and every
     * other method only reads it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third role slot, never reassigned after construction, so the kind 7 monitor and the kind 25
     * attempt map kept here stay the same objects for the hub's whole life.
     */
    @JvmField
    var tertiary: Any? = null

    /** The world-book store's monitor (kind 7: the same object as tertiary). */
    @JvmField
    var lock: Any? = null

    /** The Context the (Context, kind) constructor was given (its primary), read as a field by TaskDispatcher kind 18. */
    @JvmField
    var context: Any? = null

    /** The lease kinds' active job reference (their tertiary), as MultiCaseLambda's run cleanup reads it. */
    @JvmField
    var activeJob: Any? = null

    /**
     * Stores its three arguments unchecked under the given kind; readZipPackage builds its kind 21
     * result through it, in the slot order buildSkillSnapshot later reads back.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, i: Int) {
        kind = i
        primary = o1
        secondary = o2
        tertiary = o3
    }

    /**
     * Kind 6 (a derived store's hub, ReducerStore.getStore: primary is the store it was derived
     * from): that store's present root state (RuntimeStatusSupplier reads the tuning controller's
     * store through it).
     */
    fun snapshot(): MainUiState = (primary as ImageTranslationSource).snapshot

    /**
     * Kind 30: the agent run engine's park-token hub (workflow.AgentService builds it): the engine's
     * query cache and the park-token rows query (ResultMapper kind 27).
     */
    constructor(cache: agent.query.QueryCache, tokenRows: app.callbacks.UnaryFunction) {
        kind = 30
        primary = cache
        secondary = tokenRows
    }

    constructor(owner: ee.o_2, protoSet: uf.d_2, entries: vd.a_2, list: ArrayList<*>) {
        kind = 8
        primary = owner
        secondary = protoSet
        tertiary = entries
    }

    constructor(application: McaApplication) {
        kind = 7
        // Kind 7, the world-book store: primary is the live JSON array file under filesDir,
        // secondary the hidden '.world_books_v1.json.pending' sibling that writeWorldBookFile
        // stages into before renaming, and tertiary the monitor the load, save, upsert and release
        // methods synchronize on.
        val file = File(application.applicationContext.filesDir, "world_books_v1.json")
        primary = file
        val parentFile = file.parentFile
            ?: throw IllegalArgumentException("World book file must have a parent directory.")
        secondary = File(parentFile, "." + file.name + ".pending")
        tertiary = Any()
        // lock is the same object as tertiary, so code that locks either field excludes code that
        // locks the other.
        lock = tertiary
    }

    constructor(i: Int) {
        // Kinds built from a number alone; any kind not listed in this when, including 0, gets the
        // generation-guarded lease state of the else branch.
        kind = i
        when (i) {
            1 -> {
                val builder = uh.o_2()
                builder.h = true
                builder.i = true
                builder.f = true
                val unit = TimeUnit.SECONDS
                builder.b(20L, unit)
                builder.c(30L, unit)
                builder.a(45L)
                builder.d.add(UpdateRequestInterceptor(2))
                // The object built here becomes primary, which fetchLatestRelease and
                // fetchChecksumFile cast back and hand, with each request, to the call that
                // produces the response.
                primary = uh.p_2(builder)
                val proxyEndpoint =
                    "https://gh-proxy.com/https://api.github.com/repos/example-user/example-repo/releases/latest"
                val directEndpoint = "https://api.github.com/repos/example-user/example-repo/releases/latest"
                // fetchRelease tries secondary first and tertiary second, and reports a failure
                // only when every distinct endpoint has failed.
                secondary = proxyEndpoint
                tertiary = directEndpoint
                if (proxyEndpoint != directEndpoint && proxyEndpoint != proxyEndpoint ||
                    directEndpoint != directEndpoint && directEndpoint != proxyEndpoint
                ) {
                    throw IllegalArgumentException("GitHub Release endpoint is fixed to the official repository.")
                }
            }
            4 -> {
                // Kind 4: a shared flow with a replay of 1, one extra buffer slot and DROP_OLDEST,
                // so emitting never suspends and a new collector sees the latest value; tertiary
                // is the read-only view handed to readers.
                val flow = MutableSharedFlow<Any?>(1, 1, BufferOverflow.DROP_OLDEST)
                primary = flow
                tertiary = flow.asSharedFlow()
            }
            9 -> {
                // Kind 9, a per-thread value holder: tertiary holds the map looked up by thread
                // key, primary is the monitor setSnapshotValue takes before changing that map, and
                // secondary (null at first) is the value for the distinguished key that bypasses
                // the map.
                tertiary = AtomicReference(e1.l_2.b)
                primary = Any()
            }
            18 -> {
                // Kind 18, the receipt ledger: primary is settle's monitor, secondary maps receipt
                // keys to Receipt records, and tertiary keeps retired ids with their fingerprints;
                // both maps keep insertion order.
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                tertiary = LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                // Kind 19: three containers that onNodeStateChanged files nodes into and that
                // hasPendingEntries and isPendingNode inspect.
                primary = id.e_2(1)
                secondary = id.e_2(1)
                tertiary = id.e_2(1)
            }
            // Kind 27 leaves every slot null, so any method that casts a slot fails on such a hub.
            27 -> {}
            else -> {
                // Default lease state: primary is the generation counter that isCurrent and its
                // aliases compare against. The state object in secondary shares the same
                // AtomicLong and carries the monitor, the pending reservation and the lease slot
                // that attachLeaseToken, setLeaseMode, releaseLease and cancelReservation work on
                // while holding that monitor.
                val generation = AtomicLong(0L)
                primary = generation
                val state = com.google.android.gms.common.api.internal.e_2()
                state.s_3 = generation
                state.X = Any()
                state.a = true
                secondary = state
                tertiary = AtomicReference<Any?>(null)
                // activeJob aliases tertiary, so a job stored in the reference is visible through
                // either field.
                activeJob = tertiary
            }
        }
    }

    constructor(context: Context, i: Int) {
        kind = i
        when (i) {
            11 -> {
                primary = context
                // Kind 11: both files are resolved lazily, on the first read of each Lazy, not
                // when the hub is built.
                secondary = lazy { MemoryProbe(this, 0).b() as File }
                tertiary = lazy { MemoryProbe(this, 1).b() as File }
            }
            else -> {
                val applicationContext = context.applicationContext
                // Every other Context kind hosts the local image catalog. It keeps the application
                // context rather than the one passed in, so the hub holds the application-wide
                // context even when it is given an Activity, and it uses the private preferences
                // file 'mca_local_image_models'.
                primary = applicationContext
                secondary = applicationContext.getSharedPreferences("mca_local_image_models", Context.MODE_PRIVATE)
                // tertiary is the download cache directory that getCacheDirectory resolves on
                // first use and then reuses.
                tertiary = lazy { HubInitializer(this, 18).b() as File }
            }
        }
        // context mirrors primary: the given context for kind 11, and the application context for
        // the other Context kinds.
        this.context = primary
    }

    constructor(source: sm.f_2, tokenTypes: IntArray) {
        kind = 16
        // Kind 16: collectMatchingTokens reads tokens through secondary, accepts only the type
        // codes listed in tertiary and appends matches to primary, which drainCollected hands out
        // and replaces.
        secondary = hm.a_2(source)
        tertiary = tokenTypes
        primary = ArrayList<Any?>()
    }

    constructor(context: a6.g0_2, typeParameterResolver: kf.d_2) {
        kind = 26
        primary = context
        secondary = typeParameterResolver
        // Kind 26, the type resolution used by resolveJavaType, resolveArrayType and
        // resolveClassifierType. primary supplies the resolver components, secondary resolves
        // type-parameter classifiers, and tertiary is passed along when raw type arguments are
        // erased.
        tertiary = NativeTranscriptSerializer(mf.e_2())
    }

    constructor(file: File, i: Int) {
        kind = i
        when (i) {
            15 -> {
                // Kind 15, the maintenance area under the given root: journalFile names one file
                // per transaction inside primary; the work and restore-points directories are only
                // named here, not created.
                val dir = File(file, "maintenance")
                primary = File(dir, "journal")
                secondary = File(dir, "work")
                tertiary = File(dir, "restore-points")
            }
            24 -> {
                val dir = File(file.absoluteFile, "native-tools")
                // Kind 24 creates the native-tools directory at once. The result of mkdirs is not
                // checked, and readNativeToolEvidence treats a missing evidence file as having no
                // records.
                dir.mkdirs()
                primary = File(dir, "evidence.json")
                secondary = Any()
                tertiary = JsonCodec(1)
            }
            else -> {
                // Any other File kind is the workspace quota checker: primary is the workspace
                // root, secondary a default quota policy, and tertiary the free-space probe that
                // checkQuota calls as a function of the root.
                val policy = QuotaPolicy()
                val probe = FreeSpaceProbe(23)
                primary = file
                secondary = policy
                tertiary = probe
            }
        }
    }

    constructor(local: LocalAgentBackend, cloud: AgentModelBackend) {
        kind = 25
        primary = local
        secondary = cloud
        // Kind 25: tertiary maps each attempt id to its live attempt while execute runs it, which
        // is how interrupt finds the backend to forward to.
        tertiary = ConcurrentHashMap<String, LiveAttempt>()
    }

    constructor(argumentRange: je.j_2, lists: Array<List<*>>, method: Method) {
        kind = 29
        primary = argumentRange
        secondary = lists
        tertiary = method
    }

    constructor(store: RuntimeStore, clock: ValueSupplier<*>) {
        kind = 20
        // Kind 20, the Skill snapshot store: primary supplies the snapshot root directory, and
        // tertiary is the clock that buildSkillSnapshot reads once for installedAt.
        val parser = SkillManifestParser()
        primary = store
        secondary = parser
        tertiary = clock
    }

    constructor(textSerializer: TextTranscriptSerializer, nativeSerializer: TranscriptSerializer?) {
        kind = 28
        val codec = JsonCodec(1)
        primary = textSerializer
        // Kind 28, the context assembler: primary serializes text-protocol transcripts, secondary
        // (possibly null) serializes native-protocol ones, and the codec in tertiary encodes tool
        // results for size checks and truncation.
        secondary = nativeSerializer
        tertiary = codec
    }

    constructor(archive: SkillArchive) {
        kind = 23
        primary = archive
        // Directory entries are dropped, so only files can be opened through openArchiveFile.
        val files = archive.listEntries().map { entry -> entry as ArchiveEntry }.filter { entry -> !entry.isDirectory }
        // associateBy keeps the last entry for a repeated path, so a map smaller than the list
        // means two entries share a path. Two files both named 'a.md' give a list of 2 and a map
        // of 1, and construction fails.
        val byPath = files.associateBy { entry -> entry.path }
        secondary = byPath
        if (byPath.size != files.size) {
            throw IllegalArgumentException("archive contains duplicate normalized paths")
        }
        // tertiary lists each file with its declared uncompressed size, in archive order.
        tertiary = files.map { entry -> ArchiveFileRef(entry.path, entry.uncompressedSize) }
    }

    constructor(
        ledger: UsageLedger,
        measurementCacheRef: com.google.android.play.core.assetpacks.internal.g,
        tokenizerDescriptorsRef: ConcurrentHashMap<*, *>,
    ) {
        kind = 2
        // Kind 2: cacheResult writes token measurements into the cache held through secondary, and
        // tertiary holds the tokenizer descriptors map.
        primary = ledger
        secondary = measurementCacheRef
        tertiary = tokenizerDescriptorsRef
    }

    /**
     * Kind 2 as MainViewModel builds it (speechSlots, which ServiceWiring.createImageLibraryController
     * takes as its prompt token measurement host): the view model's store where the usage ledger goes,
     * then the measurement cache reference and the tokenizer descriptors.
     */
    constructor(
        store: MainStore,
        measurementCacheRef: com.google.android.play.core.assetpacks.internal.g,
        tokenizerDescriptorsRef: ConcurrentHashMap<*, *>,
    ) : this(store, measurementCacheRef, tokenizerDescriptorsRef, 2)

    constructor(dao: VideoRunRepository) {
        kind = 10
        // Kind 10, the video run store: getRevision, copyRunRecord, updateStage, transitionState
        // and tryReserveAttempt each build a task over this hub and run it through runOnIo; the
        // repository sits in primary and a SecureRandom in tertiary.
        val clock = RunClock.SYSTEM
        val random = SecureRandom()
        primary = dao
        // The run store's tasks read the clock as a supplier of the time (FinishRunTask).
        secondary = app.callbacks.ValueSupplier.of { clock.nowMillis() }
        tertiary = random
    }

    constructor(bridge: ServiceBridge, clock: ValueSupplier<*>) {
        kind = 14
        // Kind 14, backup creation: the scanner in secondary uses default BackupLimits, primary is
        // the bridge that supplies the data root and runs the maintenance transaction, and
        // tertiary is a clock.
        val scanner = BackupScanner(BackupLimits(), null)
        primary = bridge
        secondary = scanner
        tertiary = clock
    }

    /** Re-entry of streamAttempt from its resumption frame (agent.lease.ClientContinuation);
     * the first commit holds only that frame, not streamAttempt's body, so no call ever starts it. */
    fun streamAttempt(first: Any?, second: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("streamAttempt was resumed without having been started")

    companion object {

        /** Re-entry of dispatchCall from its resumption frame (app.chat2.DispatchContinuation);
         * the first commit holds only that frame, not dispatchCall's body, so no call ever starts it. */
        @JvmStatic
        fun dispatchCall(hub: McaServiceHub, a: Any?, b: Any?, c: Any?, d: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("dispatchCall was resumed without having been started")

        /** Re-entry of processCall from its resumption frame (app.chat2.ProcessCallContinuation);
         * the first commit holds only that frame, not processCall's body, so no call ever starts it. */
        @JvmStatic
        fun processCall(hub: McaServiceHub, a: Any?, b: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("processCall was resumed without having been started")

        // Reads a SKILL.md stream completely in 8 KiB chunks and returns its bytes, enforcing the
        // size cap as it reads rather than after.
        @JvmStatic
        fun readSkillMarkdown(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var total = 0L
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) {
                    break
                }
                total += read.toLong()
                // The check runs before the chunk is copied, so the output never holds more than
                // 65536 bytes: a 65536-byte stream is accepted, and one more byte fails with
                // SKILL_MD_TOO_LARGE.
                if (total > 65536L) {
                    SkillFailures.fail(SkillErrorCode.SKILL_MD_TOO_LARGE, "SKILL.md exceeds 65536 bytes")
                }
                output.write(buffer, 0, read)
            }
            return output.toByteArray()
        }

        // Walks a document-provider tree recursively and sorts it into Skill resources and script
        // paths, validating as it goes. The counters and sets passed in are shared by every level
        // of one walk: entryCount and totalBytes accumulate, visitedIds catches provider loops,
        // and directories and files catch duplicate or colliding normalized paths. Resources keep
        // a supplier that opens the document's stream only when invoked.
        @JvmStatic
        fun collectSkillDocuments(
            entryCount: Ref.IntRef,
            visitedIds: HashSet<String>,
            directories: HashSet<String>,
            files: HashSet<String>,
            totalBytes: Ref.LongRef,
            resources: ArrayList<SkillFile>,
            scripts: ArrayList<String>,
            node: DocumentNode,
            parentPath: String,
            depth: Int,
        ) {
            // depth counts from the caller's first call; a node more than 16 levels below a
            // depth-0 start fails with PATH_DEPTH_EXCEEDED before any other check on it.
            if (depth > 16) {
                SkillFailures.fail(SkillErrorCode.PATH_DEPTH_EXCEEDED, "document tree is too deep")
            }
            val displayName = node.displayName
            val documentId = node.documentId
            val size = node.size
            // Each display name must be a single path segment: empty names, '.', '..' and names
            // containing either kind of slash are rejected, so a provider name can neither climb
            // out of the tree nor split into several segments.
            if (displayName.length == 0 || displayName == "." || displayName == ".." ||
                displayName.contains('/') || displayName.contains('\\')
            ) {
                SkillFailures.fail(SkillErrorCode.INVALID_PATH, "invalid document display name: '$displayName'")
            }
            for (c in displayName) {
                if (c == '\u0000' || Character.isISOControl(c)) {
                    SkillFailures.fail(SkillErrorCode.INVALID_PATH, "document display name contains control characters")
                }
            }
            // Normalizing to NFC before the 255-character limit and before the duplicate checks
            // means composed and decomposed spellings of the same name produce one path and
            // collide.
            var path = Normalizer.normalize(displayName, Normalizer.Form.NFC)
            if (path.length > 255) {
                SkillFailures.fail(SkillErrorCode.INVALID_PATH, "path segment is too long")
            }
            // An empty parentPath marks the top of the tree, so a root-level 'SKILL.md' keeps
            // exactly that path, while a nested one becomes 'dir/SKILL.md'.
            if (parentPath.length != 0) {
                path = "$parentPath/$path"
            }
            // Only the provider's directory MIME type makes a node a directory; every other
            // document, whatever its MIME type, is handled as a file.
            val type =
                if (node.mimeType == "vnd.android.document/directory") DocumentType.DIRECTORY else DocumentType.FILE
            when (type) {
                DocumentType.SYMLINK ->
                    SkillFailures.fail(SkillErrorCode.SYMLINK_REJECTED, "symlink documents are not allowed", path)
                DocumentType.OTHER ->
                    SkillFailures.fail(
                        SkillErrorCode.NON_REGULAR_FILE,
                        "only regular files and directories are allowed",
                        path,
                    )
                DocumentType.DIRECTORY -> {
                    // The counter is shared by directories and files across the whole walk and is
                    // incremented before the test, so the 2001st entry of any kind fails.
                    if (++entryCount.element > 2000) {
                        SkillFailures.fail(SkillErrorCode.ENTRY_COUNT_EXCEEDED, "too many Skill entries")
                    }
                    // A document id seen twice means the provider returned the same document under
                    // two parents, which would otherwise lead to endless recursion.
                    if (!visitedIds.add(documentId)) {
                        SkillFailures.fail(SkillErrorCode.LOOP_DOCUMENT_ID, "provider document loop detected", path)
                    }
                    val normalized = PathNormalizer.directory(path, path)
                    // The directory's normalized path must be new among directories and must not
                    // equal a file already seen; the file branch checks the mirror case.
                    if (!directories.add(normalized) || files.contains(normalized)) {
                        SkillFailures.fail(
                            SkillErrorCode.DUPLICATE_PATH,
                            "duplicate normalized path: '$normalized'",
                            path,
                        )
                    }
                    // Children receive the normalized directory path as their parent and one more
                    // level of depth.
                    for (child in node.listChildren()) {
                        collectSkillDocuments(
                            entryCount, visitedIds, directories, files, totalBytes, resources, scripts,
                            child as DocumentNode, normalized, depth + 1,
                        )
                    }
                }
                DocumentType.FILE -> {
                    if (++entryCount.element > 2000) {
                        SkillFailures.fail(SkillErrorCode.ENTRY_COUNT_EXCEEDED, "too many Skill entries")
                    }
                    if (!visitedIds.add(documentId)) {
                        SkillFailures.fail(SkillErrorCode.LOOP_DOCUMENT_ID, "provider document loop detected", path)
                    }
                    val normalized = PathNormalizer.file(path, path)
                    if (!files.add(normalized) || directories.contains(normalized)) {
                        SkillFailures.fail(
                            SkillErrorCode.DUPLICATE_PATH,
                            "duplicate normalized path: '$normalized'",
                            path,
                        )
                    }
                    // Size limits apply to files only and use the size the provider reports: each
                    // file may be at most 268435456 bytes (256 MiB), and all files together at
                    // most 536870912 (512 MiB). Three 200 MiB files each pass the per-file test,
                    // but the third brings the total to 600 MiB and fails.
                    if (size < 0L) {
                        SkillFailures.fail(SkillErrorCode.INVALID_PATH, "document reports a negative size", path)
                    }
                    if (size > 268435456L) {
                        SkillFailures.fail(SkillErrorCode.ENTRY_SIZE_EXCEEDED, "entry exceeds 268435456 bytes", path)
                    }
                    totalBytes.element += size
                    if (totalBytes.element > 536870912L) {
                        SkillFailures.fail(
                            SkillErrorCode.EXPANDED_SIZE_EXCEEDED,
                            "expanded package exceeds 536870912 bytes",
                            path,
                        )
                    }
                    // Only the top-level SKILL.md matches here; it is kept as a resource whose
                    // stream opens only when its supplier is invoked.
                    if (normalized == "SKILL.md") {
                        resources.add(SkillFile(normalized, size, ValueSupplier.of { node.openStream() }))
                        return
                    }
                    // Scripts are recorded by path only; their contents are never opened or stored
                    // by this walk.
                    if (SkillFiles.isScriptFile(normalized)) {
                        scripts.add(normalized)
                        return
                    }
                    // Any file that is neither SKILL.md, a script nor a document file fails with
                    // UNSUPPORTED_RESOURCE, so one stray file rejects the whole package.
                    if (!SkillFiles.isDocumentFile(normalized)) {
                        SkillFailures.fail(
                            SkillErrorCode.UNSUPPORTED_RESOURCE,
                            "unsupported resource type (only Markdown/text/supported attachments are installed)",
                            normalized,
                        )
                    }
                    resources.add(SkillFile(normalized, size, ValueSupplier.of { node.openStream() }))
                }
            }
        }

        // Maps a gateway failure code to an HTTP status, ignoring case: the two context-length
        // codes give 413, the model-not-loaded, engine-unavailable and server-busy codes give 503,
        // and any other string, including an empty one, gives 502. For example, 'Server_Busy'
        // gives 503.
        @JvmStatic
        fun classifyErrorStatus(hub: McaServiceHub, code: String): Int {
            if (!code.equals("context_length_exceeded", ignoreCase = true) &&
                !code.equals("context_window_exceeded", ignoreCase = true)
            ) {
                if (!code.equals("model_not_loaded", ignoreCase = true) &&
                    !code.equals("engine_unavailable", ignoreCase = true) &&
                    !code.equals("server_busy", ignoreCase = true)
                ) {
                    return 502
                }
                return 503
            }
            return 413
        }

        // Runs one backend call. A collector job completes result, and the method waits for
        // whichever comes first, that result or the call's cancel signal, then makes sure the
        // collector stops before returning.
        @JvmStatic
        internal suspend fun runGatewayCall(
            hub: McaServiceHub,
            request: GatewayRequest,
            call: GatewayCall,
            scope: CoroutineScope,
            onEvent: (Any?) -> Any?,
        ): StreamOutcome {
            val result = CompletableDeferred<StreamOutcome>()
            val parser = a6.g0_2(request.callId)
            val streamedChars = Ref.LongRef()
            val job = scope.launch(
                block = GatewayBackendCollector(hub, request, result, call, onEvent, parser, streamedChars, null, 7),
            )
            // The job is stored on the call before the cancel reason is read. A cancel that
            // arrives after this point finds the job to cancel, and one that arrived earlier is
            // caught by the check right below.
            call.job = job
            if (call.cancelReason.get() != null) {
                job.cancel(CancellationException("DshGateway call was already cancelled."))
            }
            // select gives the collector's outcome, or null when the cancel signal completes
            // first.
            val outcome = select<StreamOutcome?> {
                result.onAwait { it }
                call.cancelSignal.onAwait { null }
            }
            // The collector is cancelled on every path, including a normal outcome, so no
            // collector work keeps running once the call is settled.
            job.cancel(CancellationException("DshGateway call collector is being settled."))
            // Waiting for the job is capped at 1000 ms; if it has not unwound by then, a warning
            // is logged and the method carries on without it.
            if (withTimeoutOrNull(1000L) { job.join() } == null) {
                hub.logWarning(
                    "DSH gateway backend collector did not unwind within 1000 ms; the call is settled without waiting for native work."
                )
            }
            if (outcome != null) {
                return outcome
            }
            // A null outcome with a cancel reason set is reported as cancelled; otherwise the
            // method waits for the collector's own result.
            if (call.cancelReason.get() != null) {
                return GatewayCancelled("cancelled")
            }
            return result.await()
        }

        // Blocks the calling thread until block has run on the IO dispatcher and returns its
        // value; an exception from block propagates to the caller. The video run methods use it to
        // run their repository tasks synchronously.
        @JvmStatic
        fun runOnIo(block: () -> Any?): Any? {
            return runBlocking(Dispatchers.IO) { block() }
        }

        @JvmStatic
        fun countResponseChars(streamedChars: Ref.LongRef, hub: McaServiceHub, chunk: String) {
            // The count is in UTF-16 characters, not bytes, summed over every chunk of one
            // response. Once it passes 8388608 the call fails with ResponseTooLargeException; for
            // example, a chunk that takes the total from 8388600 to 8388610 throws.
            streamedChars.element += chunk.length.toLong()
            if (streamedChars.element > 8388608) {
                throw ResponseTooLargeException("The model response exceeded 8388608 characters.")
            }
        }

        @JvmStatic
        internal suspend fun watchClientConnection(hub: McaServiceHub, connection: ClientConnection, call: GatewayCall) {
            // Probes the client connection every 15 s. Only an IOException from probe leads to the
            // CLIENT_DISCONNECT cancel; if the coroutine itself is cancelled, delay throws and the
            // method ends without cancelling the call.
            while (true) {
                if (!currentCoroutineContext().isActive) {
                    return
                }
                delay(15000L)
                try {
                    connection.probe()
                } catch (e: IOException) {
                    break
                }
            }
            call.cancel(CancelReason.CLIENT_DISCONNECT)
        }

        // The field names written here are the ones parseWorldBookEntry reads back. org.json's put
        // removes the key when the value is null, so a book without assistantId or chatSessionId
        // is written without those keys and reads back as null.
        @JvmStatic
        fun worldBookToJson(book: WorldBook): JSONObject {
            val json = JSONObject()
                .put("id", book.id)
                .put("name", book.name)
                .put("scope", book.scope.wireValue)
                .put("assistantId", book.assistantId)
                .put("chatSessionId", book.chatSessionId)
                .put("enabled", book.enabled)
                .put("createdAt", book.createdAt)
                .put("updatedAt", book.updatedAt)
                .put("originalJson", book.originalJson)
            val entryArray = JSONArray()
            for (entry in book.entries as List<WorldBookEntry>) {
                entryArray.put(
                    JSONObject()
                        .put("id", entry.id)
                        .put("keys", JSONArray(entry.keys))
                        .put("secondaryKeys", JSONArray(entry.secondaryKeys))
                        .put("content", entry.content)
                        .put("enabled", entry.enabled)
                        .put("constant", entry.constant)
                        .put("priority", entry.priority)
                        .put("selective", entry.selective)
                        .put("useRegex", entry.useRegex)
                        .put("caseSensitive", entry.caseSensitive)
                )
            }
            return json.put("entries", entryArray)
        }

        @JvmStatic
        fun sanitizeLogLine(hub: McaServiceHub, value: String): String {
            // Carriage returns, line feeds and tabs become spaces so that one message stays on one
            // log line; the result is then trimmed and cut to 300 characters, so ' a\nb\t' becomes
            // 'a b'.
            val pattern = Pattern.compile("[\\r\\n\\t]")
            val replaced = pattern.matcher(value).replaceAll(" ")
            return replaced.trim().take(300)
        }

        @JvmStatic
        fun toCheckpoint(row: CheckpointRow): VideoMediaRecord {
            // Copies every column of the media row positionally, so the argument order must follow
            // VideoMediaRecord's constructor parameter order.
            return VideoMediaRecord(
                row.mediaId, row.runId, row.mimeType, row.relativePath, row.sizeBytes, row.sha256, row.width,
                row.height, row.durationUs, row.fps, row.frameCount, row.codec,
                row.hasAudio, row.createdAt, row.deletedAt,
            )
        }

        @JvmStatic
        fun toRun(row: VideoRunEntity): VideoRunRow {
            // Positional copy of a run entity into a VideoRunRow; the argument order must follow
            // VideoRunRow's constructor, from runId through terminalAt.
            return VideoRunRow(
                row.runId, row.attemptId, row.requestId, row.stateVersion, row.snapshotJson, row.workflowId, row.revisionId,
                row.backend, row.state, row.resourceState, row.stage, row.step, row.stepTotal,
                row.errorCode, row.errorDetail, row.outputMediaId, row.remoteEndpointId,
                row.remotePromptId, row.createdAt, row.updatedAt, row.terminalAt,
            )
        }

        // Builds a whole WorldBook from one JSON object and fills each missing field. A blank id
        // gets a fresh random UUID, so a record without an id gets a different id on every read. A
        // blank name becomes 'Imported World Book', and missing timestamps become the current
        // time.
        @JvmStatic
        fun parseWorldBookEntry(json: JSONObject): WorldBook {
            // A missing entries array gives an empty list. An element that is not a JSON object
            // makes getJSONObject throw, and in lenient reads that drops the whole book.
            val entries = json.optJSONArray("entries")?.let { entryArray ->
                List(entryArray.length()) { index ->
                    val entry = entryArray.getJSONObject(index)
                    // Entries get the same treatment: a blank entry id becomes a random UUID. An
                    // entry is enabled unless the key is present and reads false, so a missing key
                    // or a non-boolean value counts as enabled. The other flags default to false
                    // and the priority to 0.
                    WorldBookEntry(
                        entry.optString("id").let { if (it.isBlank()) UUID.randomUUID().toString() else it },
                        parseKeyList(entry.optJSONArray("keys")),
                        parseKeyList(entry.optJSONArray("secondaryKeys")),
                        entry.optString("content"),
                        !entry.has("enabled") || entry.optBoolean("enabled", true),
                        entry.optBoolean("constant", false),
                        entry.optInt("priority", 0),
                        entry.optBoolean("selective", false),
                        entry.optBoolean("useRegex", false),
                        entry.optBoolean("caseSensitive", false),
                    )
                }
            }.orEmpty()

            val id = json.optString("id").let { if (it.isBlank()) UUID.randomUUID().toString() else it }
            val name = json.optString("name").let { if (it.isBlank()) "Imported World Book" else it }
            val scope = ScopeKind.fromWire(json.optString("scope"))
            val assistantId = json.optString("assistantId").takeUnless { it.isBlank() }
            val chatSessionId = json.optString("chatSessionId").takeUnless { it.isBlank() }
            val enabled = !json.has("enabled") || json.optBoolean("enabled", true)
            val createdAt = json.optLong("createdAt", System.currentTimeMillis())
            val updatedAt = json.optLong("updatedAt", System.currentTimeMillis())
            // optString returns the text 'null' for a JSON null, so that literal is treated like a
            // blank value and becomes null.
            val originalJson = json.optString("originalJson").takeUnless { it.isBlank() || it == "null" }
            return WorldBook(
                id, name, scope, assistantId, chatSessionId, entries, enabled, createdAt, updatedAt, originalJson,
            )
        }

        // Keys are trimmed and blank ones dropped; a missing array gives no keys.
        private fun parseKeyList(array: JSONArray?): List<String> {
            if (array == null) return emptyList()
            return List(array.length()) { index -> array.optString(index).trim() }
                .filterNot { it.isBlank() }
        }

        // Replaces an oversized tool result with a bounded summary object.
        @JvmStatic
        fun truncationSummary(sha256: String, excerpt: String, artifactRefs: List<String>, totalBytes: Int): JsonObj {
            // The field order is fixed: truncated, totalBytes, fullResultSha256, artifactRefs,
            // excerpt. assembleContext first encodes one with an empty excerpt to learn how many
            // bytes the summary itself costs.
            return JsonObj(
                listOf(
                    Pair("truncated", JsonBool(true)),
                    Pair("totalBytes", JsonNum(totalBytes.toString())),
                    Pair("fullResultSha256", JsonStr(sha256)),
                    Pair("artifactRefs", JsonArr(artifactRefs.map { JsonStr(it) })),
                    Pair("excerpt", JsonStr(excerpt)),
                )
            )
        }

        // Scans every directory root into one sorted plan, then writes the archive inside a BACKUP
        // maintenance transaction run by the bridge in primary. A scan error fails the backup
        // before any transaction starts. The result is BackupCreated only when the write task left
        // an archive and the transaction committed; every other outcome becomes BackupFailed,
        // carrying the transaction's own failure where it has one.
        @JvmStatic
        fun createBackup(
            hub: McaServiceHub,
            roots: List<BackupRoot>,
            destination: File,
            initiator: Initiator,
            admission: QuiescenceEvidence,
        ): BackupResult {
            // Backups are written without encryption.
            val encryption = BackupEncryption.DISABLED
            val scanner = hub.secondary as BackupScanner
            val entries = ArrayList<Any?>()
            val digests = LinkedHashMap<Any?, Any?>()
            val skipped = ArrayList<Any?>()
            val totalBytes = Ref.LongRef()
            val firstError = Ref.ObjectRef<Any?>()
            val visited = HashSet<Any?>()
            for (root in roots) {
                val directory = root.root
                if (directory.isDirectory) {
                    // A root whose listing fails (listFiles returns null) is skipped without
                    // error, as is a root that is not a directory.
                    val children = directory.listFiles() ?: continue
                    // Children are scanned in BackupOrder(0) order, each under 'prefix/name' at
                    // depth 0, and every result goes into the shared collections, with any error
                    // left in firstError.
                    for (child in children.sortedWith(BackupOrder(0))) {
                        scanEntry(
                            firstError, scanner, visited, entries, totalBytes, digests, skipped, child,
                            root.archivePrefix + "/" + child.name, 0,
                        )
                    }
                }
            }
            // The final entry order comes from BackupOrder(1), independent of the order in which
            // the scan found the entries.
            val sortedEntries = entries.sortedWith(BackupOrder(1))
            val bytes = totalBytes.element
            // Only roots that exist as directories contribute a top-level directory name to the
            // plan.
            val directoryNames = ArrayList(roots.filter { it.root.isDirectory }.map { it.archivePrefix })
            val error = firstError.element as MaintenanceError?
            val plan = BackupPlan(sortedEntries, skipped, bytes, directoryNames, digests, error)
            if (error != null) {
                return BackupFailed(error)
            }
            val archiveRef = Ref.ObjectRef<Any?>()
            val bridge = hub.primary as ServiceBridge
            val stagingRoot = bridge.dataRoot as File
            val summary = "entries=" + sortedEntries.size + ";bytes=" + bytes
            // The write task gets the plan and the destination and leaves the written archive in
            // archiveRef. The transaction detail records entry count and byte total, for example
            // 'entries=12;bytes=4096'.
            val task = BackupWriteTask(hub, plan, destination, encryption, archiveRef, 4)
            // MaintenanceRequest(kind, requester, quiescence, targetRoot, entries, sourceFile, force,
            // sizeBytes, deadlineMillis, detail, policy, 416 = no source file, zero size and deadline).
            val outcome = bridge.execute(
                TransactionRequest(
                    MaintenanceOperation.BACKUP, initiator, admission, stagingRoot, emptyList<Any?>(), null, false,
                    0L, 0L, summary, task, 416,
                )
            )
            // Both conditions are needed: a committed transaction whose task wrote nothing, or an
            // archive from a transaction that did not commit, falls through to the failures below.
            val archive = archiveRef.element as ArchiveWritten?
            if (archive != null && outcome is TransactionCommitted) {
                return BackupCreated(archive.archive, archive.manifest, archive.archiveBytes, archive.archiveSha256, outcome.transactionId)
            }
            if (outcome is TransactionRejected) {
                return BackupFailed(outcome.failure)
            }
            if (outcome is TransactionFailed) {
                return BackupFailed(outcome.failure)
            }
            if (outcome is TransactionRolledBack) {
                return BackupFailed(outcome.failure)
            }
            return BackupFailed(MaintenanceError(MaintenanceErrorKind.INTERNAL, "backup transaction did not commit", false, null))
        }
    }

    /**
     * Fetches the release feed at url and asks the server for a 304 when lastEtag is non-blank.
     * use closes the response on every path, including the early 304 return.
     */
    fun fetchLatestRelease(url: String, lastEtag: String?): QnnRuntimeMarker {
        val builder = uf.j_2(1)
        builder.A(url)
        builder.n("Accept", "application/vnd.github+json")
        builder.n("X-GitHub-Api-Version", "2022-11-28")
        builder.n("User-Agent", "MCA-App-Update")
        if (lastEtag != null) {
            // A blank ETag counts as none, so no If-None-Match header is sent for it.
            val ifNoneMatch = if (!lastEtag.isBlank()) lastEtag else null
            if (ifNoneMatch != null) {
                builder.n("If-None-Match", ifNoneMatch)
            }
        }
        builder.i()
        val request = builder.g()
        val client = primary as uh.p_2
        val response = yh.h_2(client, request, false).f()
        response.use {
            val code = response.Y
            // A 304 gives ReleaseNotModified carrying the server's ETag, or the caller's one when
            // the response has none.
            if (code == 304) {
                return ReleaseNotModified(uh.s_2.a("ETag", response) ?: lastEtag)
            }
            // Any other non-success status throws with the HTTP code in its message.
            if (!response.b()) {
                throw IllegalArgumentException("GitHub 更新检查失败：HTTP $code")
            }
            val responseBody = response.p0 ?: throw IllegalArgumentException("GitHub 更新响应为空。")
            // The body is read with a 1 MiB cap before it is parsed. The raw text and the response
            // ETag go into FetchedRelease alongside the parsed release.
            val body = ReleaseFeed.readBounded(responseBody, 1048576L, "GitHub 更新响应过大。")
            return FetchedRelease(ReleaseFeed.parseRelease(body), body, uh.s_2.a("ETag", response))
        }
    }

    fun fetchChecksumFile(url: String): String {
        // The URL must pass ReleaseFeed.isTrustedAssetUrl before any request is built.
        if (!ReleaseFeed.isTrustedAssetUrl(url)) {
            throw IllegalArgumentException("更新资产地址不是受信任的 GitHub HTTPS 地址。")
        }
        val builder = uf.j_2(1)
        builder.A(url)
        builder.n("Accept", "text/plain,application/octet-stream;q=0.8,*/*;q=0.1")
        builder.n("User-Agent", "MCA-App-Update")
        builder.i()
        val request = builder.g()
        val client = primary as uh.p_2
        val response = yh.h_2(client, request, false).f()
        return response.use {
            if (!response.b()) {
                throw IllegalArgumentException("读取更新校验文件失败：HTTP ${response.Y}")
            }
            val text = response.p0 ?: throw IllegalArgumentException("更新校验文件为空。")
            // The checksum text is capped at 64 KiB and returned as read, without parsing.
            ReleaseFeed.readBounded(text, 65536L, "更新校验文件过大。")
        }
    }

    /**
     * Kind 9 read, taken without the monitor. The distinguished thread key reads secondary
     * directly; any other key is looked up in whichever map the reference holds right now, and a
     * negative index means no value, which gives null.
     */
    fun readCurrentValue(): Any? {
        val threadId = e1.l_2.b()
        if (threadId == e1.n_2.a) {
            return secondary
        }
        @Suppress("UNCHECKED_CAST")
        val map = (tertiary as AtomicReference<e1.m_2>).get()
        val index = map.a(threadId)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    /**
     * Resolves the kind's lazy cache directory on the first call and returns the same File
     * afterwards.
     */
    fun getCacheDirectory(): File {
        @Suppress("UNCHECKED_CAST")
        return (tertiary as Lazy<File>).value
    }

    /**
     * pkg must be a kind 21 hub from readZipPackage (or SkillInstaller's document walk), and this receiver must be kind 20. The id
     * digest covers the name, a NUL, sorted "path:size" lines and sorted script paths. File
     * contents are not part of it, so a package with the same name, paths and sizes maps to the
     * same id and hits VERSION_CONFLICT.
     */
    fun buildSkillSnapshot(pkg: McaServiceHub, sourceKind: String, sourceRef: String): SkillManifest {
        val manifest = pkg.primary as ParsedDocument
        @Suppress("UNCHECKED_CAST")
        val files = pkg.secondary as List<SkillFile>
        val metadata = manifest.frontmatter
        val name = metadata.name
        @Suppress("UNCHECKED_CAST")
        val scripts = pkg.tertiary as List<String>
        val builder = StringBuilder()
        builder.append(name)
        builder.append('\u0000')
        for (file in files.sortedWith(SkillPathOrder(0))) {
            builder.append(file.path)
            builder.append(':')
            builder.append(file.sizeBytes)
            builder.append('\n')
        }
        for (script in scripts.sorted()) {
            builder.append("script:")
            builder.append(script)
            builder.append('\n')
        }
        // Only the first 8 characters of the digest go into the id.
        val digest = androidx.media3.common.audio.k_2.C0(builder.toString()).take(8)
        val lower = name.lowercase(Locale.ROOT)
        val slugChars = ArrayList<Char>(lower.length)
        for (c in lower) {
            // Keeps only ASCII lowercase letters and digits ('{' follows 'z' and ':' follows '9');
            // everything else, including accented and non-Latin letters, becomes '-'.
            slugChars.add(if ('a' <= c && c < '{' || '0' <= c && c < ':') c else '-')
        }
        // Dashes are trimmed before runs of them are collapsed and the slug is cut to 40
        // characters, so 'My  Skill!' becomes 'my--skill-', then 'my--skill', then 'my-skill'. The
        // cut can leave a trailing dash, which the id pattern allows.
        val trimmed = slugChars.joinToString("").trim('-')
        val collapsed = Pattern.compile("-+").matcher(trimmed).replaceAll("-")
        val slug = collapsed.take(40)
        // A name with no ASCII letters or digits leaves an empty slug and falls back to 'skill',
        // so such skills differ only by digest. The longest id is 40 + 1 + 8 = 49 characters,
        // within the 64 the pattern below allows.
        val skillId = (if (slug.isBlank()) "skill" else slug) + "-" + digest
        val root = (primary as RuntimeStore).root
        if (1L < 1L) {
            throw IllegalArgumentException("snapshot version must be positive")
        }
        if (!Pattern.compile("^[a-z0-9][a-z0-9._-]{0,63}$").matcher(skillId).matches()) {
            SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "invalid skill id for snapshot storage")
        }
        // Every snapshot is version 1, so installing a package whose id already has a directory
        // under the root fails with VERSION_CONFLICT instead of adding another version.
        val snapshotId = "$skillId-v1"
        val target = File(root, snapshotId)
        if (target.exists()) {
            SkillFailures.fail(SkillErrorCode.VERSION_CONFLICT, "snapshot '$snapshotId' already exists")
        }
        // An empty file list is refused before any staging directory is created.
        if (files.isEmpty()) {
            SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "a Skill snapshot must contain SKILL.md")
        }
        // The staging directory sits inside the same root, so the rename below stays on one file
        // system, and its random name keeps concurrent installs apart.
        val staging = File(root, ".staging-" + UUID.randomUUID())
        val sha256: String
        val storedFiles: List<StoredSkillFile>
        try {
            val written = RuntimeStore.stageSkillSnapshot(staging, files)
            sha256 = written.first
            val stored = written.second
            try {
                // The atomic rename is tried first. On any failure a plain move is attempted, and
                // if that fails too, the catch below removes the staging directory.
                Files.move(staging.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE)
            } catch (e: Exception) {
                Files.move(staging.toPath(), target.toPath())
            }
            // The snapshot is made read-only only after it has its final name.
            RuntimeStore.makeReadOnlyRecursively(target)
            storedFiles = Collections.unmodifiableList(stored)
            if (!Pattern.compile("^[a-z0-9][a-z0-9._-]{0,79}$").matcher(snapshotId).matches()) {
                throw IllegalArgumentException("stored snapshot id is invalid")
            }
            if (!Pattern.compile("^[0-9a-f]{64}$").matcher(sha256).matches()) {
                throw IllegalArgumentException("stored snapshot sha256 is invalid")
            }
        } catch (e: SkillException) {
            // Skill failures pass through unchanged after cleanup; any other exception becomes
            // STORE_FAILURE with the cause attached.
            RuntimeStore.deleteRecursively(staging)
            throw e
        } catch (e: Exception) {
            RuntimeStore.deleteRecursively(staging)
            throw SkillException(
                SkillFailure(SkillErrorCode.STORE_FAILURE, "could not write the private Skill snapshot", null, null),
                e,
            )
        }
        // The allowed-tool patterns become the manifest's requirements; without an allowed-tools
        // entry there are none.
        val requirements = metadata.allowedTools?.entries?.map { it.pattern() } ?: emptyList()
        // The source reference carries the content hash, as 'sourceRef:sha256'.
        val source = SkillSource(sourceKind, "$sourceRef:$sha256")
        // Attachments are every stored relative path except SKILL.md, sorted.
        val attachments = storedFiles.map { it.relativePath }.filter { it != "SKILL.md" }.sorted()
        @Suppress("UNCHECKED_CAST")
        val installedAt = ((tertiary as ValueSupplier<*>).invoke() as Number).toLong()
        return SkillManifest(
            skillId, name, metadata.description, metadata.packageVersion, source, sha256, "SKILL.md", false,
            requirements, attachments, 1L, snapshotId, installedAt, metadata.metadata, 1,
        )
    }

    /**
     * Like isCurrent, except that a null generation also counts as current.
     */
    fun isCurrentOrUnset(generation: Long?): Boolean {
        return generation == null || (primary as AtomicLong).get() == generation
    }

    /**
     * True when any of the three kind 19 containers is non-empty.
     */
    fun hasPendingEntries(): Boolean =
        !(((primary as id.e_2).s_3 as j2.x1_2).isEmpty() &&
            ((tertiary as id.e_2).s_3 as j2.x1_2).isEmpty() &&
            ((secondary as id.e_2).s_3 as j2.x1_2).isEmpty())

    /**
     * One append-only JSON Lines file per transaction, named '<transactionId>.jsonl' inside the
     * journal directory; the id is used as given.
     */
    fun journalFile(transactionId: String): File = File(primary as File, "$transactionId.jsonl")

    /**
     * Lenient read under the store monitor. A read that throws, for instance because the file is
     * not a JSON array, gives an empty list instead.
     */
    fun loadWorldBooks(): List<WorldBook> {
        synchronized(tertiary!!) {
            return runCatching { readWorldBookFile(true) }.getOrDefault(emptyList())
        }
    }

    /**
     * Loads the local image model catalog under the global model-path lock and repairs it as it
     * goes. The stored JSON is parsed, legacy entries are removed and their paths suppressed, and
     * the selection is normalized. With refresh, variants are expanded, each model is
     * re-inspected, stale downloads are cleaned and newly discovered models merged in. Apart from
     * the legacy cleanup, which always rewrites the catalog, the list is written back only when
     * the final step changed it.
     */
    fun loadLocalImageModels(refresh: Boolean): List<LocalImageModel> {
        synchronized(LocalImagePaths.LOCK) {
            val prefs = secondary as SharedPreferences
            val raw = prefs.getString("local_image_models_json", null) ?: ""
            // A catalog that fails to parse is treated as empty. Its raw text is saved under
            // catalog_recovery_raw only if no recovery copy exists yet, so the first bad catalog
            // is the one kept.
            var models: List<LocalImageModel> = runCatching { LocalImageCatalogParser.parse(raw) }.getOrElse {
                // Keep the unparsable catalog so it can be recovered later.
                if (!prefs.contains("catalog_recovery_raw")) {
                    prefs.edit().putString("catalog_recovery_raw", raw).apply()
                }
                emptyList()
            }
            if (!raw.isBlank()) {
                val rawCount = runCatching { JSONArray(raw).length() }.getOrDefault(0)
                // If parsing kept fewer models than the raw array holds, some entries were
                // dropped, and the raw text is kept under the same once-only rule: a raw array of
                // 5 parsed into 4 models saves a copy.
                if (rawCount > models.size && !prefs.contains("catalog_recovery_raw")) {
                    prefs.edit().putString("catalog_recovery_raw", raw).apply()
                }
            }
            val legacy = models.filter { LocalImageCatalog.isLegacyEntry(it) }
            if (legacy.isNotEmpty()) {
                // Legacy entries leave the list and their owned paths join the suppressed set, so
                // discovery does not bring them back.
                val remaining = models.filter { !legacy.contains(it) }
                val suppressed = LocalImageCatalog.suppressedPaths(this)
                val legacyPaths = legacy.flatMap { LocalImageModelTools.ownedPaths(it) }
                val mergedSuppressed = suppressed + legacyPaths
                // A selection that points at a removed legacy model, by id or alias, is cleared
                // before normalization.
                val selected = selectedLocalImageModelId(this)
                    ?.takeUnless { id -> legacy.any { it.matchesIdOrAlias(id) } }
                val normalized = LocalImageModelTools.normalizeSelection(selected, remaining)
                // The raw catalog goes along as recovery data only when no recovery copy exists
                // yet.
                val recoveryRaw = if (!raw.isBlank() && !prefs.contains("catalog_recovery_raw")) raw else null
                // A failed write is ignored, and the cleaned list is still used for the rest of
                // this call.
                runCatching {
                    LocalImageCatalog.writeCatalog(
                        this, normalized, suppressed = mergedSuppressed, selectedId = selected, recoveryRaw = recoveryRaw,
                    )
                }
                models = normalized
            }
            val result: List<LocalImageModel>
            if (!refresh) {
                // Without refresh only the selection is normalized, and the catalog is rewritten
                // when that changed the list.
                result = LocalImageModelTools.normalizeSelection(selectedLocalImageModelId(this), models)
                if (result != models) {
                    LocalImageCatalog.writeCatalog(this, result)
                }
            } else {
                // Refresh works on every model's expanded variants rather than on the stored
                // entries.
                val expanded = models.flatMap { LocalImageModelTools.expandVariants(it) }
                // Discovered models are kept only when isInside reports false for their path
                // against their bundle root, or against that root's parent when the root is not a
                // directory; models from other sources are always kept.
                val kept = expanded.filter { model ->
                    if (model.source == "local:discovered") {
                        var file: File? = File(model.bundleRoot ?: model.path)
                        if (!file!!.isDirectory) {
                            file = file.parentFile
                        }
                        !LocalImageModelTools.isInside(file, File(model.path))
                    } else {
                        true
                    }
                }
                // A model whose inspection throws is kept, with its verification reset to UNKNOWN,
                // an empty message and fingerprint, and time 0, so one unreadable model does not
                // abort the refresh.
                val inspected = kept.map { model ->
                    runCatching { LocalImageModelTools.inspect(model) }.getOrElse {
                        model.copy(
                            verificationStatus = LocalImageModelStatus.UNKNOWN,
                            verificationMessage = "",
                            verifiedAt = 0L,
                            verifiedContentFingerprint = "",
                        )
                    }
                }
                // Stale download files are cleaned only while no managed download is active, so a
                // file still being written is left alone.
                if (!ManagedModelDownloadWorker.isDownloadActive) {
                    LocalImageModelTools.cleanDirectory(getCacheDirectory(), StaleDownloadFilter(29))
                }
                val suppressed = LocalImageCatalog.suppressedPaths(this)
                val discovered = LocalImageCatalog.discoverModels(this, inspected)
                // A newly discovered model is added only when neither its path key nor its
                // canonical path is suppressed.
                val added = discovered.filter {
                    !suppressed.contains(LocalImageModelTools.pathKey(it)) &&
                        !suppressed.contains(LocalImageModelTools.canonical(it.path))
                }
                if (added.isEmpty()) {
                    result = LocalImageModelTools.normalizeSelection(selectedLocalImageModelId(this), inspected)
                    if (result != models) {
                        runCatching { LocalImageStore.saveModels(this, result) }
                    }
                } else {
                    val merged = inspected + added
                    // When models were added, the merged list is normalized and then sorted with
                    // LocalImageModelOrder(15).
                    result = LocalImageModelTools.normalizeSelection(selectedLocalImageModelId(this), merged)
                        .sortedWith(LocalImageModelOrder(15))
                    if (result != models) {
                        // Save failures are ignored, and the caller still gets the new list.
                        runCatching { LocalImageStore.saveModels(this, result) }
                    }
                }
            }
            return result
        }
    }

    /**
     * Binds a token to the current lease while holding the lease monitor. It succeeds only when
     * the token's id is the generation, the slot belongs to that generation and to the same owner
     * object (compared by identity), and the counter has not moved on. The first token is stored;
     * later calls succeed only with an equal token. At generation 7, attaching T gives true, T
     * again true and U false; after releaseLease moves the counter to 8, every attach for 7 gives
     * false.
     */
    fun attachLeaseToken(generation: Long, owner: Job, token: LeaseToken): Boolean {
        val state = secondary as com.google.android.gms.common.api.internal.e_2
        synchronized(state.X as Any) {
            if (token.id != generation) {
                return false
            }
            val slot = state.Z as LeaseSlot?
            if (slot != null && slot.id == generation && slot.owner === owner &&
                (state.s_3 as AtomicLong).get() == generation
            ) {
                val current = slot.token
                if (current == null) {
                    slot.token = token
                    return true
                }
                return current == token
            }
            return false
        }
    }

    /**
     * Changes the slot's mode under the same monitor and the same generation and owner checks as
     * attachLeaseToken, with no token check; a stale generation or another owner gets false and
     * changes nothing.
     */
    fun setLeaseMode(generation: Long, owner: Any, mode: LeaseMode): Boolean {
        val state = secondary as com.google.android.gms.common.api.internal.e_2
        synchronized(state.X as Any) {
            val slot = state.Z as LeaseSlot?
            if (slot != null && slot.id == generation && slot.owner === owner &&
                (state.s_3 as AtomicLong).get() == generation
            ) {
                slot.mode = mode
                return true
            }
            return false
        }
    }

    /** The HTTP status for a gateway failure code, as ClientRequestHandler asks it of this hub. */
    fun classifyErrorStatus(code: String): Int = classifyErrorStatus(this, code)

    /** isCurrent under the name ConditionalStateTransform, ChatRunCoordinator and ConversationSyncLambda call. */
    fun isLatestRevision(generation: Long?): Boolean = isCurrent(generation)

    /** isCurrent under the names ImageActionHandler (a run's generation) and ChatActionLambda (the metrics' request) call. */
    fun isActiveGeneration(generation: Long?): Boolean = isCurrent(generation)

    fun isActiveRequest(generation: Long?): Boolean = isCurrent(generation)

    /** isCurrent under the name AssistantReplaceTransform calls (the run's generation it carries). */
    fun isActive(generation: Long?): Boolean = isCurrent(generation)

    /**
     * One gateway call as ChatStreamJob and ClientRequestHandler await it: runGatewayCall on this
     * hub, each backend event handed to onEvent.
     */
    internal suspend fun awaitGatewayCall(
        request: GatewayRequest,
        call: GatewayCall,
        scope: CoroutineScope,
        onEvent: (Any?) -> Any?,
    ): StreamOutcome = runGatewayCall(this, request, call, scope, onEvent)

    /**
     * ChatStreamJob's heartbeat job: every 15 s (the connection watchdog's period) an empty chunk
     * and an SSE comment keep the stream open; a failed write means the client is gone, so the
     * call is cancelled with CLIENT_DISCONNECT, as watchClientConnection does.
     */
    internal suspend fun writeHeartbeats(writer: app.chat2.SseWriter, call: GatewayCall) {
        while (currentCoroutineContext().isActive) {
            delay(15000L)
            try {
                writer.writeHeartbeat()
            } catch (e: IOException) {
                call.cancel(CancelReason.CLIENT_DISCONNECT)
                return
            }
        }
    }

    /**
     * The lease generation check: true only for a non-null value equal to the counter at this
     * moment, so a value taken before releaseLease or cancelReservation bumped the counter fails.
     * With the counter at 5, 5 gives true, and 4 or null give false.
     */
    fun isCurrent(generation: Long?): Boolean {
        return generation != null && (primary as AtomicLong).get() == generation
    }

    /** isCurrent under the names its Java callers use (a chat run's version, a load token). */
    fun isVersionCurrent(generation: Long?): Boolean = isCurrent(generation)

    fun isCurrentLoadToken(token: Long): Boolean = isCurrent(token)

    /**
     * Gathers process and device memory figures, all in KiB; each probe that can fail falls back
     * to 0 rather than failing the whole read.
     */
    fun readMemoryStats(): MemoryStats {
        val info = runCatching {
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            memoryInfo
        }.getOrNull()
        val snapshot = app.util.MathUtils.readMemorySnapshot(primary as Context)
        val runtime = Runtime.getRuntime()
        // PSS comes from Debug.MemoryInfo and is 0 when getting that failed.
        val pssKb = info?.totalPss?.toLong() ?: 0L
        // RSS is read from the VmRSS line of /proc/self/status, whose second whitespace-separated
        // field is already in kB, so 'VmRSS:   123456 kB' gives 123456; a missing line or an
        // unreadable file gives 0.
        val rssKb = runCatching {
            BufferedReader(
                InputStreamReader(FileInputStream(File("/proc/self/status")), Charsets.UTF_8),
                8192,
            ).use { reader ->
                val line = reader.lineSequence().firstOrNull { it.startsWith("VmRSS:") }
                val value = line?.let { Regex("\\s+").split(it).getOrNull(1) }?.toLongOrNull()
                value ?: 0L
            }
        }.getOrDefault(0L)
        // The native heap figures and the JVM's used heap (total minus free) are in bytes and are
        // divided by 1024.
        val nativeAllocatedKb = runCatching { Debug.getNativeHeapAllocatedSize() / 1024L }.getOrDefault(0L)
        val nativeHeapKb = runCatching { Debug.getNativeHeapSize() / 1024L }.getOrDefault(0L)
        val jvmUsedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L
        // The device figures from the snapshot are bytes too and are divided the same way, so
        // 2147483648 available bytes become 2097152.
        return MemoryStats(
            pssKb,
            rssKb,
            nativeAllocatedKb,
            nativeHeapKb,
            jvmUsedKb,
            snapshot.availableBytes / 1024L,
            snapshot.totalBytes / 1024L,
            snapshot.advertisedBytes / 1024L,
            snapshot.thresholdBytes / 1024L,
            snapshot.lowMemory,
            snapshot.procMemAvailableBytes / 1024L,
            snapshot.procMemFreeBytes / 1024L,
            snapshot.procCachedBytes / 1024L,
            snapshot.procSReclaimableBytes / 1024L,
            snapshot.effectiveThresholdBytes() / 1024L,
        )
    }

    /**
     * Reports one finished worker attempt to the callback in primary and then lets the service
     * wind down. Success reports the result stored for the attempt and removes it, so it is handed
     * out once; failure reports the error code's name and the detail; a stop reports
     * CANCELLED_AFTER_NATIVE_STOP. An unknown outcome throws before anything is reported.
     */
    fun reportWorkerResult(attempt: String, outcome: MathUtils) {
        val callback = primary as ImageWorkerCallback
        val service = secondary as LocalVideoWorkerService
        val result: Triple<String, String?, String?> = when (outcome) {
            is AttemptSucceeded -> Triple("succeeded", null, service.core.results.remove(attempt) as String?)
            is AttemptFailed -> Triple("failed", outcome.code.name, outcome.detail)
            is AttemptStopped -> Triple("stopped", "CANCELLED_AFTER_NATIVE_STOP", null)
            else -> throw IllegalArgumentException("unknown worker outcome: $outcome")
        }
        val status = result.first
        val code = result.second
        val detail = result.third
        // Callback and unlink failures are swallowed, so a client whose process has died does not
        // keep the service in the foreground.
        runCatching { callback.onJobFinished(status, code, detail) }
        val recipient = tertiary as WorkerDeathRecipient
        runCatching { callback.asBinder().unlinkToDeath(recipient, 0) }
        // Runs after the report for every known outcome.
        service.leaveForegroundAndStopWhenIdle()
    }

    /**
     * Opens the archive entry stored under file.path; getValue throws NoSuchElementException for a
     * path the kind 23 map does not hold, directories included.
     */
    fun openArchiveFile(file: ArchiveFileRef): InputStream {
        val archive = primary as SkillArchive
        @Suppress("UNCHECKED_CAST")
        val entries = secondary as Map<String, ArchiveEntry>
        return archive.openToolEntry(entries.getValue(file.path))
    }

    /**
     * Replaces the target atomically where the file system supports it, and otherwise with a plain
     * replacing move; any other I/O failure propagates. The world-book store uses it to promote
     * its pending file.
     */
    fun moveReplacing(source: File) {
        val target = primary as File
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } catch (_: AtomicMoveNotSupportedException) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }

    /**
     * Reads evidence records from the kind 24 file. No file means no records, but once a file
     * exists any problem throws: more than 262144 bytes, text that is not JSON, a root that is not
     * an object, a schema other than the number 1, or no records array.
     */
    fun readNativeToolEvidence(): List<NativeToolEvidence> {
        val file = primary as File
        if (!file.isFile) {
            return emptyList()
        }
        if (file.length() > 262144L) {
            throw IllegalStateException("native tool evidence file is oversized")
        }
        val parsed = (tertiary as JsonCodec).parse(file.readText(Charsets.UTF_8)) as? JsonParsed
            ?: throw IllegalStateException("native tool evidence is not valid JSON")
        val root = parsed.value as? JsonObj
            ?: throw IllegalStateException("native tool evidence must be an object")
        val fields = root.entries.toMap()
        if ((fields["schema"] as? JsonNum)?.text?.toIntOrNull() != 1) {
            throw IllegalStateException("native tool evidence has an unsupported schema")
        }
        val records = (fields["records"] as? JsonArr)?.items
            ?: throw IllegalStateException("native tool evidence has no records")
        // Every row must be an object with providerId, modelId and wireVersion strings and a
        // whole-number verifiedAtMillis; one bad row fails the whole read, and a value such as 1.5
        // fails toLongOrNull.
        return records.map { row ->
            val rowObject = row as? JsonObj
                ?: throw IllegalStateException("native tool evidence row must be an object")
            val rowFields = rowObject.entries.toMap()
            val providerId = (rowFields["providerId"] as? JsonStr)?.value
                ?: throw IllegalStateException("providerId is missing")
            val modelId = (rowFields["modelId"] as? JsonStr)?.value
                ?: throw IllegalStateException("modelId is missing")
            val wireVersion = (rowFields["wireVersion"] as? JsonStr)?.value
                ?: throw IllegalStateException("wireVersion is missing")
            val verifiedAt = (rowFields["verifiedAtMillis"] as? JsonNum)?.text?.toLongOrNull()
                ?: throw IllegalStateException("verifiedAtMillis is missing")
            NativeToolEvidence(verifiedAt, providerId, modelId, wireVersion)
        }
    }

    /**
     * ensureMigrated runs first, so a completed but unpromoted pending write is seen. A missing
     * file gives an empty list, and text that is not a JSON array throws in both modes. Lenient
     * mode skips books that fail to parse; strict mode throws on the first one.
     */
    fun readWorldBookFile(lenient: Boolean): List<WorldBook> {
        ensureMigrated()
        val file = primary as File
        if (!file.isFile) return emptyList()
        val array = JSONArray(file.readText(Charsets.UTF_8))
        return buildList(array.length()) {
            for (index in 0 until array.length()) {
                if (lenient) {
                    val book = runCatching { parseWorldBookEntry(array.getJSONObject(index)) }.getOrNull()
                    if (book != null) {
                        add(book)
                    }
                } else {
                    add(parseWorldBookEntry(array.getJSONObject(index)))
                }
            }
        }
    }

    /**
     * Validates a ZIP Skill package from its central directory and turns it into a kind 21 hub.
     * The parsed entry list is cached in archive.state, so a second call on the same archive
     * reuses it. Every entry is checked against the package rules: no multi-disk or ZIP64, no
     * encryption, stored or deflated only, regular files and directories only, unique normalized
     * paths, and size and ratio limits. Then SKILL.md is read with a 64 KiB cap and parsed, and
     * the other files are sorted into resources and scripts.
     */
    fun readZipPackage(archive: SkillArchive): McaServiceHub {
        @Suppress("UNCHECKED_CAST")
        var entries = archive.state as List<ZipEntryInfo>?
        if (entries == null) {
            val source = archive.source as RandomAccessSource
            val file = source.source as RandomAccessFile
            // 22 bytes is the size of an end-of-central-directory record with no comment, the
            // smallest valid ZIP file.
            if (file.length() < 22L) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "file is too small to be a ZIP package")
            }
            // The record must lie within the last 22 + 65535 bytes, since the comment field is at
            // most 65535 bytes long; smaller files are read whole.
            val tailLength = Math.min(file.length(), 65557L).toInt()
            val tailOffset = file.length() - tailLength
            val tail = source.readBytes(tailLength, tailOffset)
            // Scan backwards for the end-of-central-directory signature.
            var eocd = tailLength - 22
            // The search starts at the last offset where a 22-byte record fits and moves toward
            // the start, so the record nearest the end wins; a 100-byte tail starts at offset 78.
            while (true) {
                if (-1 >= eocd) {
                    eocd = -1
                    break
                }
                if ((ByteBuffer.wrap(tail, eocd, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xffffffffL) ==
                    101010256L
                ) {
                    break
                }
                eocd--
            }
            if (eocd < 0) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "missing ZIP end-of-central-directory record")
            }
            val trailer = ByteBuffer.wrap(tail, eocd, 22).order(ByteOrder.LITTLE_ENDIAN)
            // Skips the signature that has already been matched.
            trailer.int
            val diskNumber = trailer.short.toInt() and 0xffff
            val directoryDisk = trailer.short.toInt() and 0xffff
            val diskEntries = trailer.short.toInt() and 0xffff
            val totalEntries = trailer.short.toInt() and 0xffff
            val directorySize = trailer.int.toLong() and 0xffffffffL
            var offset = trailer.int.toLong() and 0xffffffffL
            val commentLength = trailer.short.toInt() and 0xffff
            // Spanned archives are refused: both disk numbers must be 0, and this disk's entry
            // count must equal the total.
            if (diskNumber != 0 || directoryDisk != 0 || diskEntries != totalEntries) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "multi-disk ZIP packages are not supported")
            }
            // 0xFFFF or 0xFFFFFFFF in these fields marks a ZIP64 archive, which is refused.
            if (totalEntries == 65535 || directorySize == 4294967295L || offset == 4294967295L) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "ZIP64 packages are not supported")
            }
            if (totalEntries > 2000) {
                SkillFailures.fail(SkillErrorCode.ENTRY_COUNT_EXCEEDED, "package has more than 2000 entries")
            }
            val eocdOffset = tailOffset + eocd
            // The comment must exactly fill the bytes after the record. With the record at 78 in a
            // 100-byte tail the comment length must be 0, so trailing data, or a signature matched
            // inside a comment, is rejected.
            if (commentLength != tailLength - eocd - 22) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "ZIP comment length is inconsistent")
            }
            val directoryEnd = directorySize + offset
            // The central directory must end at or before the record.
            if (directoryEnd > eocdOffset) {
                SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "central directory lies outside the package")
            }
            archive.position = offset
            val parsed = ArrayList<ZipEntryInfo>(totalEntries)
            val seenPaths = LinkedHashSet<String>()
            var index = 0
            var expandedBytes = 0L
            while (index < totalEntries) {
                // Each central directory header starts with a 46-byte fixed part; the fields read
                // and discarded are the version needed, the modification time and date, the CRC
                // and the internal attributes.
                val header = ByteBuffer.wrap(source.readBytes(46, offset)).order(ByteOrder.LITTLE_ENDIAN)
                if ((header.int.toLong() and 0xffffffffL) != 33639248L) {
                    SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "bad central directory entry")
                }
                val madeBy = header.short.toInt() and 0xffff
                header.short
                val flags = header.short
                val method = header.short.toInt() and 0xffff
                header.short
                header.short
                header.int
                val compressedSize = header.int.toLong() and 0xffffffffL
                val size = header.int.toLong() and 0xffffffffL
                val nameLength = header.short.toInt() and 0xffff
                val extraLength = header.short.toInt() and 0xffff
                val entryCommentLength = header.short.toInt() and 0xffff
                val diskStart = header.short.toInt() and 0xffff
                header.short
                val externalAttributesRaw = header.int
                val localHeaderOffsetRaw = header.int
                val externalAttributes = externalAttributesRaw.toLong() and 0xffffffffL
                val localHeaderOffset = localHeaderOffsetRaw.toLong() and 0xffffffffL
                val nameOffset = offset + 46
                // The next header follows this entry's name, extra field and comment; an entry
                // that reaches past the directory's end is truncated.
                offset = nameLength + nameOffset + extraLength + entryCommentLength
                if (offset > directoryEnd) {
                    SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "central directory entry is truncated")
                }
                // The name is decoded first so that every later failure can name the entry.
                val rawName = SkillArchive.decodeSkillName(null, source.readBytes(nameLength, nameOffset))
                if (diskStart != 0) {
                    SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "multi-disk entry is not supported")
                }
                // Bit 0 (encrypted) or bit 6 (strong encryption) of the general-purpose flags
                // rejects the entry.
                if ((flags.toInt() and 0x41) != 0) {
                    SkillFailures.fail(SkillErrorCode.ENCRYPTED_ENTRY, "encrypted entries are not allowed", rawName)
                }
                if ((flags.toInt() and 0x2000) != 0) {
                    SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "masked local headers are not supported", rawName)
                }
                // Only stored (0) and deflated (8) entries are accepted.
                if (method != 0 && method != 8) {
                    SkillFailures.fail(
                        SkillErrorCode.UNSUPPORTED_COMPRESSION,
                        "unsupported compression method $method",
                        rawName,
                    )
                }
                if (compressedSize == 4294967295L || size == 4294967295L || localHeaderOffset == 4294967295L) {
                    SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "ZIP64 entries are not supported", rawName)
                }
                // Unix mode bits are only present when the entry was made on a Unix host.
                val unixMode: Int? =
                    if ((madeBy ushr 8 and 0xff) == 3) (externalAttributes ushr 16 and 0xffffL).toInt() else null
                // The mode is the high 16 bits of the external attributes when the made-by host
                // byte is 3; for other hosts unixMode stays null and both type checks below are
                // skipped. The 0xF000 mask keeps the file-type bits.
                val fileType: Int? = unixMode?.and(0xf000)
                // File type 0xA000 is a symlink. Apart from that, only no type, regular files
                // (0x8000) and directories (0x4000) are allowed.
                if (fileType != null && fileType == 40960) {
                    SkillFailures.fail(SkillErrorCode.SYMLINK_REJECTED, "symlink entries are not allowed", rawName)
                }
                if (unixMode != null && fileType != 0 && fileType != 32768 && fileType != 16384) {
                    SkillFailures.fail(SkillErrorCode.NON_REGULAR_FILE, "only regular files are allowed", rawName)
                }
                // A trailing slash or the directory mode makes an entry a directory, whose path
                // goes through the directory normalizer; all other entries go through the file
                // one.
                val isDirectory = rawName.endsWith("/") || fileType == 16384
                val path = if (isDirectory) {
                    PathNormalizer.directory(rawName, rawName)
                } else {
                    PathNormalizer.file(rawName, rawName)
                }
                // Paths are compared after normalization, so two raw names that normalize alike
                // count as duplicates.
                if (!seenPaths.add(path)) {
                    SkillFailures.fail(SkillErrorCode.DUPLICATE_PATH, "duplicate normalized path: '$path'", rawName)
                }
                if (isDirectory) {
                    // Directory entries must declare zero sizes.
                    if (size != 0L || compressedSize != 0L) {
                        SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "directory entry carries content", rawName)
                    }
                } else {
                    // These are the same limits as collectSkillDocuments: 256 MiB per file and 512
                    // MiB in total, taken from the declared uncompressed sizes.
                    if (size > 268435456L) {
                        SkillFailures.fail(SkillErrorCode.ENTRY_SIZE_EXCEEDED, "entry exceeds 268435456 bytes", rawName)
                    }
                    expandedBytes += size
                    if (expandedBytes > 536870912L) {
                        SkillFailures.fail(
                            SkillErrorCode.EXPANDED_SIZE_EXCEEDED,
                            "expanded package exceeds 536870912 bytes",
                            rawName,
                        )
                    }
                    // A stored entry must declare equal compressed and uncompressed sizes.
                    if (method == 0 && compressedSize != size) {
                        SkillFailures.fail(SkillErrorCode.MALFORMED_ZIP, "stored entry has inconsistent sizes", rawName)
                    }
                    // Integer division of the declared sizes caps expansion at 100:1: 1000 bytes
                    // from 10 passes (100), from 9 fails (111), and a non-empty entry claiming 0
                    // compressed bytes always fails.
                    if (size > 0L && (compressedSize == 0L || size / Math.max(1L, compressedSize) > 100L)) {
                        SkillFailures.fail(
                            SkillErrorCode.COMPRESSION_RATIO_EXCEEDED,
                            "entry exceeds the 100:1 compression ratio",
                            rawName,
                        )
                    }
                }
                parsed.add(ZipEntryInfo(path, isDirectory, method, compressedSize, size, localHeaderOffset, unixMode))
                index++
            }
            // Rejects a file whose path is an ancestor of another entry. Each entry's prefixes,
            // cut back at each '/', are checked against the file paths, so a file 'docs' and an
            // entry 'docs/a.md' conflict.
            val filePaths = parsed.filter { !it.isDirectory }.map { it.path }.toHashSet()
            for (entry in parsed) {
                var prefix = entry.path
                val path = entry.path
                while (true) {
                    if (filePaths.contains(prefix) && prefix != path) {
                        SkillFailures.fail(SkillErrorCode.PATH_CONFLICT, "a file path is a prefix of another entry", path)
                    }
                    val slash = prefix.lastIndexOf('/')
                    if (slash <= 0) {
                        break
                    }
                    prefix = prefix.substring(0, slash)
                }
            }
            // The list is cached only after every check has passed.
            archive.state = parsed
            entries = parsed
        }
        // SKILL.md must be a file at the package root; a nested one does not count.
        val skillEntry = entries.firstOrNull { it.path == "SKILL.md" && !it.isDirectory }
            ?: SkillFailures.fail(SkillErrorCode.MISSING_SKILL_MD, "the package root must contain SKILL.md")
        // Read through readSkillMarkdown, so a SKILL.md over 65536 bytes fails before parsing.
        val bytes = archive.openSkillEntry(skillEntry).use { readSkillMarkdown(it) }
        val manifest = SkillManifestParser.parse(bytes)
        val files = ArrayList<SkillFile>()
        val scripts = ArrayList<String>()
        // Entries are visited in SkillPathOrder(2) order, so files keeps that order. SKILL.md is
        // included in files like any other resource, and each stream opens only when its supplier
        // is invoked.
        for (entry in entries.sortedWith(SkillPathOrder(2))) {
            val isDirectory = entry.isDirectory
            val size = entry.uncompressedSize
            val path = entry.path
            if (!isDirectory) {
                if (path == "SKILL.md") {
                    files.add(SkillFile(path, size, ValueSupplier.of { archive.openSkillEntry(entry) }))
                    continue
                }
                if (SkillFiles.isScriptFile(path)) {
                    scripts.add(path)
                    continue
                }
                if (!SkillFiles.isDocumentFile(path)) {
                    SkillFailures.fail(
                        SkillErrorCode.UNSUPPORTED_RESOURCE,
                        "unsupported resource type (only Markdown/text/supported attachments are installed)",
                        path,
                    )
                }
                files.add(SkillFile(path, size, ValueSupplier.of { archive.openSkillEntry(entry) }))
            }
        }
        // The result is a kind 21 hub holding the manifest, the files sorted by SkillPathOrder(2)
        // and the sorted scripts. buildSkillSnapshot reads it in exactly that slot order.
        return McaServiceHub(manifest, files, scripts.sorted(), 21)
    }

    /**
     * Settles an interrupted world-book write. When a pending file exists and the main file parses
     * as a JSON array, the pending file is stale and is deleted; otherwise a pending file that
     * parses replaces the main file. If neither parses, both stay as they are, and without a
     * pending file nothing happens.
     */
    fun ensureMigrated() {
        val source = primary as File
        val pending = secondary as File
        if (pending.isFile) {
            if (source.isFile) {
                val sourceValid = runCatching { JSONArray(source.readText(Charsets.UTF_8)) }.isSuccess
                if (sourceValid) {
                    pending.delete()
                    return
                }
            }
            val pendingValid = runCatching { JSONArray(pending.readText(Charsets.UTF_8)) }.isSuccess
            if (pendingValid) {
                moveReplacing(pending)
                return
            }
        }
    }

    /**
     * Binds books to a chat or assistant scope; GLOBAL is refused. Ids are turned into strings and
     * blank ones dropped, and when none remain the books are just loaded leniently, with nothing
     * written.
     */
    fun loadWorldBooksByScope(scope: ScopeKind, ids: Set<*>): List<WorldBook> {
        if (scope == ScopeKind.GLOBAL) {
            throw IllegalArgumentException("Global world books require an explicit book id.")
        }
        val selected = ids.asSequence().map { it.toString() }.filterNot { it.isBlank() }.toSet()
        if (selected.isEmpty()) return loadWorldBooks()

        synchronized(tertiary!!) {
            // The read is strict because the result is written back; a lenient read would silently
            // drop unparsable books from the file.
            val scoped = WorldBookScoping.bindToScope(readWorldBookFile(false), scope, selected)
            saveWorldBooks(scoped)
            return scoped
        }
    }

    /**
     * The world-book store's release (kind 7; SupportUtils.releaseWorldBookOwners): the scope's books
     * whose owner is among ownerIds leave the file, which is written back; gives the books as they
     * now stand.
     */
    override fun releaseOwners(scope: ScopeKind, ownerIds: Set<*>): List<*> {
        synchronized(tertiary!!) {
            // Also a strict read before the write. Null ids are dropped from ownerIds, and the
            // rest are compared as strings.
            val kept = WorldBookScoping.releaseFromScope(
                readWorldBookFile(false),
                scope,
                ownerIds.mapNotNullTo(HashSet()) { it?.toString() },
            )
            saveWorldBooks(kept)
            return kept
        }
    }

    fun saveLocalImageModels(config: LocalImageConfig) {
        synchronized(LocalImagePaths.LOCK) {
            // commit is synchronous, unlike apply, so a false result is known here and becomes an
            // IllegalStateException; all four keys go in one edit.
            val saved = (secondary as SharedPreferences).edit()
                .putString("local_image_models_json", config.models)
                .putString("selected_local_image_model_id", config.selectedModelId)
                .putString("selected_image_backend", config.selectedBackend)
                .putStringSet("suppressed_local_image_model_paths", config.suppressedPaths as Set<String>?)
                .commit()

            check(saved) { "无法恢复模型目录登记状态，请释放存储空间后刷新。" }
        }
    }

    fun getRevision(revisionId: String): Revision? {
        // Runs the revision query synchronously on the IO dispatcher and maps the row, or gives
        // null when there is none.
        val row = runOnIo(RunQuery(this, revisionId, 2)::b) as RevisionRow?
        if (row != null) {
            return Revision(row.schemaVersion, row.revisionId, row.workflowId, row.source, row.canonicalGraphJson, row.canonicalSha256)
        }
        return null
    }

    fun copyRunRecord(runId: String): VideoRunRow? {
        // The same blocking query pattern for a run row, converted through toRun.
        val row = runOnIo(RunQuery(this, runId, 4)::b) as VideoRunEntity?
        if (row != null) {
            return toRun(row)
        }
        return null
    }

    /**
     * Only the first book with a given id is kept. ensureMigrated runs before the write, so a
     * leftover pending file is settled rather than just overwritten. The monitor is reentrant, so
     * callers that already hold it can call this.
     */
    fun saveWorldBooks(books: List<WorldBook>) {
        synchronized(tertiary!!) {
            val array = JSONArray()
            books.distinctBy { it.id }.forEach { array.put(worldBookToJson(it)) }
            ensureMigrated()
            val text = array.toString()
            writeWorldBookFile(text.toByteArray(Charsets.UTF_8))
        }
    }

    /** The world-book file's read and write under the names MaintenanceController uses. */
    fun loadRecords(lenient: Boolean): List<WorldBook> = readWorldBookFile(lenient)

    /**
     * Each element is cast before any writing starts, so a non-WorldBook element throws and leaves
     * the file unchanged.
     */
    fun saveRecords(books: ArrayList<*>) = saveWorldBooks(books.map { it as WorldBook })

    /**
     * Forwards only when a live attempt exists under the route's attempt id and its recorded route
     * equals the given one; an old route that reuses the id gets the no-live-attempt result
     * instead.
     */
    override suspend fun interrupt(route: AgentRoute): InterruptResult {
        @Suppress("UNCHECKED_CAST")
        val attempts = tertiary as ConcurrentHashMap<String, LiveAttempt>
        val attempt = attempts[route.attemptId]?.takeIf { it.route == route }
        if (attempt != null) {
            val backend: AgentModelBackend = when (attempt.kind) {
                BackendKind.LOCAL -> primary as LocalAgentBackend
                BackendKind.CLOUD -> secondary as AgentModelBackend
            }
            return backend.interrupt(route)
        }
        return InterruptResult(false, "no live Agent model attempt for this route")
    }

    /**
     * Writes the kind 9 value for the current thread key. The distinguished key sets secondary
     * without locking. Other keys change the map while holding primary: an existing index is
     * overwritten in place, and otherwise the reference is set to a new map for that key and
     * value. Holding the monitor stops two writers from both starting from the same old map, while
     * readCurrentValue reads without it.
     */
    fun setSnapshotValue(value: Any?) {
        val threadId = e1.l_2.b()
        if (threadId == e1.n_2.a) {
            secondary = value
            return
        }
        synchronized(primary!!) {
            @Suppress("UNCHECKED_CAST")
            val reference = tertiary as AtomicReference<e1.m_2>
            val map = reference.get()
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            reference.set(map.b(threadId, value))
        }
    }

    /**
     * Files the node by state ordinal: 0 into the first and third containers, 1 into the second
     * and third, and 2 or 3 into the third when node.q0 is set, otherwise into the first (2) or
     * the second (3).
     */
    fun onNodeStateChanged(node: j2.f0_2, state: j2.t_2) {
        val first = primary as id.e_2
        val second = secondary as id.e_2
        val third = tertiary as id.e_2
        when (state.ordinal) {
            0 -> {
                first.L(node)
                third.L(node)
            }
            1 -> {
                second.L(node)
                third.L(node)
            }
            2 -> if (node.q0 != null) third.L(node) else first.L(node)
            3 -> if (node.q0 != null) third.L(node) else second.L(node)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Routes an attempt to the local or the cloud backend and keeps it registered as live for
     * interrupt while it runs.
     */
    override suspend fun execute(request: AgentModelRequest, sink: AgentEventSink): AgentModelResult {
        @Suppress("UNCHECKED_CAST")
        val attempts = tertiary as ConcurrentHashMap<String, LiveAttempt>
        val binding: AgentBinding = request.binding
        val route = request.attempt
        // A binding counts as cloud when its runtime starts with 'CLOUD_' or its provider id
        // starts with 'cloud:'; runtime 'LOCAL' with provider 'local:x' goes to the local backend.
        val kind = if (!binding.runtime.startsWith("CLOUD_") && !binding.providerId.startsWith("cloud:")) {
            BackendKind.LOCAL
        } else {
            BackendKind.CLOUD
        }
        val attempt = LiveAttempt(route, kind)
        // Registered before the backend runs, so an interrupt during execution can find it; a
        // second attempt under the same id replaces the first in the map.
        attempts[route.attemptId] = attempt
        try {
            val backend: AgentModelBackend = when (kind) {
                BackendKind.LOCAL -> primary as LocalAgentBackend
                BackendKind.CLOUD -> secondary as AgentModelBackend
            }
            return backend.execute(request, sink)
        } finally {
            // The two-argument remove drops the entry only if it is still this attempt, so a newer
            // attempt under the same id keeps its registration.
            attempts.remove(request.attempt.attemptId, attempt)
        }
    }

    /**
     * Appends one record as a single JSON line to its transaction's journal and makes it durable
     * before returning.
     */
    fun appendJournalEntry(record: JournalRecord) {
        val transactionId = record.transactionId
        val file = journalFile(transactionId)
        // isDirectory is checked again after a failed mkdirs, so a directory created concurrently
        // is not treated as an error.
        if (!file.parentFile.isDirectory && !file.parentFile.mkdirs() && !file.parentFile.isDirectory) {
            throw IOException("cannot create maintenance journal directory")
        }
        val json = JSONObject()
        json.put("v", 1)
        json.put("seq", record.seq)
        json.put("txn", transactionId)
        json.put("kind", record.kind.name)
        json.put("phase", record.phase.name)
        json.put("at", record.atMillis)
        json.put("owner", record.owner)
        json.put("operation", record.operationId)
        json.put("admission", record.admissionProof)
        json.put("targetRoot", record.targetRoot)
        val restorePoint = record.restorePoint
        // The optional fields (restore point, staging, sha256, destination) are left out when
        // null; detail is always present, empty when null.
        if (restorePoint != null) {
            json.put("restorePoint", restorePoint)
        }
        json.put("detail", record.detail ?: "")
        val steps = JSONArray()
        for (step: JournalStep in record.steps) {
            val stepJson = JSONObject()
            stepJson.put("index", step.index)
            stepJson.put("action", step.action.name)
            stepJson.put("target", step.targetPath)
            val staging = step.stagingPath
            if (staging != null) {
                stepJson.put("staging", staging)
            }
            val sha256 = step.expectedSha256
            if (sha256 != null) {
                stepJson.put("sha256", sha256)
            }
            stepJson.put("backup", step.backupPath)
            stepJson.put("hadTarget", step.hadTarget)
            stepJson.put("applied", step.applied)
            val destination = step.destinationPath
            if (destination != null) {
                stepJson.put("destination", destination)
            }
            steps.put(stepJson)
        }
        json.put("steps", steps)
        val line = json.toString() + "\n"
        // The file is opened in append mode, and the line is flushed and fsynced. Then the
        // directory is synced, so the entry of a newly created journal file also survives a crash.
        FileOutputStream(file, true).use { output ->
            output.write(line.toByteArray(Charsets.UTF_8))
            output.flush()
            output.fd.sync()
        }
        MaintenanceFiles.syncDirectory(file.parentFile)
    }

    /**
     * Builds the type for a Java array. A component wrapping a non-void Class takes the
     * primitive-array path, keeping the array type's own annotations plus the Java ones; any other
     * component goes through resolveJavaType as a COMMON use. A raw array gives one type,
     * out-projected for varargs. Otherwise og.c_2.f combines the invariant array type with the
     * OUT_VARIANCE one marked by L0_2(true).
     */
    fun resolveArrayType(arrayType: ze.i_2, attributes: mf.a_2, isVararg: Boolean): og.x0_2 {
        val context = primary as a6.g0_2
        val components = context.primary as ResolverComponents
        val isRaw = attributes.isRaw
        val componentType = arrayType.b
        val primitiveComponent = componentType as? ze.z_2
        val primitiveType: Class<*>?
        val primitive: qe.k_2? =
            if (primitiveComponent != null && primitiveComponent.a.also { primitiveType = it } != Void.TYPE) {
                fg.c_2.b(primitiveComponent.a.name).d()
            } else {
                null
            }
        val annotations = kf.b_2(context, arrayType, true)
        if (primitive != null) {
            val arrayKotlinType = (components.module as te.y_2).g().q(primitive)
            val annotated = ql.z_2.J(
                arrayKotlinType,
                ue.i_2(arrayOf<ue.h_2>(arrayKotlinType.annotations, annotations)),
            ) as og.a0_2
            if (isRaw) {
                return annotated
            }
            return og.c_2.f(annotated, annotated.L0_2(true))
        }
        val componentKotlinType = resolveJavaType(
            componentType,
            org.mozilla.gecko.util.GeckoUtils.toTypeAttributes(og.t0_2.COMMON, isRaw, null, 6),
        )
        if (isRaw) {
            val projection = if (isVararg) og.y0_2.OUT_VARIANCE else og.y0_2.INVARIANT
            return (components.module as te.y_2).g().i(projection, componentKotlinType, annotations)
        }
        return og.c_2.f(
            (components.module as te.y_2).g().i(og.y0_2.INVARIANT, componentKotlinType, annotations),
            (components.module as te.y_2).g().i(og.y0_2.OUT_VARIANCE, componentKotlinType, annotations).L0_2(true),
        )
    }

    fun updateStage(runId: String, attemptId: String, state: RunState, stage: RunStage, detail: String?, at: Long) {
        // A blocking stage update, run on the IO dispatcher through runOnIo.
        runOnIo(StageUpdate(this, runId, attemptId, state, stage, detail, at)::b)
    }

    /**
     * Dispatches on the Java type's class. A type wrapping a non-void Class becomes its primitive
     * type, and void becomes another builtin. A classifier type is resolved once when it is
     * neither raw nor flexible, and otherwise twice, as lower and then upper bound, with the lower
     * result passed into the upper pass. Arrays go to resolveArrayType as non-vararg. A wildcard
     * resolves its bound or falls back to the default builtin, as null does, and anything else
     * throws UnsupportedOperationException.
     */
    fun resolveJavaType(javaType: of.d_2?, attributes: mf.a_2): og.w_2 {
        val components = (primary as a6.g0_2).primary as ResolverComponents
        if (javaType is ze.z_2) {
            val type = javaType.a
            var primitive: qe.k_2? = null
            if (type != Void.TYPE) {
                primitive = fg.c_2.b(type.name).d()
            }
            if (primitive != null) {
                return (components.module as te.y_2).g().s(primitive)
            }
            return (components.module as te.y_2).g().w()
        }
        if (javaType is ze.q_2) {
            // The type is flexible unless the attributes are raw or it is used as a supertype.
            val useFlexible = !attributes.isRaw && attributes.howThisTypeIsUsed != og.t0_2.SUPERTYPE
            val type = javaType.a
            val isRaw = javaType.d()
            if (!isRaw && !useFlexible) {
                val resolved = resolveClassifierType(javaType, attributes, null)
                if (resolved != null) {
                    return resolved
                }
                // An unresolvable classifier becomes an UNRESOLVED_JAVA_CLASS error type named
                // after the Java type, instead of throwing.
                return qg.l_2.c(qg.k_2.UNRESOLVED_JAVA_CLASS, type.toString())
            }
            val lower = resolveClassifierType(
                javaType,
                mf.a_2.copy(attributes, mf.b_2.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                null,
            ) ?: return qg.l_2.c(qg.k_2.UNRESOLVED_JAVA_CLASS, type.toString())
            val upper = resolveClassifierType(
                javaType,
                mf.a_2.copy(attributes, mf.b_2.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                lower,
            ) ?: return qg.l_2.c(qg.k_2.UNRESOLVED_JAVA_CLASS, type.toString())
            // Raw classifier types join the two bounds with mf.h_2, and non-raw ones with
            // og.c_2.f.
            if (isRaw) {
                return mf.h_2(lower, upper)
            }
            return og.c_2.f(lower, upper)
        }
        if (javaType is ze.i_2) {
            return resolveArrayType(javaType, attributes, false)
        }
        if (javaType is ze.e0_2) {
            val bound = javaType.c()
            if (bound != null) {
                return resolveJavaType(bound, attributes)
            }
            return (components.module as te.y_2).g().o()
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: $javaType")
        }
        return (components.module as te.y_2).g().o()
    }

    /**
     * Checks that the transcript's records pair up, serializes them with the protocol's serializer
     * after shrinking oversized tool results, and estimates the token count against the context
     * window.
     */
    fun assembleContext(request: AssemblyRequest): AssemblyResult {
        val codec = tertiary as JsonCodec
        val transcriptId = request.systemPrompt
        @Suppress("UNCHECKED_CAST")
        val records = request.entries as List<TranscriptRecord>
        val seenInvocations = HashSet<String>()
        // An assistant envelope must be followed by exactly one tool result or user answer.
        var awaitingResult = false
        var problem: String? = null
        // One pass enforces the pairing and stops at the first problem; record types other than
        // these four leave the state unchanged. Envelope, tool result, envelope, user answer is
        // valid. Envelope followed by envelope fails at the second, and so does a protocol error
        // between an envelope and its result.
        for (record: TranscriptRecord in records) {
            problem = when (record) {
                is AssistantEnvelope -> if (!awaitingResult) {
                    awaitingResult = true
                    null
                } else {
                    "Two assistant envelopes without a paired observation."
                }
                is ToolResult -> when {
                    !awaitingResult -> "A tool result has no preceding assistant envelope."
                    !AgentIds.isValid(record.invocationId) -> "A tool result has an invalid invocation id."
                    // Invocation ids must be unique across the whole transcript, not just within
                    // one pair; the id is recorded before the call hash is checked.
                    !seenInvocations.add(record.invocationId) ->
                        "Two tool results share the invocation id '${record.invocationId}'."
                    !record.callHash.isBlank() -> {
                        awaitingResult = false
                        null
                    }
                    else -> "A tool result is missing its call hash."
                }
                is UserAnswer -> when {
                    !awaitingResult -> "A user answer has no preceding assistant question."
                    AgentIds.isValid(record.questionId) -> {
                        awaitingResult = false
                        null
                    }
                    else -> "A user answer has an invalid question id."
                }
                is ProtocolErrorRecord -> when {
                    awaitingResult -> "A protocol error interrupted an accepted envelope before its result."
                    !record.errorCode.isBlank() -> null
                    else -> "A protocol error record is missing its code."
                }
                else -> null
            }
            if (problem != null) {
                break
            }
        }
        if (problem == null && awaitingResult) {
            problem = "The transcript ends with an unpaired assistant envelope."
        }
        // Every pairing failure becomes INTERNAL_INVARIANT with retry NEVER, with the message
        // capped at 2048 characters.
        if (problem != null) {
            return AssemblyFailed(
                problem,
                AgentError(
                    "INTERNAL_INVARIANT", ErrorCategory.INTERNAL, RetryPolicy.NEVER, problem.take(2048),
                    "agent-context-assembler", null, false,
                ),
            )
        }
        val serializer: TranscriptSerializer
        // NATIVE mode needs the optional native serializer; without one the assembly fails rather
        // than falling back to text.
        if (request.protocolMode == TranscriptFormat.NATIVE) {
            serializer = secondary as TranscriptSerializer?
                ?: return AssemblyFailed(
                    "The native transcript serializer is not configured.",
                    AgentError(
                        "INTERNAL_INVARIANT", ErrorCategory.INTERNAL, RetryPolicy.NEVER,
                        "native transcript serializer is not configured".take(2048), "agent-context-assembler", null, false,
                    ),
                )
        } else {
            serializer = primary as TextTranscriptSerializer
        }
        var truncatedCount = 0
        val prepared = records.map { record ->
            if (record is ToolResult) {
                /**
                 * Sizes are the codec's encoding measured in UTF-8 bytes against
                 * toolResultToModelBytes; only results over the limit are replaced.
                 */
                val encoded = codec.encode(record.result)
                val bytes = encoded.toByteArray(Charsets.UTF_8)
                val totalBytes = bytes.size
                val limit = request.toolResultToModelBytes
                if (totalBytes > limit) {
                    truncatedCount++
                    val parsed = codec.parse(encoded) as? JsonParsed
                    val root = parsed?.value as? JsonObj
                    var artifactRefs: List<String> = emptyList()
                    if (root != null) {
                        val fields = root.entries.toMap()
                        // Artifact references come from the first of artifactIds, artifactRefs or
                        // artifacts that holds an array. String items that are valid ids are kept,
                        // without duplicates and at most 20 of them.
                        val refs: List<*>? = listOf("artifactIds", "artifactRefs", "artifacts")
                            .firstNotNullOfOrNull { key -> (fields[key] as? JsonArr)?.items }
                        if (refs != null) {
                            artifactRefs = refs.mapNotNull { (it as? JsonStr)?.value }
                                .filter { AgentIds.isValid(it) }
                                .distinct()
                                .take(20)
                        }
                    }
                    val sha256 = Fingerprints.sha256Hex(encoded)
                    var excerpt = ""
                    // The excerpt budget is the limit minus the encoded size of a summary with an
                    // empty excerpt minus a 64-byte margin, and never below 0; a limit of 4096
                    // with a 300-byte summary leaves 3732 bytes.
                    val envelopeBytes = codec.encode(truncationSummary(sha256, "", artifactRefs, totalBytes))
                        .toByteArray(Charsets.UTF_8)
                    var budget = limit - envelopeBytes.size - 64
                    if (budget < 0) {
                        budget = 0
                    }
                    if (budget > 0) {
                        // Cut on code point boundaries while counting UTF-8 bytes.
                        val builder = StringBuilder()
                        var usedBytes = 0
                        var position = 0
                        while (position < encoded.length) {
                            val codePoint = encoded.codePointAt(position)
                            val charCount = Character.charCount(codePoint)
                            // UTF-8 bytes per code point: 1 below 0x80, 2 below 0x800, 3 below
                            // 0x10000 and 4 otherwise. The cut falls before the code point that
                            // would exceed the budget, never inside a surrogate pair.
                            usedBytes += if (codePoint < 128) 1 else if (codePoint < 2048) 2 else if (codePoint < 65536) 3 else 4
                            if (usedBytes > budget) {
                                break
                            }
                            builder.appendCodePoint(codePoint)
                            position += charCount
                        }
                        excerpt = builder.toString()
                    }
                    // The replacement keeps the invocation id, call hash, tool key and provider
                    // call id, so the pairing is unchanged and only the result becomes the
                    // summary.
                    return@map ToolResult(
                        record.invocationId, record.callHash, record.toolKey,
                        truncationSummary(sha256, excerpt, artifactRefs, totalBytes), record.providerCallId,
                    )
                }
            }
            record
        }
        val transcript = PromptedTranscriptContext(transcriptId, request.userGoal, ArrayList(prepared))
        val serialized = serializer.serialize(transcript)
        // The token estimate is one token per 3 UTF-8 bytes, rounded up: the system prompt plus 1,
        // and each serialized message plus 5. A 10-byte prompt costs 5, and a 300-byte message
        // costs 105.
        var estimatedTokens = (transcriptId.toByteArray(Charsets.UTF_8).size + 2) / 3 + 1
        for (message in serialized.messages) {
            message as Transcript
            estimatedTokens += (message.content.toByteArray(Charsets.UTF_8).size + 2) / 3 + 5
        }
        val contextLimit = request.contextWindowTokens
        // Without a context window no size check is made. Otherwise reserved output plus the
        // estimate must not exceed it; with a window of 8000 and 1000 reserved, an estimate above
        // 7000 fails.
        if (contextLimit != null && request.reservedOutputTokens + estimatedTokens > contextLimit) {
            return AssemblyTooLarge(
                AgentError(
                    "MODEL_CONTEXT_LIMIT", ErrorCategory.MODEL, RetryPolicy.AFTER_USER_ACTION,
                    "The paired transcript does not fit the model context window.", "agent-context-assembler", null, false,
                ),
                estimatedTokens,
            )
        }
        // On success the result carries the estimate and the number of truncated tool results.
        return AssemblyReady(transcript, serialized, estimatedTokens, truncatedCount)
    }

    fun transitionState(
        runId: String,
        attemptId: String,
        expectedVersion: Int,
        fromState: String,
        toState: RunState,
        stage: String,
        resourceState: ResourceState,
        outcome: DownloadError?,
        detail: String?,
    ): Int {
        // A blocking transition on the IO dispatcher; the transition task's numeric result is
        // returned as an Int.
        return (runOnIo(
            StateTransition(toState, this, runId, attemptId, expectedVersion, fromState, stage, outcome, detail, resourceState)::b
        ) as Number).toInt()
    }

    fun cacheResult(key: String, measurement: TokenMeasurement) {
        val cacheRef = secondary as com.google.android.play.core.assetpacks.internal.g
        // Writes are serialized on the cache object itself, the one reached through the secondary
        // reference.
        synchronized(cacheRef.s_3 as MeasurementCache) {
            (cacheRef.s_3 as MeasurementCache).put(key, measurement)
        }
    }

    /**
     * Ends the current lease while holding the lease monitor. The pending reservation and the slot
     * are cleared and the generation counter is incremented, so every check against the old
     * generation now fails: isCurrent, attachLeaseToken, setLeaseMode and cancelReservation. The
     * returned LeaseRelease says whether a reservation was pending and whether the slot was
     * LOCAL_ACTIVE, and carries the new generation and the slot's token.
     */
    fun releaseLease(): LeaseRelease {
        val state = secondary as com.google.android.gms.common.api.internal.e_2
        val owner: Job?
        val release: LeaseRelease
        synchronized(state.X as Any) {
            val slot = state.Z as LeaseSlot?
            val hadReservation = (state.Y as Long?) != null
            state.Y = null
            state.Z = null
            val generation = (state.s_3 as AtomicLong).incrementAndGet()
            owner = slot?.owner
            release = LeaseRelease(owner, hadReservation, slot?.mode == LeaseMode.LOCAL_ACTIVE, generation, slot?.token)
        }
        // The owner job is cancelled only after the monitor is released, so its cancellation does
        // not run while the lease lock is held; with no slot there is no owner and nothing is
        // cancelled.
        owner?.cancel(null)
        return release
    }

    /**
     * SessionSyncPort.updateChatRuns' refresh of the chat-run lease hub (chatRuns, kind 0) after the session list
     * changed in a way its chat state selects (FailureCode 12 over the mixed-history sessions): the lease is released as
     * releaseLease does, so the running chat generation stops and every token of the old generation is refused.
     */
    fun refresh() {
        releaseLease()
    }

    /**
     * The chat generation's cancellation (AppContainer.sessionManager.current(): StateSupplier 19, the cancel tap's
     * request supplier; MainViewModel.cancelGenerationJob): releaseLease's outcome under the names the cancel reads
     * (owner = the cancelled job, pendingCancelled = a reservation was pending, stopLocalRuntime = the slot was
     * LOCAL_ACTIVE, invalidatedRunId = the new generation). The local attempt is left null (LocalGenerationAttempt
     * holds nothing yet).
     */
    fun current(): UiGenerationCancellation {
        val release = releaseLease()
        return UiGenerationCancellation(release.owner, release.hadReservation, release.wasLocalActive, release.generation, null)
    }

    fun unregisterProvider() {
        // Removes the function in tertiary from the provider list registered under the key in
        // secondary; the list is written back with m only while it still holds providers.
        val registry = primary as l.m0_2
        val key = secondary as String
        @Suppress("UNCHECKED_CAST")
        val providers = registry.k(key) as MutableList<Any?>?
        providers?.remove(tertiary as Function0<*>)
        if (providers != null && providers.isNotEmpty()) {
            registry.m(key, providers)
        }
    }

    /**
     * Drops a pending reservation only when it is the one given and the counter still equals its
     * id, then bumps the counter. Reservation 9 with the counter at 9 is cancelled and the counter
     * becomes 10; a stale reservation 8 changes nothing.
     */
    fun cancelReservation(reservation: LeaseReservation) {
        val state = secondary as com.google.android.gms.common.api.internal.e_2
        synchronized(state.X as Any) {
            val pending = state.Y as Long?
            if (pending != null && pending == reservation.id && (state.s_3 as AtomicLong).get() == reservation.id) {
                state.Y = null
                (state.s_3 as AtomicLong).incrementAndGet()
            }
        }
    }

    /** upsertWorldBook under the name WorldBookStateUpdate calls for a book already in the list. */
    fun updateWorldBook(book: WorldBook): List<WorldBook> = upsertWorldBook(book)

    /**
     * Strict read under the store monitor. Any book with the same id is removed and the new one is
     * appended with updatedAt set to now, so an updated book moves to the end of the file.
     */
    fun upsertWorldBook(book: WorldBook): List<WorldBook> {
        synchronized(tertiary!!) {
            val nextBooks = readWorldBookFile(false)
                .filter { existing -> existing.id != book.id }
                .plus(book.copy(updatedAt = System.currentTimeMillis()))

            saveWorldBooks(nextBooks)
            return nextBooks
        }
    }

    fun getLocalImageConfig(): LocalImageConfig {
        synchronized(LocalImagePaths.LOCK) {
            val prefs = secondary as SharedPreferences
            // All four values are read under the same lock that saveLocalImageModels writes them
            // under.
            return LocalImageConfig(
                prefs.getString("local_image_models_json", null),
                prefs.getString("selected_local_image_model_id", null),
                prefs.getString("selected_image_backend", null),
                LocalImageCatalog.suppressedPaths(this).toSet(),
            )
        }
    }

    fun logWarning(message: String) {
        // Logging failures are swallowed, including a tertiary of another type, so a warning never
        // interrupts its caller.
        runCatching { (tertiary as WarningLog).log(LogLevel.WARN, message) }
    }

    /**
     * Appends tokens for as long as they match. The loop stops at the first null token, the first
     * whose b() is not 2, or the first whose type code c is not listed in tertiary; each match is
     * added to primary through hm.b_2.
     */
    fun collectMatchingTokens() {
        val reader = secondary as hm.a_2
        outer@ while (true) {
            val token = reader.a.f()
            if (token == null || token.b() != 2) {
                return
            }
            val typed = token as lm.c_2
            for (type in tertiary as IntArray) {
                if (typed.c == type) {
                    @Suppress("UNCHECKED_CAST")
                    (primary as ArrayList<Any?>).add(hm.b_2(reader.a.d() as lm.c_2))
                    continue@outer
                }
            }
            return
        }
    }

    /**
     * Stages the bytes in the pending file, fsyncs them, and only then replaces the live file. A
     * crash before the rename leaves the live file untouched, and ensureMigrated later chooses
     * between it and the pending file by which one parses. A pending file left by an earlier
     * interrupted write is deleted first; failing to delete it, or to create the directory, throws
     * IllegalStateException.
     */
    fun writeWorldBookFile(bytes: ByteArray) {
        val pending = secondary as File
        val parent = (primary as File).parentFile
            ?: throw IllegalArgumentException("World book file must have a parent directory.")
        check(parent.exists() || parent.mkdirs()) { "Unable to create world book directory: ${parent.absolutePath}" }
        if (pending.exists()) {
            check(pending.delete()) { "Unable to replace interrupted world book write: ${pending.absolutePath}" }
        }
        FileOutputStream(pending).use { output ->
            output.write(bytes)
            output.fd.sync()
        }
        moveReplacing(pending)
    }

    /**
     * Kind 6, a slice store (primary = the parent store, secondary = reader, tertiary = writer; built
     * by MainStore.select and ReducerStore.getStore). action gets (ChatSnapshot of the parent's state,
     * the slice) and gives a SnapshotEntry(changed slice, result); the changed slice is written back
     * into the parent in the parent's own atomic update, as update does for kind 5. Returns the entry
     * of the run that was stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun runAction(action: Any?): SnapshotEntry {
        val reader = secondary as (Any?) -> Any?
        val writer = tertiary as (Any?, Any?) -> Any?
        var stored: SnapshotEntry? = null
        when (val parent = primary) {
            is MainStore -> parent.update { root ->
                val entry = SnapshotEntry.run(action, ChatSnapshot(root), reader(root))
                stored = entry
                writer(root, entry.first)
            }
            else -> (parent as ReducerStore).store.runAction { _: Any?, parentSlice: Any? ->
                val entry = SnapshotEntry.run(action, ChatSnapshot(parentSlice), reader(parentSlice))
                stored = entry
                SnapshotEntry(writer(parentSlice, entry.first), entry.second)
            }
        }
        return stored!!
    }

    /**
     * ChatTaskCoroutine kind 8 (built nowhere) applies a SettingsUpdate through this hub. What the update holds and
     * changes is not in the tree (SettingsUpdate has no member), so this fails naming itself.
     */
    fun applyUpdate(@Suppress("UNUSED_PARAMETER") update: SettingsUpdate): Any? =
        throw IllegalStateException("McaServiceHub.applyUpdate has no body yet: the settings update's content is not in the tree")

    /**
     * Applies transform to a usage slice and returns the viewed new slice with the transform's
     * result. Kind 5 works on the ledger state directly; any other kind wraps its own view and
     * apply around transform and hands the composition to the inner hub's update.
     */
    @Suppress("UNCHECKED_CAST")
    fun update(transform: (Any?, Any?) -> Any?): UpdateOutcome {
        when (kind) {
            5 -> {
                val ledger = primary as UsageLedger
                val view = secondary as (Any?) -> Any?
                val apply = tertiary as (Any?, Any?) -> Any?
                val state = ledger.state
                var value: UsageState
                var outcome: UpdateOutcome
                var next: UsageState
                // Compare-and-set loop: view picks the slice transform sees, and apply folds the
                // new slice into the whole state. Under contention transform runs again on the
                // newer state, so it must have no side effects, and the returned result is the one
                // from the run that was stored.
                do {
                    value = state.value
                    outcome = transform(value, view(value)) as UpdateOutcome
                    next = apply(value, outcome.value) as UsageState
                } while (!state.compareAndSet(value, next))
                return UpdateOutcome(view(next), outcome.result)
            }
            else -> {
                // The non-kind-5 path: the inner hub's outcome value is viewed through this hub's
                // view before it is returned.
                val inner = (primary as UsageLedgerHandle).hub
                val view = secondary as (Any?) -> Any?
                val apply = tertiary as (Any?, Any?) -> Any?
                val outcome = inner.update(ComposedUpdate(transform, view, apply, 4))
                return UpdateOutcome(view(outcome.value), outcome.result)
            }
        }
    }

    /**
     * Records the terminal outcome of a receipt. The state must be terminal and the status within
     * 100..599; both are checked before the lock is taken. Under the ledger monitor, only a
     * receipt with the same payload fingerprint that is neither terminal nor UNKNOWN is updated.
     * Every other case, including an unknown key, changes nothing and reports nothing.
     */
    fun settle(key: String, payloadFingerprint: String, state: ReceiptState, statusCode: Int, bodyJson: String) {
        if (!state.isTerminal) {
            throw IllegalArgumentException("complete() requires a replayable terminal state")
        }
        if (100 > statusCode || statusCode >= 600) {
            throw IllegalArgumentException("receipt status code is out of range")
        }
        synchronized(primary!!) {
            @Suppress("UNCHECKED_CAST")
            val receipt = (secondary as LinkedHashMap<String, Receipt>)[key]
            if (receipt != null && receipt.label == payloadFingerprint &&
                !receipt.state.isTerminal && receipt.state != ReceiptState.UNKNOWN
            ) {
                receipt.state = state
                receipt.httpStatus = statusCode
                // A body longer than 65536 characters is not kept, and the failure field is set to
                // null instead.
                receipt.failure = if (bodyJson.length > 65536) null else bodyJson
            }
        }
    }

    /** Kind 18: ids retired from the receipt ledger, each kept with its fingerprint only (CapabilityHandler2). */
    @Suppress("UNCHECKED_CAST")
    val retired: LinkedHashMap<String, String>
        get() = tertiary as LinkedHashMap<String, String>

    /**
     * VideoRunStore.commitAttempt's reservation: the store commits the attempt's media at the
     * expected state version and reports whether it did.
     */
    fun tryReserveAttempt(
        runId: String,
        attemptId: String,
        expectedVersion: Int,
        media: app.video.VideoMediaRecord,
        at: Long,
    ): Boolean {
        return runOnIo(AttemptCheckpoint(this, runId, attemptId, expectedVersion, media, at)::b) as Boolean
    }

    /**
     * Resolves a Java classifier type to a simple type, or gives null when a type-parameter
     * classifier has no constructor; lowerBound is non-null only on resolveJavaType's upper-bound
     * pass.
     */
    fun resolveClassifierType(javaType: ze.q_2, attributes: mf.a_2, lowerBound: og.a0_2?): og.a0_2? {
        val usage = attributes.howThisTypeIsUsed
        val flexibility = attributes.flexibility
        val isRaw = attributes.isRaw
        val context = primary as a6.g0_2
        val components = context.primary as ResolverComponents
        val typeAttributes = lowerBound?.D0() ?: og.c_2.D(kf.b_2(context, javaType, false))
        // A type without a classifier throws 'Type not found'.
        val classifier = javaType.b ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        val constructor: og.l0_2?
        if (classifier is ze.o_2) {
            val fqName = classifier.c() ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: te.e_2?
            if (isRaw && fqName == mf.d_2.a) {
                val reflectionTypes = components.reflectionTypes as qe.n_2
                val property = qe.n_2.e[0]
                val name = xf.e_2.e(r7.c_2.i(property.name))
                descriptor = ((reflectionTypes.b as Lazy<*>).value as hg.o_2).f(name, bf.c_2.FROM_REFLECTION) as? te.e_2
                if (descriptor == null) {
                    descriptor = reflectionTypes.a.Q(xf.b_2(qe.p_2.i, name), listOf(1))
                }
            } else {
                descriptor = se.e_2.c(fqName, (components.module as te.y_2).g())
                if (descriptor != null) {
                    val readOnlyToMutable = se.d_2.k
                    // For read-only collection classes, se.e_2.b replaces the descriptor. It
                    // always does so for a flexible lower bound or a supertype use. In other cases
                    // it does so only when the last argument is a bounded wildcard whose first
                    // upper bound is Object, and the matching parameter's variance is set and is
                    // not OUT_VARIANCE.
                    if (readOnlyToMutable.containsKey(ag.f_2.g(descriptor))) {
                        if (flexibility != mf.b_2.FLEXIBLE_LOWER_BOUND && usage != og.t0_2.SUPERTYPE) {
                            val argument = javaType.c().lastOrNull() as? ze.e0_2
                            if (argument != null && argument.c() != null) {
                                val upperBounds = argument.a.upperBounds
                                if (upperBounds.firstOrNull() == Any::class.java) {
                                    val mutableName = readOnlyToMutable[ag.f_2.g(descriptor)] as xf.c_2?
                                        ?: throw IllegalArgumentException(
                                            "Given class $descriptor is not a read-only collection"
                                        )
                                    val parameters = eg.e_2.e(descriptor).j(mutableName).w<og.l0_2>().a()
                                    val parameter = parameters.lastOrNull() as te.r0_2?
                                    if (parameter != null) {
                                        val variance = parameter.N()
                                        if (variance != null && variance != og.y0_2.OUT_VARIANCE) {
                                            descriptor = se.e_2.b(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = se.e_2.b(descriptor)
                        }
                    }
                }
            }
            // Classes not found by name go to the class resolver held in the components.
            if (descriptor == null) {
                val resolverHolder = components.classResolverHolder as id.e_2
                val resolver = resolverHolder.s_3 as com.google.android.play.core.assetpacks.internal.g
                descriptor = resolver.D(classifier)
            }
            constructor = descriptor?.w() ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        } else {
            if (classifier !is ze.c0_2) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type-parameter classifiers are resolved through secondary, and a null there makes
            // the whole method return null.
            constructor = ((secondary as kf.d_2).a(classifier) as te.r0_2?)?.w()
        }
        if (constructor == null) {
            return null
        }
        // The type is nullable except for a flexible lower bound, a raw use or a supertype use.
        val isNullable = !(flexibility == mf.b_2.FLEXIBLE_LOWER_BOUND || isRaw || usage == og.t0_2.SUPERTYPE)
        // On the upper-bound pass, a non-raw type with the lower bound's constructor reuses the
        // lower bound through L0_2(true) instead of rebuilding its arguments.
        if (lowerBound != null && lowerBound.E0() == constructor && !javaType.d() && isNullable) {
            return lowerBound.L0_2(true)
        }
        // Arguments are erased for a raw type, or when Java supplies none but the constructor has
        // parameters, as with a bare List.
        val eraseArguments = javaType.d() || (javaType.c().isEmpty() && constructor.a().isNotEmpty())
        val parameters = constructor.a()
        val arguments: List<og.o0>
        if (eraseArguments) {
            arguments = parameters.map { parameter: te.r0_2 ->
                if (ql.z_2.r(parameter, null, attributes.visitedTypeParameters)) {
                    og.v0_2.k(parameter, attributes)
                } else {
                    val storage = components.storageManager as ng.n_2
                    val erased = og.y_2(storage, mf.c_2(this, parameter, attributes, constructor, javaType, 0))
                    mf.e_2.a(
                        parameter,
                        mf.a_2.copy(attributes, null, javaType.d(), null, null, 59),
                        tertiary as NativeTranscriptSerializer,
                        erased,
                    )
                }
            }
        } else if (parameters.size == javaType.c().size) {
            // With matching counts, each Java argument maps to its parameter. A wildcard whose
            // first upper bound is not Object gives OUT_VARIANCE, otherwise IN_VARIANCE, and it is
            // kept only when it has a bound and the parameter is invariant or already has that
            // variance. Other wildcards become og.v0_2.k projections, and plain arguments resolve
            // as invariant COMMON types.
            arguments = javaType.c().withIndex().map { (index, javaArgument) ->
                val parameter = parameters[index] as te.r0_2
                val argumentAttributes = org.mozilla.gecko.util.GeckoUtils.toTypeAttributes(og.t0_2.COMMON, false, null, 7)
                if (javaArgument is ze.e0_2) {
                    val bound = javaArgument.c()
                    val upperBounds = javaArgument.a.upperBounds
                    val variance = if (upperBounds.firstOrNull() != Any::class.java) {
                        og.y0_2.OUT_VARIANCE
                    } else {
                        og.y0_2.IN_VARIANCE
                    }
                    if (bound != null && (parameter.N() == og.y0_2.INVARIANT || variance == parameter.N())) {
                        if (javaArgument.c() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val nullabilityAnnotation = kf.b_2(context, javaArgument, false).firstOrNull { annotation ->
                            gf.r_2.b.any { name -> (annotation as ue.b_2).a() == name }
                        } as ue.b_2?
                        var boundType = resolveJavaType(bound, org.mozilla.gecko.util.GeckoUtils.toTypeAttributes(og.t0_2.COMMON, false, null, 7))
                        // A nullability annotation found on the wildcard is added to the bound
                        // type's annotations.
                        if (nullabilityAnnotation != null) {
                            val annotations = boundType.annotations + nullabilityAnnotation
                            boundType = ql.z_2.J(
                                boundType,
                                if (annotations.isEmpty()) ue.g.a else ue.i_2(annotations, 0),
                            )
                        }
                        ql.z_2.i(boundType, variance, parameter)
                    } else {
                        og.v0_2.k(parameter, argumentAttributes)
                    }
                } else {
                    val variance = og.y0_2.INVARIANT
                    val argumentType = resolveJavaType(javaArgument, argumentAttributes)
                    og.f0_2(argumentType, variance)
                }
            }.toList()
        } else {
            // A count mismatch gives each parameter a MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
            // error type named after the parameter.
            arguments = parameters.map { parameter: te.r0_2 ->
                og.f0_2(
                    qg.l_2.c(qg.k_2.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, *arrayOf(parameter.getName<xf.e_2>().b()))
                )
            }.toList()
        }
        return og.c_2.u(arguments, typeAttributes, constructor, isNullable)
    }

    /**
     * The finally block installs a fresh list after the current one has been picked as the return
     * value, so the caller owns the returned list and later matches go into the new one.
     */
    fun drainCollected(): List<*> {
        try {
            return primary as ArrayList<*>
        } finally {
            primary = ArrayList<Any?>()
        }
    }

    /**
     * True only when node.q0 is non-null and the node is in the first or second container; the
     * third container is not consulted.
     */
    fun isPendingNode(node: j2.f0_2): Boolean {
        val detached = node.q0 == null
        val tracked = ((primary as id.e_2).s_3 as j2.x1_2).contains(node) ||
            ((secondary as id.e_2).s_3 as j2.x1_2).contains(node)
        return !detached && tracked
    }

    fun parseRunSnapshot(snapshotJson: String): RunSnapshot? {
        // Any parse failure gives null instead of throwing.
        return runCatching { RunSnapshotCodec.parseSnapshot(snapshotJson) }.getOrNull() as RunSnapshot?
    }

    /**
     * Checks a planned write of additionalBytes against three limits, in order: 256 MiB per task,
     * 1 GiB across all tasks, and free space with a 32 MiB reserve. A negative size or an invalid
     * id throws before any size is measured.
     */
    fun checkQuota(additionalBytes: Long, workspaceId: String, taskId: String): QuotaDecision {
        val root = primary as File
        if (additionalBytes < 0L) {
            throw IllegalArgumentException("additionalBytes must not be negative")
        }
        Identifiers.requireId(workspaceId, "workspaceId")
        Identifiers.requireId(taskId, "taskId")
        val taskUsed = org.mozilla.gecko.util.GeckoUtils.taskSize(root, workspaceId, taskId)
        // Comparing additionalBytes with the limit minus the used bytes avoids overflowing their
        // sum. With 200 MiB used, 56 MiB more passes and 60 MiB fails; once usage reaches the
        // limit, any positive amount fails and 0 still passes.
        if (if (taskUsed >= 268435456L) additionalBytes > 0L else additionalBytes > 268435456L - taskUsed) {
            return QuotaExceeded(QuotaScope.TASK, taskUsed, 268435456L, additionalBytes)
        }
        if (additionalBytes < 0L) {
            throw IllegalArgumentException("additionalBytes must not be negative")
        }
        val totalUsed = org.mozilla.gecko.util.GeckoUtils.allTasksSize(root)
        if (if (totalUsed >= 1073741824L) additionalBytes > 0L else additionalBytes > 1073741824L - totalUsed) {
            return QuotaExceeded(QuotaScope.WORKSPACE, totalUsed, 1073741824L, additionalBytes)
        }
        @Suppress("UNCHECKED_CAST")
        val freeBytes = ((tertiary as (File) -> Any?)(root) as Number).toLong()
        // The probe is called with the workspace root. A free-space result of 0 or less is taken
        // as unknown and never blocks; otherwise free space must cover the request plus 33554432
        // bytes, so 40 MiB free fails a 10 MiB write.
        val requiredBytes = additionalBytes + 33554432L
        if (freeBytes > 0L && freeBytes < requiredBytes) {
            return LowStorage(freeBytes, requiredBytes)
        }
        return QuotaAllowed
    }

    /**
     * Tries each distinct non-null endpoint in order, secondary first. The first response, a
     * not-modified one included, is returned, and if every endpoint fails, the last exception is
     * rethrown.
     */
    fun fetchRelease(lastEtag: String?): QnnRuntimeMarker {
        var lastError: Exception? = null
        for (endpoint in listOfNotNull(secondary as String?, tertiary as String?).distinct()) {
            try {
                return fetchLatestRelease(endpoint, lastEtag)
            } catch (e: Exception) {
                lastError = e
            }
        }
        throw lastError ?: IllegalArgumentException("GitHub Release endpoint is fixed to the official repository.")
    }
}
