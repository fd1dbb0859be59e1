/*
 * Gives one class state and behaviour for many unrelated jobs. Each constructor sets kind and
 * fills the four untyped slots, and each method casts those slots back to the types its matching
 * constructor stored, so a method called on a holder built by another constructor fails at the
 * cast. The MCP, memory and workflow admin panels (kinds 17, 18 and 19) keep a MutableStateFlow in
 * tertiary. ensureLoaded, refresh and the mutation methods check that flow for an active
 * operation, mark one, call the port in secondary, and write the outcome back. Other groups cover
 * an NPU sample log, a WOTS chain builder, a GL-to-I420 converter, a program-map-table reader,
 * per-dimension animation vectors, back-gesture dispatch and tool-call preparation.
 */
package app.agent.admin

import app.agent4.AgentMcpAdminErrorUi as AdminError
import app.agent4.AgentMcpUiState as McpAdminState
import app.agent4.ListRejected as McpListFailed
import app.agent4.LoadedServerList as McpListed
import app.agent4.Rejection as McpMutationFailed
import app.agent4.AgentBusyState as McpOperation
import app.agent4.AgentMcpServerItem
import app.agent4.ItemAdded as McpServerAdded
import app.agent4.DisabledItem as McpServerDisabled
import app.agent4.EnabledState as McpServerEnabled
import app.agent4.RemovedServer as McpServerRemoved
import app.agent4.AgentMcpUiItem as McpServerRow
import app.agent4.UpdatedAgentItem as McpServerUpdated
import app.agent4.MemoryAdminPort
import app.agent4.AgentMemoryUiState as MemoryAdminState
import app.agent4.AgentMemoryErrorUi
import app.agent4.RejectedSpaceList as MemoryListFailed
import app.agent4.LoadedWorkspaceSpaces as MemoryListed
import app.agent4.AgentMemorySpaceUiItem
import app.agent4.AgentWorkflowDraftUi as RecipeDraft
import app.agent4.AgentWorkflowRecipeUi as RecipeRow
import app.agent4.AgentWorkflowRunPort as WorkflowAdminPort
import app.agent4.AgentWorkflowsUiState as WorkflowAdminState
import app.agent4.RejectedResult as WorkflowCreateFailed
import app.agent4.CreatedItem as WorkflowCreated
import app.agent4.AgentWorkflowErrorUi as WorkflowError
import app.agent4.RejectedList as WorkflowListFailed
import app.agent4.LoadedRecipes as WorkflowListed
import app.agent4.SessionStatus as WorkflowOperation
import agent.AgentTask
import agent.Approval
import agent.AgentIds
import agent.ErrorCategory as ProblemCategory
import agentmodel.ResourceScope
import agent.RetryPolicy
import agentmodel.ScopeCapability
import agentmodel.ScopeEntry
import agent.TaskLifecycle
import agent.ToolSideEffect as ToolAccess
import agent.ToolCommand
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.Typeface
import android.media.AudioTrack
import android.opengl.GLES20
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.AndroidComposeView
import o.o_2 as AnimationVector
import o.w_2 as FloatSpec
import app.dsh.q1_2 as VectorizedSpec
import animspec.SpecPerDimension
import autofill.AutofillHost
import autofill.AutofillTree
import backnav.BackCallback
import backnav.BackDispatcher
import backnav.BackEvent
import backnav.BackHandler
import backnav.BackOwner
import backnav.BackProgressStarted
import backnav.PriorityCallback
import bytes.Pack
import capability.BoundedOutput
import capability.CapabilityError
import capability.CapabilityResult
import capability.OutputLimits
import capability.Runners
import classes.DeserializedClass
import codec.AgentCodec
import app.collect.RegularImmutableList as FrozenArrayList
import com.ralbetro.mca.Admission as AdmissionRef
import com.ralbetro.mca.MainUiState as ChatState
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.ResolverComponents
import com.ralbetro.mca.TokenBuffer as RunEventSink
import com.ralbetro.mca.SupportUtils as SessionReducer
import com.ralbetro.mca.McaServiceHub as SharedRef
import com.ralbetro.mca.ChatControllerAction as UpscalerPreferences
import com.ralbetro.mca.ImageUpscalerEngine
import app.importer.McpServerManager as McpAdminPort
import app.agent2.StoreQuery as RowQuery
import app.inference.ModelUtils as Db
import app.inference.RuntimeManager as InferenceEngine
import org.bouncycastle.crypto.Digest
import descriptors.DeclarationDescriptor
import descriptors.SourceElements
import deser.ClassData
import deser.ClassDataSource
import deser.ClassSource
import deser.Components
import app.prefs.PreferenceStore as DiagnosticStoreRef
import draw.FrameDrawer
import emoji.MetadataItem
import emoji.MetadataTree
import enumdata.EntryLookup
import extractor.ExtractorOutput as ExtractorSink
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import flatbuf.MetadataList
import gate.ToolCommandFactory
import gl.GlHelpers
import glbuffer.GlFrameBuffer
import hashsig.Checks
import hashsig.WotsHasher
import hashsig.WotsParams
import xf.b_2 as ClassId
import journal.InvocationEntry
import journal.JournalAccepted
import journal.JournalRejected
import journal.JournalResult
import journal.JournalScope
import journal.ToolInvocationJournal
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.Coordinates
import memo.LazyValue
import memoryscope.MemoryScopes
import app.metadata.MetadataVersion
import mixing.ByteMix
import metadata.NameLookup as NameResolver
import metadata.NameLookup as NameTable
import npu.ComputeUnit
import app.npu.qnn.DeviceProfile as NpuDeviceProfile
import npu.NpuFailure
import npu.NpuFault
import npu.NpuOutcome
import npu.NpuPassed
import npu.NpuProbe
import npu.NpuReport
import npu.NpuSample
import npu.NpuSummary
import npu.NpuVerdict
import npu.RequiredBackends
import org.webrtc.JavaI420Buffer
import org.webrtc.JniCommon
import pointer.CancelCallback
import pointer.DispatchCallback
import pointer.DispatchState
import pointer.InteropFilter
import pointer.PointerChange
import pointer.PointerDispatch
import d2.v_2 as PointerEvent
import app.npu.qnn.QnnRuntimeProbe
import proto.ClassProto
import proto.PackageProto
import kotlinx.coroutines.CoroutineScope as ClosableScope
import java.lang.Object as ScopeLock
import app.dsh.TaggedHolder as Tagged
import capability.ShellConfig
import signing.CommandDigest
import app.agent2.CommandResultDao as ApprovalDao
import app.agent2.AgentModule
import app.agent2.AgentArtifactEntity as ArtifactEntity
import app.agent2.EntityMappers
import app.agent2.AgentQuestionModule as QuestionDao
import app.agent2.AgentQuestionEntity as QuestionEntity
import app.agent2.ChatStoreOperation as QuestionQuery
import app.agent2.TaskDao
import streaming.StreamError
import streaming.ToolCallBuffer
import toolcall.ApprovalInput
import agent.approval.ApprovalOutcome
import toolcall.ApprovalRefused
import toolcall.AutoApproved
import toolcall.AwaitingApproval
import toolcall.FrozenScope
import toolcall.JsonObject
import toolcall.JsonString
import toolcall.PolicySnapshot
import toolcall.PrepareFailed
import toolcall.PreparedCommand
import toolcall.ResolveFailed
import toolcall.ResolvedArgs
import toolcall.TaskResourceRoot
import toolcall.ToolJson
import toolcall.ToolProblem
import toolresult.ToolApproved
import toolresult.ToolAwaitingApproval
import toolresult.ToolRefused
import toolresult.ToolRejected
import toolresult.ToolRequest
import tools.ArgumentResolver
import typeparams.TypeParameterResolver
import urls.UrlPolicy
import yuv.BufferReleaser
import yuv.GlDrawer
import yuv.ShaderCallbacks
import yuv.TextureFrame
import java.io.BufferedReader
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException

/** Shared holder whose four slots are used differently depending on [kind]. */
class AgentRuntimeHolder : SectionReader, ClassDataSource, AutofillHost, VectorizedSpec {
    /**
     * Says which constructor built the holder. ensureLoaded and refresh branch on 17 and 18 and
     * treat every other value as the workflow panel. The int-only constructor branches on 14.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its meaning depends on kind: the panels' coroutine scope, the lock that recordSample and
     * snapshotReport synchronize on, the WOTS parameters, the per-dimension animation spec, the
     * tool-command factory, and so on.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the admin port for the panels, the NPU sample list, the hasher, the back dispatcher or
     * the dispatch state, depending on kind.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the panels' writable state flow, the NPU fault list, the WOTS secret seed buffer or
     * the animation velocity vector, depending on kind.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Holds the read-only view of the panel state, the NPU coverage-key set, the public seed
     * buffer, the clock used by prepareToolCall or the interop filter, depending on kind.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Kinds 17 to 19 (the admin panels): the writable state (tertiary) and the scope (primary) under the names the Java
     * panel actions read them by (app.dispatch.ActionDispatcher: uiState.getValue(), launch in delegate).
     */
    @JvmField
    var uiState: gh.c1_2? = null

    @JvmField
    var delegate: Any? = null

    /**
     * Builds the WOTS holder (kind 2). setSeeds fills tertiary and quaternary, and buildChains and
     * hashAddress read them.
     */
    constructor(params: WotsParams) {
        kind = 2
        primary = params
        val n = params.n
        // The hasher uses the digest in params with output length n, so every buffer here is n
        // bytes long.
        secondary = WotsHasher(params.digest as Digest, n)
        // Both seed buffers stay zero-filled until setSeeds copies real seeds into them.
        tertiary = ByteArray(n)
        quaternary = ByteArray(n)
    }

    /**
     * Stores one value and leaves the other three slots null. Methods that fill slots lazily
     * (isDuplicate and the animation vector methods) rely on those nulls.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        primary = value
    }

    /**
     * Stores all four slots as given, with no checks. The caller must match the types the methods
     * for that kind cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Builds kind 8, which stores the app container, the chat-run reference, the diagnostic store
     * reference and the event sink in slot order.
     */
    constructor(app: AppContainer, chatRunsRef: SharedRef, diagnosticStoreRef: DiagnosticStoreRef, sink: RunEventSink) {
        kind = 8
        primary = app
        secondary = chatRunsRef
        tertiary = diagnosticStoreRef
        quaternary = sink
    }

    /**
     * Tertiary is the writable state and quaternary its read-only view. All updates go through
     * tertiary so observers of the view see them. The view is a gh.m0_2 (the ReadonlyStateFlow the Java
     * panels cast it to: AgentWorkspaceViewModel, AgentMcpPanelController); tertiary is the same flow as gh.c1_2
     * (the ChatStateHolder the Java references cast it to: app.agent4.ActionReference).
     */
    constructor(scope: ClosableScope, port: MemoryAdminPort) {
        // The memory panel (kind 18). Unlike kinds 17 and 19, its refresh has no active-operation
        // guard.
        kind = 18
        primary = scope
        secondary = port
        // Every wrapper below is built from this same flow, so an update made through any of them
        // reaches the other views.
        val state = MutableStateFlow(MemoryAdminState())
        tertiary = gh.c1_2.of(state)
        quaternary = gh.m0_2<Any?>(state)
        uiState = gh.c1_2.of(state)
        delegate = scope
    }

    constructor(scope: ClosableScope, port: WorkflowAdminPort) {
        // The workflow panel. Its kind, 19, has no case of its own in ensureLoaded or refresh:
        // both reach it through their else branch.
        kind = 19
        primary = scope
        secondary = port
        val state = MutableStateFlow(WorkflowAdminState())
        tertiary = gh.c1_2.of(state)
        quaternary = gh.m0_2<Any?>(state)
        uiState = gh.c1_2.of(state)
        delegate = scope
    }

    constructor(taskDao: TaskDao, questionDao: QuestionDao, approvalDao: ApprovalDao, artifactDao: AgentModule) {
        // Holds the four DAOs that findTask, findQuestion, findApproval and listArtifactIds read,
        // one per slot, in that order.
        kind = 7
        primary = taskDao
        secondary = questionDao
        tertiary = approvalDao
        quaternary = artifactDao
    }

    constructor(scope: ClosableScope, port: McpAdminPort) {
        // The MCP panel (kind 17). Every MCP method below casts tertiary to
        // MutableStateFlow<McpAdminState>.
        kind = 17
        primary = scope
        secondary = port
        val state = MutableStateFlow(McpAdminState())
        tertiary = gh.c1_2.of(state)
        quaternary = gh.m0_2<Any?>(state)
        uiState = gh.c1_2.of(state)
        delegate = scope
    }

    constructor(proto: PackageProto, nameResolver: NameResolver, metadataVersion: MetadataVersion, classSource: ClassSource) {
        // Indexes the package's class protos for findClassData. The resolver and version are kept
        // so each lookup can build a ClassData.
        kind = 22
        primary = nameResolver
        secondary = metadataVersion
        tertiary = classSource
        val classes = proto.classes
        // Each key is computed from the resolver and the class's fqName. If two classes give the
        // same key, associateBy keeps the later one.
        quaternary = classes.associateBy { org.mozilla.gecko.util.e_2.E(primary as NameResolver, it.fqName) }
    }

    constructor(store: androidx.lifecycle.y0_2, factory: androidx.lifecycle.w0_2, defaultExtras: Extras) {
        // Builds the view-model lookup (kind 20) used by getViewModel. quaternary is a fresh lock
        // object, used only by this holder.
        kind = 20
        primary = store
        secondary = factory
        tertiary = defaultExtras
        quaternary = ScopeLock()
    }

    constructor(gate: ToolCommandFactory, approvals: org.mozilla.gecko.process.r_2, invocations: ToolInvocationJournal) {
        // Builds the tool-call preparer (kind 6). prepareToolCall reads the factory, the approvals
        // object and the journal from these slots.
        kind = 6
        primary = gate
        secondary = approvals
        tertiary = invocations
        // prepareToolCall invokes this clock exactly once per call, so every timestamp in one
        // preparation is identical.
        quaternary = { System.currentTimeMillis() }
    }

    constructor(view: AndroidComposeView, tree: AutofillTree) {
        // Builds the autofill host (kind 23). It fails early if the platform gives no
        // AutofillManager or the view has no autofill id.
        kind = 23
        primary = view
        secondary = tree
        val manager = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        tertiary = manager
        // Sets the view to 1 before its autofill id is read on the next line.
        view.importantForAutofill = 1
        // checkNotNull throws IllegalStateException when the view has no autofill id, so a built
        // holder always has a non-null quaternary.
        quaternary = checkNotNull(view.autofillId)
    }

    constructor(filter: InteropFilter) {
        // Builds the pointer interop dispatcher (kind 12). primary, the layout coordinates, stays
        // null until set elsewhere. Until then dispatchPointer and dispatchCancel throw
        // "layoutCoordinates not set" whenever they reach it.
        kind = 12
        quaternary = filter
        // Starts as Unknown, so a dispatchCancel issued before any dispatch sends nothing and only
        // moves the state to NotDispatching.
        secondary = DispatchState.Unknown
    }

    constructor(config: ShellConfig) {
        // Builds the capability runner configuration (kind 1): the default runners, the shell
        // config, the IO dispatcher and output limits built from 0.
        kind = 1
        val dispatcher = Dispatchers.IO
        val limits = OutputLimits(0)
        primary = Runners.DEFAULT
        secondary = config
        tertiary = dispatcher
        quaternary = limits
    }

    constructor(owner: BackOwner) {
        // Builds the back-navigation owner (kind 5). addHandler dedupes through tertiary and
        // addCallback through quaternary, and both register with the dispatcher in secondary.
        kind = 5
        primary = owner
        secondary = BackDispatcher()
        LinkedHashSet<Any>()
        tertiary = LinkedHashSet<Any>()
        quaternary = LinkedHashSet<Any>()
    }

    constructor(name: String) {
        // Builds kind 16, which holds a name plus two maps and a list. callId reads primary as a
        // String, which fits the name stored here.
        kind = 16
        primary = name
        secondary = LinkedHashMap<Any, Any>()
        tertiary = ArrayList<Any>()
        quaternary = HashMap<Any, Any>()
    }

    constructor(typeface: Typeface, metadata: MetadataList) {
        // Builds the emoji metadata index (kind 4). It reads a flatbuffer vector length from field
        // 6, fills secondary with two chars per entry, and adds each entry to a 1024-wide
        // MetadataTree in tertiary.
        kind = 4
        quaternary = typeface
        primary = metadata
        tertiary = MetadataTree(1024)
        // A field offset of 0 means the field is absent, so the count falls back to 0 and the char
        // array is empty.
        val listOffset = metadata.fieldOffset(6)
        val symbolCount: Int
        if (listOffset != 0) {
            val position = listOffset + metadata.position
            // A vector field holds a relative offset. For example, with field offset 8 and table
            // position 100, the int at 108 (say 20) points to 128, and the int stored at 128 is
            // the vector length.
            val vector = (metadata.buffer as ByteBuffer).getInt(position) + position
            symbolCount = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            symbolCount = 0
        }
        // Each symbol gets two chars, so a codepoint outside the BMP fits as a surrogate pair. One
        // in the BMP fills only the first char and leaves the second at zero.
        secondary = CharArray(symbolCount * 2)
        val entriesOffset = metadata.fieldOffset(6)
        val entryCount: Int
        if (entriesOffset != 0) {
            val position = entriesOffset + metadata.position
            val vector = (metadata.buffer as ByteBuffer).getInt(position) + position
            entryCount = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            entryCount = 0
        }
        // The loop runs over the same field-6 count used to size the array, so index i*2 always
        // stays inside secondary.
        for (i in 0 until entryCount) {
            val item = MetadataItem(this, i)
            val entry = item.table()
            val idOffset = entry.fieldOffset(4)
            // An entry without an id field writes codepoint 0 into its slot.
            Character.toChars(
                if (idOffset != 0) (entry.buffer as ByteBuffer).getInt(idOffset + entry.position) else 0,
                secondary as CharArray,
                i * 2,
            )
            val codepointsEntry = item.table()
            val codepointsOffset = codepointsEntry.fieldOffset(16)
            val codepointCount: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + codepointsEntry.position
                val vector = (codepointsEntry.buffer as ByteBuffer).getInt(position) + position
                codepointCount = (codepointsEntry.buffer as ByteBuffer).getInt(vector)
            } else {
                codepointCount = 0
            }
            // An entry whose codepoint vector is missing or empty stops construction with
            // IllegalArgumentException, so no partly built tree is ever returned.
            if (codepointCount <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val tree = tertiary as MetadataTree
            val lengthEntry = item.table()
            val lengthOffset = lengthEntry.fieldOffset(16)
            val length: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthEntry.position
                val vector = (lengthEntry.buffer as ByteBuffer).getInt(position) + position
                length = (lengthEntry.buffer as ByteBuffer).getInt(vector)
            } else {
                length = 0
            }
            // Inserts the entry from position 0 to length - 1; for example, a sequence of 3
            // codepoints spans indices 0 through 2.
            tree.put(item, 0, length - 1)
        }
    }

    constructor(
        app: AppContainer,
        deviceProfileReader: QnnRuntimeProbe,
        inferenceEngine: InferenceEngine,
        assetPacks: com.google.android.play.core.assetpacks.internal.g,
    ) {
        // Builds kind 10 with the app container, the runtime probe, the inference engine and the
        // asset-pack helper, in slot order.
        kind = 10
        primary = app
        secondary = deviceProfileReader
        tertiary = inferenceEngine
        quaternary = assetPacks
    }

    constructor(components: ResolverComponents, typeParameterResolver: TypeParameterResolver, qualifiers: Lazy<*>) {
        // Builds kind 21. quaternary is a SharedRef created from this holder and the same type
        // parameter resolver.
        kind = 21
        primary = components
        secondary = typeParameterResolver
        tertiary = qualifiers
        quaternary = SharedRef(this, typeParameterResolver)
    }

    constructor(app: AppContainer, application: McaApplication, engineRef: InferenceEngine, admissionRef: AdmissionRef) {
        // Builds kind 11 with the app container, the application, the engine reference and the
        // admission reference.
        kind = 11
        primary = app
        secondary = application
        tertiary = engineRef
        quaternary = admissionRef
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 14 builds the GL converter that convert uses. The framebuffer starts at 0 by 0,
            // so the first convert always allocates its texture and framebuffer.
            14 -> {
                val drawer = FrameDrawer()
                Matrix()
                Thread.currentThread()
                val frameBuffer = GlFrameBuffer()
                frameBuffer.width = 0
                frameBuffer.height = 0
                primary = frameBuffer
                val shader = ShaderCallbacks()
                secondary = shader
                // The drawer is built around the same ShaderCallbacks object convert later changes
                // between draws, so those changes affect the drawer.
                tertiary = GlDrawer(shader)
                quaternary = drawer
            }
            else -> {
                // Every kind other than 14 gets this layout: a lock, two lists and an ordered set.
                // recordSample, summarize, verdict and snapshotReport use it for samples, faults
                // and coverage keys.
                primary = Any()
                secondary = ArrayList<Any>()
                tertiary = ArrayList<Any>()
                quaternary = LinkedHashSet<Any>()
            }
        }
    }

    constructor(owner: DeserializedClass) {
        // Builds the enum-entry index for a deserialized class (kind 25), keyed by each entry's
        // resolved name. secondary and tertiary are created through the class's storage manager.
        kind = 25
        quaternary = owner
        val entries = owner.proto.enumEntries
        // With duplicate resolved names, associateBy keeps the last entry.
        primary = entries.associateBy { org.mozilla.gecko.util.e_2.H(owner.context.nameResolver as NameTable, it.name) }
        val cls = quaternary as DeserializedClass
        secondary = (cls.context.components as Components).storageManager.memoize(EntryLookup(1, this, cls))
        val storage = ((quaternary as DeserializedClass).context.components as Components).storageManager
        val factory = androidx.compose.runtime.n0_2(this, 13)
        tertiary = LazyValue(storage, factory)
    }

    constructor(items: FrozenArrayList?, first: FrameSpec, second: FrameSpec, third: FrameSpec) {
        // Builds kind 26. A null item list becomes the shared empty list, so primary is never
        // null.
        kind = 26
        primary = if (items != null) items.asList() else FrozenArrayList.EMPTY
        secondary = first
        tertiary = second
        quaternary = third
    }

    constructor(app: AppContainer, upscalerStoreRef: ImageUpscalerEngine, preferences: SharedPreferences, settings: UpscalerPreferences) {
        // Builds kind 9 with the app container, the upscaler engine, the shared preferences and
        // the upscaler settings.
        kind = 9
        primary = app
        secondary = upscalerStoreRef
        tertiary = preferences
        quaternary = settings
    }

    constructor(track: AudioTrack, listener: Tagged) {
        // Builds the audio-track routing holder (kind 3). The listener is registered in the
        // constructor, so routing changes can arrive before the constructor returns.
        kind = 3
        primary = track
        secondary = listener
        val handler = androidx.media3.common.util.q0.m(null)
        tertiary = handler
        val routingListener = androidx.media3.exoplayer.audio.a0_2(this)
        quaternary = routingListener
        track.addOnRoutingChangedListener(routingListener, handler)
    }

    constructor(extractor: TsStreamExtractor, ignored: Int) {
        // Builds the program-map-table reader (kind 0) that consume uses. The ignored int only
        // tells this overload apart from the others.
        kind = 0
        quaternary = extractor
        // A 5-byte scratch array, reused by every consume call on this holder.
        primary = androidx.media3.common.util.z_2(ByteArray(5), 5)
        secondary = SparseArray<PayloadReader?>()
        tertiary = SparseIntArray()
    }

    /**
     * Delegates to the (value, kind) constructor with kind 28. The three vector slots stay null
     * until the first getValueFromNanos, getVelocityFromNanos or getEndVelocity call allocates
     * them.
     */
    constructor(spec: FloatSpec) : this(SpecPerDimension(spec, 29), 28)

    /**
     * Copies both seeds into the n-byte buffers from the WOTS constructor. buildChains reads those
     * buffers, so setSeeds must run first. Later changes to the caller's arrays have no effect
     * here.
     */
    fun setSeeds(secretKeySeed: ByteArray, publicSeed: ByteArray) {
        val n = (primary as WotsParams).n
        // Both seeds must be exactly n bytes; checkLength is given n, the field name and the array
        // to reject any other size.
        Checks.checkLength(n, "secretKeySeed", secretKeySeed)
        Checks.checkLength(n, "publicSeed", publicSeed)
        val secret = tertiary as ByteArray
        System.arraycopy(secretKeySeed, 0, secret, 0, secret.size)
        val seed = quaternary as ByteArray
        System.arraycopy(publicSeed, 0, seed, 0, seed.size)
    }

    /** Returns true when [name] was already seen; the first two names are kept without a set. */
    fun isDuplicate(name: String): Boolean {
        // The first two distinct names are kept in secondary and tertiary. The HashSet is created
        // only when a third name arrives. For example, "a", "b", "a" gives false, false, true.
        // Then "c" builds the set {a, b} and adds c, returning false.
        val first = secondary as String?
        if (first == null) {
            secondary = name
            return false
        }
        if (name == first) {
            return true
        }
        val second = tertiary as String?
        if (second == null) {
            tertiary = name
            return false
        }
        if (name == second) {
            return true
        }
        if (quaternary == null) {
            val seen = HashSet<String>(16)
            quaternary = seen
            // Both earlier names are copied into the new set, so names seen before it existed
            // still count as duplicates.
            seen.add(secondary as String)
            (quaternary as HashSet<String>).add(tertiary as String)
        }
        return !(quaternary as HashSet<String>).add(name)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // The value vector is allocated once, from the first call's initial value, and reused by
        // every later call. The returned object is therefore overwritten by the next call.
        if (secondary == null) {
            secondary = initialValue.newInstance()
        }
        val valueVector = secondary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        val size = valueVector.size()
        // Each dimension is evaluated by its own spec from primary at the same play time. The loop
        // runs over the size of the cached vector, not over the inputs.
        for (i in 0 until size) {
            val target = secondary as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            target.set(
                (primary as SpecPerDimension).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return secondary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
    }

    /**
     * Walks up the chain of parent holders in primary. It returns true when any level's secondary
     * equals owner, and false once a level without a parent is reached without a match.
     */
    fun isInScope(owner: DeclarationDescriptor): Boolean {
        if ((secondary as DeclarationDescriptor) != owner) {
            val parent = primary as AgentRuntimeHolder?
            if (parent == null || !parent.isInScope(owner)) {
                return false
            }
        }
        return true
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // Same lazy single-allocation pattern as getValueFromNanos, but in quaternary and sized
        // from the initial velocity.
        if (quaternary == null) {
            quaternary = initialVelocity.newInstance()
        }
        val endVelocityVector = quaternary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            val target = quaternary as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
            target.set(
                (primary as SpecPerDimension).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return quaternary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
    }

    /**
     * Replaces each ':' in the prefix with '_'. For example, a prefix "mcp:search" with index 2
     * gives "call_mcp_search_2".
     */
    fun callId(index: Int): String = "call_" + (primary as String).replace(':', '_') + "_" + index

    /**
     * Runs at most one initial load per panel holder. The first call marks the state initialized,
     * so later calls do nothing even if the list is still empty.
     */
    fun ensureLoaded() {
        when (kind) {
            17 -> {
                val state = tertiary as MutableStateFlow<McpAdminState>
                if (!state.value.initialized) {
                    // Loads only when nothing is listed, nothing is loading and no operation is
                    // running. Otherwise the existing rows stay and no launch happens.
                    val shouldLoad = state.value.servers.isEmpty() && !state.value.loading &&
                        state.value.activeOperation == null
                    // loading is set to true before the launch, so observers see the loading state
                    // right away. The draft and confirmation from any earlier session are cleared.
                    state.update {
                        it.copy(initialized = true, loading = shouldLoad || it.loading, draft = null, confirmation = null)
                    }
                    if (shouldLoad) {
                        (primary as ClosableScope).launch { refresh() }
                    }
                }
            }
            18 -> {
                val state = tertiary as MutableStateFlow<MemoryAdminState>
                if (!state.value.initialized) {
                    // The memory panel has no activeOperation, so only emptiness and loading
                    // decide whether a load starts. A pending notice is dropped.
                    val shouldLoad = state.value.spaces.isEmpty() && !state.value.loading
                    state.update { it.copy(initialized = true, loading = shouldLoad || it.loading, notice = null) }
                    if (shouldLoad) {
                        (primary as ClosableScope).launch { refresh() }
                    }
                }
            }
            else -> {
                // Every kind other than 17 and 18 lands here and is treated as the workflow panel.
                val state = tertiary as MutableStateFlow<WorkflowAdminState>
                if (!state.value.initialized) {
                    val shouldLoad = state.value.recipes.isEmpty() && !state.value.loading &&
                        state.value.activeOperation == null
                    state.update {
                        it.copy(initialized = true, loading = shouldLoad || it.loading, notice = null, draft = null)
                    }
                    if (shouldLoad) {
                        (primary as ClosableScope).launch { refresh() }
                    }
                }
            }
        }
    }

    @JvmName("loadRecord")
    suspend fun findApproval(taskId: String): Approval? {
        // Returns the mapped approval record for the task, or null when the DAO has none.
        val entity = (tertiary as ApprovalDao).findForTask(taskId)
        if (entity != null) {
            return EntityMappers.toApprovalRecord(entity)
        }
        return null
    }

    @JvmName("loadNames")
    suspend fun listArtifactIds(taskId: String): Serializable {
        val artifactDao = quaternary as AgentModule
        // Runs RowQuery(taskId, -1, 0) inside a read transaction on the artifact DAO's database.
        // It then maps each row to its artifact id, keeping the row order.
        val rows = Db.runInTransaction(artifactDao.database, true, false, RowQuery(taskId, -1, 0)) as Iterable<ArtifactEntity>
        val ids = ArrayList<Any?>()
        for (row in rows) {
            ids.add(EntityMappers.toCommitRecord(row).artifact.artifactId)
        }
        return ids
    }

    @JvmName("loadOne")
    suspend fun findQuestion(taskId: String): Any? {
        val questionDao = secondary as QuestionDao
        // Runs QuestionQuery(taskId, 3) in the same kind of transaction and maps the single row,
        // if any. No row gives null.
        val entity = Db.runInTransaction(questionDao.database, true, false, QuestionQuery(taskId, 3)) as QuestionEntity?
        if (entity != null) {
            return EntityMappers.toQuestionRecord(entity)
        }
        return null
    }

    @JvmName("loadTaskRecord")
    suspend fun findTask(taskId: String): AgentTask? {
        // Returns the mapped task record, or null when no task has that id.
        val entity = (primary as TaskDao).findById(taskId)
        if (entity != null) {
            return EntityMappers.toTaskRecord(entity)
        }
        return null
    }

    /**
     * Appends one sample and its coverage key. A negative duration throws before the lock is
     * taken, so nothing is recorded for it.
     */
    fun recordSample(probe: NpuProbe, outcome: NpuOutcome, elapsedMs: Long) {
        if (elapsedMs < 0L) {
            throw IllegalArgumentException("elapsedMs must not be negative")
        }
        val sample = NpuSample(probe.sampleId, probe.coverageKey, probe, outcome, elapsedMs)
        // Uses the same primary lock as snapshotReport, so a snapshot never sees a sample without
        // its coverage key.
        synchronized(primary!!) {
            (secondary as ArrayList<NpuSample>).add(sample)
            (quaternary as LinkedHashSet<Any?>).add(probe.coverageKey)
        }
    }

    suspend fun refresh() {
        when (kind) {
            17 -> {
                val state = tertiary as MutableStateFlow<McpAdminState>
                // A list request made while any MCP operation runs is dropped without changing
                // state.
                if (state.value.activeOperation != null) {
                    return
                }
                startMcpOperation(McpOperation.LISTING)
                // Any failure except cancellation becomes a list rejection with code
                // MCP_ADMIN_FAILED and a fixed localized message. Cancellation is rethrown so the
                // coroutine still stops.
                val result: McpListResult = try {
                    (secondary as McpAdminPort).listServers()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    McpListFailed(
                        "MCP_ADMIN_FAILED",
                        "MCP \u670d\u52a1\u5668\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                    )
                }
                when (result) {
                    is McpListed -> state.update {
                        // Every row is rebuilt from the fresh list and sorted by sortServers.
                        // Clearing activeOperation lets the next action through.
                        val rows = result.servers.mapTo(ArrayList()) { server -> McpRowMapper.toRow(server) }
                        it.copy(loading = false, servers = sortServers(rows), activeOperation = null, error = null)
                    }
                    is McpListFailed -> state.update {
                        // On failure the old server rows stay on screen next to the error.
                        it.copy(loading = false, activeOperation = null, error = AdminError(result.code, result.message))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                val state = tertiary as MutableStateFlow<MemoryAdminState>
                // No operation guard here: two memory refreshes can overlap, and whichever
                // finishes last decides the list.
                state.update { it.copy(loading = true, error = null) }
                val result: MemoryListResult = try {
                    (secondary as MemoryAdminPort).listSpaces()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    MemoryListFailed(
                        "MEMORY_ADMIN_FAILED",
                        "\u8bb0\u5fc6\u7a7a\u95f4\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                    )
                }
                when (result) {
                    is MemoryListed -> {
                        val rows = result.spaces.map { space ->
                            val count = space.count
                            // 0 and 1 use fixed labels. Larger counts are formatted with
                            // Locale.ROOT so the digits do not depend on the device locale.
                            val countLabel = if (count != 0) {
                                if (count != 1) {
                                    String.format(Locale.ROOT, "%d \u6761\u8bb0\u5fc6", count)
                                } else {
                                    "1 \u6761\u8bb0\u5fc6"
                                }
                            } else {
                                "0 \u6761\u8bb0\u5fc6"
                            }
                            // Names are cut to 128 characters and descriptions to 280 before
                            // display.
                            AgentMemorySpaceUiItem(space.id, space.name.take(128), space.description.take(280), count, countLabel, null, null)
                        }
                        // Sorts by lower-cased name, with id breaking ties, so spaces whose names
                        // differ only in case keep a stable order.
                        val sorted = rows.sortedWith(compareBy<AgentMemorySpaceUiItem>({ it.name.lowercase() }, { it.id }))
                        state.update { current ->
                            val selectedId = if (sorted.any { it.id == current.selectedId }) current.selectedId else null
                            current.copy(loading = false, spaces = sorted, selectedId = selectedId, error = null)
                        }
                    }
                    is MemoryListFailed -> state.update {
                        // On failure the earlier spaces and selection stay as they were.
                        it.copy(loading = false, error = AgentMemoryErrorUi(result.code, result.message))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val state = tertiary as MutableStateFlow<WorkflowAdminState>
                // Like the MCP branch, a workflow list request made during any running operation
                // is dropped.
                if (state.value.activeOperation != null) {
                    return
                }
                startWorkflowOperation(WorkflowOperation.LISTING)
                val result: WorkflowListResult = try {
                    (secondary as WorkflowAdminPort).listRecipes()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    WorkflowListFailed(
                        "WORKFLOW_ADMIN_FAILED",
                        "\u5de5\u4f5c\u6d41\u914d\u65b9\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                    )
                }
                when (result) {
                    is WorkflowListed -> {
                        // Recipes use the same ordering as memory spaces and MCP servers:
                        // lower-cased name, then id.
                        val sorted = result.recipes.map { RecipeMapper.toRow(it) }
                            .sortedWith(compareBy<RecipeRow>({ it.name.lowercase() }, { it.id }))
                        state.update { it.copy(loading = false, recipes = sorted, activeOperation = null, error = null) }
                    }
                    is WorkflowListFailed -> state.update {
                        it.copy(loading = false, activeOperation = null, error = WorkflowError(result.code, result.message))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Removes a server only when no operation is running and the id is among the listed rows.
     * Otherwise it returns without calling the port.
     */
    suspend fun removeServer(serverId: String) {
        val state = tertiary as MutableStateFlow<McpAdminState>
        if (state.value.activeOperation != null) {
            return
        }
        val servers = state.value.servers
        if (servers.isEmpty()) {
            return
        }
        if (servers.none { it.id == serverId }) {
            return
        }
        startMcpOperation(McpOperation.REMOVE)
        // Port failures other than cancellation become a mutation rejection with code
        // MCP_ADMIN_FAILED.
        val result: McpMutationResult = try {
            (secondary as McpAdminPort).removeServer(serverId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            McpMutationFailed(
                "MCP_ADMIN_FAILED",
                "MCP \u670d\u52a1\u5668\u672a\u80fd\u79fb\u9664\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        if (result is McpServerRemoved) {
            // Filters by the id the port returned, not by the requested serverId, and shows a
            // notice naming the removed server.
            state.update { current ->
                current.copy(
                    servers = current.servers.filter { it.id != result.id },
                    activeOperation = null,
                    error = null,
                    notice = "\u5df2\u79fb\u9664 " + result.name +
                        "\uff1b\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u4fdd\u7559\u5176\u5de5\u5177\u5feb\u7167\u3002",
                )
            }
        } else if (result is McpMutationFailed) {
            showFailure(result)
        } else {
            showUnexpected()
        }
    }

    /**
     * Swaps in the row with the same id and sorts again, since the name may have changed. If no
     * row has that id, the list keeps its contents; use upsertServer to add.
     */
    fun replaceServer(server: AgentMcpServerItem) {
        val row = McpRowMapper.toRow(server)
        (tertiary as MutableStateFlow<McpAdminState>).update { current ->
            val rows = current.servers.mapTo(ArrayList()) { if (it.id == row.id) row else it }
            current.copy(servers = sortServers(rows))
        }
    }

    // The names the agent4 tasks and the Java continuations call these members by; each hands
    // on to the member that does the work.
    suspend fun performAction() = refresh()

    suspend fun addServer() = submitDraft()

    suspend fun setEnabled(serverId: String, enabled: Boolean) = setServerEnabled(serverId, enabled)

    suspend fun setEnabledForced(serverId: String, allowed: Boolean) = setNetworkAllowed(serverId, allowed)

    // The names the panel controllers (AgentMcpPanelController, AgentWorkspaceViewModel, ActionReference),
    // the workflow continuation (RunContinuationState) and CalcParser's animation spec call by.
    fun refreshState() = ensureLoaded()

    fun load() = ensureLoaded()

    /** The MCP panel's open (AgentActionAdapter kind 28, after saving the open flag), as load() for the other panels. */
    fun open() = ensureLoaded()

    suspend fun createWorkflow(name: String, goalTemplate: String) = createRecipe(name, goalTemplate)

    /**
     * Adapts the VectorValue-typed call to getValueFromNanos. The cast requires the cached vector
     * to be a VectorValue.
     */
    fun computeValues(playTimeNanos: Long, initialValue: app.dsh.VectorValue, targetValue: app.dsh.VectorValue, initialVelocity: app.dsh.VectorValue): app.dsh.VectorValue =
        getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) as app.dsh.VectorValue

    fun computeVelocity(playTimeNanos: Long, initialValue: app.dsh.VectorValue, targetValue: app.dsh.VectorValue, initialVelocity: app.dsh.VectorValue): app.dsh.VectorValue =
        getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) as app.dsh.VectorValue

    /**
     * Changes the network permission only when the server is listed and its current value differs.
     * A request that changes nothing returns without calling the port.
     */
    suspend fun setNetworkAllowed(serverId: String, allowed: Boolean) {
        val state = tertiary as MutableStateFlow<McpAdminState>
        if (state.value.activeOperation != null) {
            return
        }
        val row = state.value.servers.firstOrNull { it.id == serverId }
        if (row == null || row.networkAllowed == allowed) {
            return
        }
        startMcpOperation(McpOperation.NETWORK)
        val result: McpMutationResult = try {
            (secondary as McpAdminPort).setNetworkAllowed(serverId, allowed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            McpMutationFailed(
                "MCP_ADMIN_FAILED",
                "MCP \u7f51\u7edc\u8bb8\u53ef\u672a\u80fd\u66f4\u65b0\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        if (result is McpServerUpdated) {
            val server = result.server
            // replaceServer and the update below are two separate state updates. Between them,
            // observers can see the new row while activeOperation is still set.
            replaceServer(server)
            val name = server.name
            state.update { current ->
                val prefix: String
                val suffix: String
                // The notice's prefix and suffix depend on the requested value, not on the value
                // the port returned.
                if (allowed) {
                    prefix = "\u5df2\u5141\u8bb8 "
                    suffix = " \u53c2\u4e0e Agent \u8054\u7f51\u4efb\u52a1\uff1a\u5df2\u8bb0\u5f55 server \u7ea7\u51fa\u7ad9\u6388\u6743\uff08\u7cbe\u786e origin\u3001\u4ec5 PRIVATE \u6570\u636e\uff09\uff1b\u4ecd\u9700\u4efb\u52a1\u8054\u7f51\u7b56\u7565\u4e0e\u9010\u6b21\u5ba1\u6279\u3002"
                } else {
                    prefix = "\u5df2\u5173\u95ed "
                    suffix = " \u7684 Agent \u7f51\u7edc\u8bb8\u53ef\u5e76\u64a4\u9500\u5176\u51fa\u7ad9\u6388\u6743\u3002"
                }
                current.copy(activeOperation = null, error = null, notice = prefix + name + suffix)
            }
        } else if (result is McpMutationFailed) {
            showFailure(result)
        } else {
            showUnexpected()
        }
    }

    /**
     * Unlike setNetworkAllowed, this does not compare with the row's current enabled flag, so a
     * request that matches the current state still reaches the port.
     */
    suspend fun setServerEnabled(serverId: String, enabled: Boolean) {
        val state = tertiary as MutableStateFlow<McpAdminState>
        if (state.value.activeOperation != null) {
            return
        }
        val servers = state.value.servers
        if (servers.isEmpty()) {
            return
        }
        if (servers.none { it.id == serverId }) {
            return
        }
        startMcpOperation(McpOperation.TOGGLE)
        val result: McpMutationResult = try {
            (secondary as McpAdminPort).setEnabled(serverId, enabled)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            McpMutationFailed(
                "MCP_ADMIN_FAILED",
                "MCP \u670d\u52a1\u5668\u72b6\u6001\u672a\u80fd\u66f4\u65b0\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        // Enabled and disabled results both replace the row. Only the disabled notice adds a
        // second localized sentence.
        if (result is McpServerEnabled) {
            val server = result.server
            replaceServer(server)
            state.update { it.copy(activeOperation = null, error = null, notice = "\u5df2\u542f\u7528 " + server.name) }
        } else if (result is McpServerDisabled) {
            val server = result.server
            replaceServer(server)
            state.update {
                it.copy(
                    activeOperation = null,
                    error = null,
                    notice = "\u5df2\u505c\u7528 " + server.name +
                        "\uff1b\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u4fdd\u7559\u5176\u5de5\u5177\u5feb\u7167\u3002",
                )
            }
        } else if (result is McpMutationFailed) {
            showFailure(result)
        } else {
            showUnexpected()
        }
    }

    /**
     * Sends a cancel through the filter only while a dispatch is in progress. In every case the
     * state ends as NotDispatching.
     */
    fun dispatchCancel(event: PointerEvent) {
        if ((secondary as DispatchState) == DispatchState.Dispatching) {
            val coordinates = primary as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            // The cancel is sent relative to the root position of the layout's local origin.
            PointerDispatch.dispatch(event, coordinates.localToRoot(0L), CancelCallback(quaternary as InteropFilter, 0), true)
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Puts each fault into exactly one group, checked in this order: NPU unit, input range pin,
     * compile, execution or numeric failure, then other.
     */
    fun summarize(): NpuSummary {
        val samples = secondary as ArrayList<NpuSample>
        val faults = tertiary as ArrayList<NpuFault>
        // Holds the indices of samples that have at least one fault. Several faults on one sample
        // still exclude it only once.
        val faultedIndices = LinkedHashSet<Int>()
        for (fault in faults) {
            faultedIndices.add(fault.sampleIndex)
        }
        var otherFaults = 0
        var rangePins = 0
        var npuFaults = 0
        var backendFaults = 0
        for (fault in faults) {
            if (fault.unit == ComputeUnit.NPU) {
                npuFaults++
                continue
            }
            val failure = fault.failure
            if (failure == NpuFailure.INPUT_RANGE_PIN) {
                rangePins++
                continue
            }
            if (setOf(NpuFailure.NPU_COMPILE_FAILED, NpuFailure.NPU_EXECUTION_FAILED, NpuFailure.NUMERIC_MISMATCH).contains(failure)) {
                backendFaults++
                continue
            }
            otherFaults++
        }
        // Counts samples that passed and have no fault at their index. For example, with samples
        // at 0, 1 and 2 all passed and one fault at index 1, cleanPasses is 2.
        val cleanPasses = samples.indices.count { !faultedIndices.contains(it) && samples[it].outcome is NpuPassed }
        val faultedIds = LinkedHashSet<Any?>()
        for (fault in faults) {
            faultedIds.add(fault.sampleId)
        }
        // Lists sample ids with no fault of the same id, each once, in first-seen order. For
        // example, samples a, b, a with a fault on b give [a].
        val unmatched = samples.map { it.sampleId }.distinct().filter { !faultedIds.contains(it) }
        return NpuSummary(otherFaults, rangePins, npuFaults, backendFaults, cleanPasses, unmatched)
    }

    /**
     * Removes any row with the same id, then adds the new one and sorts. This adds new servers and
     * replaces existing ones.
     */
    fun upsertServer(server: AgentMcpServerItem) {
        val row = McpRowMapper.toRow(server)
        (tertiary as MutableStateFlow<McpAdminState>).update { current ->
            val others = current.servers.filter { it.id != row.id }
            current.copy(servers = sortServers(others + row))
        }
    }

    /**
     * Forwards to upsertSession: attachments and draft text go into the slots after the session
     * id, null is passed before title, and a fixed 48 follows nowMillis.
     */
    fun updateSessions(
        state: ChatState,
        nowMillis: Long,
        sessions: List<*>,
        sessionId: String,
        attachments: List<*>?,
        draftText: String?,
        title: String?,
        preview: String?,
    ): List<*> = SessionReducer.upsertSession(sessions, state, sessionId, attachments, draftText, null, title, preview, nowMillis, 48)

    /**
     * updateSessions under the name AssistantReplyFixer calls (state, time, sessions, the active session id, its
     * messages, the assistant id, the lower-case chat backend as model mode, the current model id), the same
     * upsertSession arguments StateUpdateLambda4 passes.
     */
    fun buildSession(
        state: ChatState,
        nowMillis: Long,
        sessions: List<*>,
        sessionId: String,
        messages: List<*>?,
        assistantId: String?,
        modelMode: String?,
        modelId: String?,
    ): List<*> = updateSessions(state, nowMillis, sessions, sessionId, messages, assistantId, modelMode, modelId)

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        // Returns the longest duration of any dimension. An initial value with no dimensions gives
        // 0.
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (primary as SpecPerDimension).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
            )
        }
        return duration
    }

    /** Parses a program map table section and registers a payload reader per elementary stream. */
    override fun consume(data: androidx.media3.common.util.a0_2) {
        val readers = secondary as SparseArray<PayloadReader?>
        val pids = tertiary as SparseIntArray
        val sectionBits = primary as androidx.media3.common.util.z_2
        val extractor = quaternary as TsStreamExtractor
        val trackIds = extractor.trackIds
        val factory = extractor.readerFactory
        // The section body runs only when data.s() returns 2 and the next data.s() result has bit
        // 0x80 set; otherwise the call changes nothing.
        if (data.s() == 2) {
            val adjuster = extractor.timestampAdjusters[0] as androidx.media3.common.util.n0_2
            if ((data.s() and 0x80) != 0) {
                data.F(1)
                val programNumber = data.z()
                data.F(3)
                data.i(sectionBits.d, 0, 2)
                sectionBits.o(0)
                sectionBits.q(3)
                // Stores the pcrPid field on the extractor from the 13 bits read here.
                extractor.pcrPid = sectionBits.h(13)
                data.i(sectionBits.d, 0, 2)
                sectionBits.o(0)
                sectionBits.q(4)
                data.F(sectionBits.h(12))
                // The ID3 reader is created and initialized only once per extractor, then reused.
                // Later sections only re-register it.
                if (extractor.id3Reader == null) {
                    val reader = factory.createReader(21, EsInfo(21, null, 0, null, androidx.media3.common.util.q0.b))
                    extractor.id3Reader = reader
                    reader?.init(adjuster, extractor.output, TrackIdGenerator(programNumber, 21, 8192))
                }
                // Each section starts over: reader and pid choices from an earlier section do not
                // carry into this one.
                readers.clear()
                pids.clear()
                // Each elementary-stream entry takes infoLength + 5 from remaining. For example,
                // 20 remaining and one entry with infoLength 6 leave 9 for the next.
                var remaining = data.a()
                while (remaining > 0) {
                    data.i(sectionBits.d, 0, 5)
                    sectionBits.o(0)
                    var streamType = sectionBits.h(8)
                    sectionBits.q(3)
                    val elementaryPid = sectionBits.h(13)
                    sectionBits.q(4)
                    var infoLength = sectionBits.h(12)
                    val start = data.b
                    val end = start + infoLength
                    // Starts at -1 and is overwritten by each later matching descriptor, so the
                    // last recognized descriptor decides the stream type.
                    var descriptorStreamType = -1
                    var language: String? = null
                    var dvbSubtitleInfos: ArrayList<DvbSubtitleInfo>? = null
                    var audioType = 0
                    while (data.b < end) {
                        val tag = data.s()
                        val length = data.s()
                        val next = data.b + length
                        // A descriptor that claims to run past the entry's end stops descriptor
                        // parsing for this entry. Position is still set to end afterwards.
                        if (next > end) {
                            break
                        }
                        // Descriptor tag 5 carries a format identifier. Four known identifiers map
                        // to 129, 135, 172 and 36, and any other leaves the type unchanged.
                        if (tag == 5) {
                            val formatIdentifier = data.u()
                            if (formatIdentifier == 1094921523L) {
                                descriptorStreamType = 129
                            } else if (formatIdentifier == 1161904947L) {
                                descriptorStreamType = 135
                            } else if (formatIdentifier != 1094921524L) {
                                if (formatIdentifier == 1212503619L) {
                                    descriptorStreamType = 36
                                }
                            } else {
                                descriptorStreamType = 172
                            }
                        } else if (tag == 106) {
                            descriptorStreamType = 129
                        } else if (tag == 122) {
                            descriptorStreamType = 135
                        } else if (tag != 127) {
                            if (tag == 123) {
                                descriptorStreamType = 138
                            } else if (tag == 10) {
                                // Tag 10 sets the language, trimmed of spaces and control
                                // characters, and the audio type. It does not change the stream
                                // type.
                                language = data.q(3, StandardCharsets.UTF_8).trim { it <= ' ' }
                                audioType = data.s()
                            } else if (tag == 89) {
                                dvbSubtitleInfos = ArrayList()
                                // Tag 89 reads subtitle entries until the descriptor ends, each
                                // with a trimmed language and 4 bytes of initialization data. It
                                // sets the type to 89.
                                while (data.b < next) {
                                    val subtitleLanguage = data.q(3, StandardCharsets.UTF_8).trim { it <= ' ' }
                                    data.s()
                                    val initializationData = ByteArray(4)
                                    data.i(initializationData, 0, 4)
                                    dvbSubtitleInfos.add(DvbSubtitleInfo(subtitleLanguage, initializationData))
                                }
                                descriptorStreamType = 89
                            } else if (tag == 111) {
                                descriptorStreamType = 257
                            }
                        } else {
                            val extensionTag = data.s()
                            // Extension tags map 21 → 172, 14 → 136 and 33 → 139; other extension
                            // tags change nothing.
                            if (extensionTag != 21) {
                                if (extensionTag == 14) {
                                    descriptorStreamType = 136
                                } else if (extensionTag == 33) {
                                    descriptorStreamType = 139
                                }
                            } else {
                                descriptorStreamType = 172
                            }
                        }
                        // Skips whatever the branch above did not read, so the next descriptor
                        // starts at next.
                        data.F(next - data.b)
                    }
                    // Moves to the entry end no matter how descriptor parsing finished. The raw
                    // descriptor bytes are copied into EsInfo.
                    data.E(end)
                    val esInfo = EsInfo(descriptorStreamType, language, audioType, dvbSubtitleInfos, Arrays.copyOfRange(data.a, start, end))
                    // Types 6 and 5 take the type derived from descriptors, which stays -1 when
                    // none matched.
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorStreamType
                    }
                    infoLength += 5
                    remaining -= infoLength
                    // Stream types already in trackIds from an earlier section are skipped, so
                    // their readers are never replaced.
                    if (!trackIds.get(streamType)) {
                        val reader = if (streamType == 21) extractor.id3Reader else factory.createReader(streamType, esInfo)
                        // 8192 is the default for a type with no pid yet, so the first pid is
                        // always stored. A later pid replaces it only if smaller, so each type
                        // keeps its lowest pid.
                        if (elementaryPid < pids.get(streamType, 8192)) {
                            pids.put(streamType, elementaryPid)
                            readers.put(streamType, reader)
                        }
                    }
                }
                // Marks each chosen type and pid as used and initializes each non-null reader with
                // its own id generator. The ID3 reader was initialized when created, so it is
                // skipped here.
                val size = pids.size()
                for (i in 0 until size) {
                    val streamType = pids.keyAt(i)
                    val pid = pids.valueAt(i)
                    trackIds.put(streamType, true)
                    extractor.trackPids.put(pid, true)
                    val reader = readers.valueAt(i)
                    if (reader != null) {
                        if (reader !== extractor.id3Reader) {
                            reader.init(adjuster, extractor.output, TrackIdGenerator(programNumber, streamType, 8192))
                        }
                        extractor.payloadReaders.put(pid, reader)
                    }
                }
                // endTracks is called on the output only once per extractor, even when later
                // sections add readers.
                if (!extractor.tracksEnded) {
                    extractor.output.endTracks()
                    extractor.tracksEnded = true
                }
            }
        }
    }

    override fun init(adjuster: androidx.media3.common.util.n0_2, output: ExtractorSink, idGenerator: TrackIdGenerator) {}

    fun addCallback(callback: BackCallback) {
        // The set blocks double registration; a callback already present is not registered again.
        // Plain callbacks register with priority -1.
        if ((quaternary as LinkedHashSet<Any>).add(callback)) {
            (secondary as BackDispatcher).register(this, callback, -1)
        }
    }

    fun addPriorityCallback(callback: PriorityCallback, priority: Int) {
        // Only priorities 0 and 1 are accepted; any other value throws before anything is
        // registered.
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((quaternary as LinkedHashSet<Any>).add(callback)) {
            (secondary as BackDispatcher).register(this, callback, priority)
        }
    }

    /** The add dialog's token field, with the guards of its other fields (WorkspaceActionRef 22-24). */
    fun updateDraftToken(token: String) {
        val state = tertiary as MutableStateFlow<McpAdminState>
        // Like the other draft field updates, this is ignored while an operation runs or when no
        // add dialog is open. Editing the token clears the draft's error.
        if (state.value.activeOperation != null) return
        val draft = state.value.draft ?: return
        state.update { it.copy(draft = draft.copy(token = token, error = null)) }
    }

    /**
     * Checks the add-server draft, then calls the port. Validation errors are shown on the draft
     * without starting an operation.
     */
    suspend fun submitDraft() {
        val state = tertiary as MutableStateFlow<McpAdminState>
        if (state.value.activeOperation != null) {
            return
        }
        val draft = state.value.draft ?: return
        val local = draft.local
        val displayName = draft.name.trim()
        val endpoint = draft.endpoint.trim()
        val name = displayName.trim()
        val validation: String? = run {
            // Order of checks: non-empty name, at most 128 characters, a single line without
            // control characters, then a non-empty endpoint of at most 2048 characters without
            // control characters, then the scheme.
            if (name.length == 0) {
                "\u8bf7\u8f93\u5165\u670d\u52a1\u5668\u540d\u79f0\u3002"
            } else if (name.length <= 128) {
                for (ch in name) {
                    if (ch == '\n' || ch == '\r' || Character.isISOControl(ch)) {
                        return@run "\u540d\u79f0\u53ea\u80fd\u662f\u4e00\u884c\uff0c\u4e0d\u80fd\u5305\u542b\u63a7\u5236\u5b57\u7b26\u3002"
                    }
                }
                val url = endpoint.trim()
                if (url.length == 0) {
                    "\u8bf7\u8f93\u5165 MCP \u7aef\u70b9\u5730\u5740\u3002"
                } else if (url.length > 2048) {
                    "\u7aef\u70b9\u5730\u5740\u4e0d\u80fd\u8d85\u8fc7 2048 \u4e2a\u5b57\u7b26\u3002"
                } else {
                    for (ch in url) {
                        if (Character.isISOControl(ch)) {
                            return@run "\u7aef\u70b9\u5730\u5740\u4e0d\u80fd\u5305\u542b\u63a7\u5236\u5b57\u7b26\u3002"
                        }
                    }
                    val secure = url.startsWith("https://", true)
                    val plain = url.startsWith("http://", true)
                    if (!secure && !plain) {
                        "\u7aef\u70b9\u5fc5\u987b\u4ee5 https:// \u5f00\u5934\uff08\u672c\u5730\u670d\u52a1\u5668\u53ef\u4f7f\u7528 http://\uff09\u3002"
                    } else if (!secure && !local) {
                        "\u8fdc\u7a0b\u670d\u52a1\u5668\u5fc5\u987b\u4f7f\u7528 HTTPS \u5730\u5740\u3002"
                    } else {
                        null
                    }
                }
            } else {
                "\u540d\u79f0\u4e0d\u80fd\u8d85\u8fc7 128 \u4e2a\u5b57\u7b26\u3002"
            }
        }
        if (validation != null) {
            state.update { it.copy(draft = draft.copy(error = validation)) }
            return
        }
        startMcpOperation(McpOperation.ADD)
        val result: McpMutationResult = try {
            val token = draft.token.trim()
            // A blank token is sent as null, not as an empty string.
            val tokenOrNull = if (!token.isBlank()) token else null
            (secondary as McpAdminPort).addServer(displayName, endpoint, tokenOrNull, local)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            McpMutationFailed(
                "MCP_ADMIN_FAILED",
                "MCP \u670d\u52a1\u5668\u672a\u80fd\u6dfb\u52a0\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e\u540e\u91cd\u8bd5\u3002",
            )
        }
        // Added and updated results both upsert the row and close the dialog by clearing draft;
        // only the notice differs.
        if (result is McpServerAdded) {
            val server = result.server
            upsertServer(server)
            state.update {
                it.copy(
                    activeOperation = null,
                    error = null,
                    notice = "\u5df2\u6dfb\u52a0 MCP \u670d\u52a1\u5668\uff1a" + server.name,
                    draft = null,
                )
            }
        } else if (result is McpServerUpdated) {
            val server = result.server
            upsertServer(server)
            state.update {
                it.copy(
                    activeOperation = null,
                    error = null,
                    notice = "\u5df2\u66f4\u65b0 MCP \u670d\u52a1\u5668\uff1a" + server.name,
                    draft = null,
                )
            }
        } else if (result is McpMutationFailed) {
            // On a port failure the dialog stays open with the trimmed name and endpoint and the
            // error message. The panel error is set too.
            state.update {
                it.copy(
                    activeOperation = null,
                    error = AdminError(result.code, result.message),
                    draft = draft.copy(name = displayName, endpoint = endpoint, error = result.message),
                )
            }
        } else {
            showUnexpected()
        }
    }

    /**
     * Returns null for an unknown class id. Otherwise it pairs the stored proto with the resolver,
     * the version and the source the class source gives for that id.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val proto = (quaternary as LinkedHashMap<ClassId, ClassProto>)[classId] ?: return null
        val nameResolver = primary as NameResolver
        val metadataVersion = secondary as MetadataVersion
        val source = (tertiary as ClassSource).sourceFor(classId)
        return ClassData(nameResolver, proto, metadataVersion, source)
    }

    fun appendArguments(call: ToolCallBuffer, chunk: String) {
        val arguments = call.arguments
        // An empty chunk returns early, even when the buffer is already at the limit.
        if (chunk.length == 0) {
            return
        }
        val length = arguments.length
        // Limits the total arguments to 1048576 characters. For example, 1,048,000 held plus a
        // 600-character chunk throws, and nothing from that chunk is appended.
        if (chunk.length + length > 1048576) {
            throw StreamError(
                "tool_arguments_too_large",
                "The tool arguments for index " + call.index + " exceed 1048576 characters.",
            )
        }
        arguments.append(chunk)
    }

    /**
     * Without any NPU fault, without every required backend in backends, or with an NPU fault whose
     * sample index holds a sample of another id, the verdict is UNVERIFIED.
     */
    fun verdict(backends: Set<*>): NpuVerdict {
        val samples = secondary as ArrayList<NpuSample>
        val npuFaults = (tertiary as ArrayList<NpuFault>).filter { it.unit == ComputeUnit.NPU }
        if (npuFaults.isEmpty()) {
            return NpuVerdict.UNVERIFIED
        }
        if (!backends.containsAll(RequiredBackends.ALL)) {
            return NpuVerdict.UNVERIFIED
        }
        for (fault in npuFaults) {
            if (samples[fault.sampleIndex].sampleId != fault.sampleId) {
                return NpuVerdict.UNVERIFIED
            }
        }
        return NpuVerdict.CONFIRMED
    }

    /**
     * Marks an MCP operation as running, which every MCP guard checks. loading turns on only for
     * LISTING, and any old error and notice are cleared.
     */
    fun startMcpOperation(operation: McpOperation) {
        (tertiary as MutableStateFlow<McpAdminState>).update {
            it.copy(
                loading = operation == McpOperation.LISTING || it.loading,
                activeOperation = operation,
                error = null,
                notice = null,
            )
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // Same lazy single-allocation pattern as getValueFromNanos, but in tertiary and sized from
        // the initial velocity.
        if (tertiary == null) {
            tertiary = initialVelocity.newInstance()
        }
        val velocityVector = tertiary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = velocityVector.size()
        for (i in 0 until size) {
            val target = tertiary as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            target.set(
                (primary as SpecPerDimension).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return tertiary as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }

    /**
     * The workflow version of startMcpOperation: only LISTING sets loading, and the error and
     * notice are cleared.
     */
    fun startWorkflowOperation(operation: WorkflowOperation) {
        (tertiary as MutableStateFlow<WorkflowAdminState>).update {
            it.copy(
                loading = operation == WorkflowOperation.LISTING || it.loading,
                activeOperation = operation,
                error = null,
                notice = null,
            )
        }
    }

    /** Renders the texture into an RGBA framebuffer laid out as I420 planes and wraps it. */
    fun convert(frame: TextureFrame): JavaI420Buffer {
        frame.glContext.ensureCurrent()
        frame.thread.checkIsOnValidThread()
        val width = frame.width
        val height = frame.height
        // Rounds the width up to a multiple of 8 and the height of the chroma planes up to half.
        // For example, width 13 and height 9 give stride 16, uvHeight 5 and totalHeight 14.
        val stride = (width + 7) / 8 * 8
        val uvHeight = (height + 1) / 2
        val totalHeight = height + uvHeight
        val buffer = JniCommon.nativeAllocateByteBuffer(stride * totalHeight)
        // With four bytes per RGBA pixel, stride / 4 pixels fill one stride-byte row. For example,
        // stride 16 gives a viewport 4 pixels wide.
        val viewportWidth = stride / 4
        val matrix = Matrix()
        // Flips the texture vertically around its centre before drawing.
        matrix.preTranslate(0.5f, 0.5f)
        matrix.preScale(1.0f, -1.0f)
        matrix.preTranslate(-0.5f, -0.5f)
        val frameBuffer = primary as GlFrameBuffer
        // A frame whose stride / 4 rounds to 0 or whose total height is 0 is rejected before any
        // GL state changes.
        if (viewportWidth <= 0 || totalHeight <= 0) {
            throw IllegalArgumentException("Invalid size: " + viewportWidth + "x" + totalHeight)
        }
        // The texture and framebuffer are resized only when the needed size changes. Their ids are
        // created once and kept across calls.
        if (viewportWidth != frameBuffer.width || totalHeight != frameBuffer.height) {
            frameBuffer.width = viewportWidth
            frameBuffer.height = totalHeight
            if (frameBuffer.textureId == 0) {
                frameBuffer.textureId = GlHelpers.generateTexture(3553)
            }
            if (frameBuffer.framebufferId == 0) {
                val framebuffers = IntArray(1)
                GLES20.glGenFramebuffers(1, framebuffers, 0)
                frameBuffer.framebufferId = framebuffers[0]
            }
            GLES20.glActiveTexture(33984)
            GLES20.glBindTexture(3553, frameBuffer.textureId)
            GLES20.glTexImage2D(3553, 0, 6408, viewportWidth, totalHeight, 0, 6408, 5121, null)
            GLES20.glBindTexture(3553, 0)
            GlHelpers.checkNoGlError("GlTextureFrameBuffer setSize")
            GLES20.glBindFramebuffer(36160, frameBuffer.framebufferId)
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, frameBuffer.textureId, 0)
            val status = GLES20.glCheckFramebufferStatus(36160)
            // A framebuffer that is not complete after attaching the texture throws before
            // anything is drawn.
            if (status != 36053) {
                throw IllegalStateException("Framebuffer not complete, status: $status")
            }
            GLES20.glBindFramebuffer(36160, 0)
        }
        GLES20.glBindFramebuffer(36160, frameBuffer.framebufferId)
        GlHelpers.checkNoGlError("glBindFramebuffer")
        val shader = secondary as ShaderCallbacks
        // The Y plane is drawn at step 1 across the full viewport for the top height rows.
        shader.coefficients = ShaderCallbacks.Y_COEFFICIENTS
        shader.stepSize = 1.0f
        FrameDrawer.drawTexture(tertiary as GlDrawer, frame, matrix, width, 0, 0, viewportWidth, height)
        // U and V are drawn at step 2 into the rows below Y, with U in the left half and V in the
        // right half of each row.
        shader.coefficients = ShaderCallbacks.U_COEFFICIENTS
        shader.stepSize = 2.0f
        val drawer = tertiary as GlDrawer
        val halfWidth = viewportWidth / 2
        FrameDrawer.drawTexture(drawer, frame, matrix, width, 0, height, halfWidth, uvHeight)
        shader.coefficients = ShaderCallbacks.V_COEFFICIENTS
        shader.stepSize = 2.0f
        FrameDrawer.drawTexture(tertiary as GlDrawer, frame, matrix, width, halfWidth, height, halfWidth, uvHeight)
        // Reads the whole framebuffer into the stride * totalHeight buffer, so the rows have the
        // byte layout the slices below expect.
        GLES20.glReadPixels(0, 0, frameBuffer.width, frameBuffer.height, 6408, 5121, buffer)
        GlHelpers.checkNoGlError("YuvConverter.convert")
        GLES20.glBindFramebuffer(36160, 0)
        val ySize = stride * height
        val halfStride = stride / 2
        // V starts halfStride bytes after U, so the two chroma planes share rows of stride bytes.
        val vStart = ySize + halfStride
        (buffer as Buffer).position(0)
        (buffer as Buffer).limit(ySize)
        val yPlane = buffer.slice()
        (buffer as Buffer).position(ySize)
        // The last chroma row needs only halfStride bytes. For example, stride 16, height 9 and
        // uvHeight 5 give ySize 144, U at [144, 216), V at [152, 224), and the buffer ends at 224.
        val uvSize = (uvHeight - 1) * stride + halfStride
        (buffer as Buffer).limit(ySize + uvSize)
        val uPlane = buffer.slice()
        (buffer as Buffer).position(vStart)
        (buffer as Buffer).limit(vStart + uvSize)
        val vPlane = buffer.slice()
        // The texture frame is released once its pixels are read; the returned buffer does not
        // depend on it.
        frame.release()
        // The releaser is given the whole native buffer, so all three plane slices stay valid
        // until the I420 buffer is released.
        val releaser = BufferReleaser(1, buffer)
        if (yPlane == null || uPlane == null || vPlane == null) {
            throw IllegalArgumentException("Data buffers cannot be null.")
        }
        if (!yPlane.isDirect || !uPlane.isDirect || !vPlane.isDirect) {
            throw IllegalArgumentException("Data buffers must be direct byte buffers.")
        }
        val dataY = yPlane.slice()
        val dataU = uPlane.slice()
        val dataV = vPlane.slice()
        // Chroma width rounds up. For example, width 13 gives 7 samples per chroma row.
        val chromaWidth = (width + 1) / 2
        JavaI420Buffer.d(width, height, stride, dataY)
        JavaI420Buffer.d(chromaWidth, uvHeight, stride, dataU)
        JavaI420Buffer.d(chromaWidth, uvHeight, stride, dataV)
        return JavaI420Buffer(width, height, dataY, stride, dataU, stride, dataV, stride, releaser)
    }

    /**
     * Checks and trims the recipe name and goal, then calls the port. Validation errors put a
     * draft in place without starting an operation.
     */
    suspend fun createRecipe(name: String, goalTemplate: String) {
        val state = tertiary as MutableStateFlow<WorkflowAdminState>
        if (state.value.activeOperation != null) {
            return
        }
        val recipeName = name.trim()
        val goal = goalTemplate.trim()
        val checkedName = recipeName.trim()
        val validation: String? = run {
            // The name must be non-empty, at most 80 characters and a single line with no control
            // characters.
            if (checkedName.length == 0) {
                "\u8bf7\u8f93\u5165\u914d\u65b9\u540d\u79f0\u3002"
            } else if (checkedName.length <= 80) {
                for (ch in checkedName) {
                    if (ch == '\n' || ch == '\r' || Character.isISOControl(ch)) {
                        return@run "\u914d\u65b9\u540d\u79f0\u53ea\u80fd\u662f\u4e00\u884c\uff0c\u4e0d\u80fd\u5305\u542b\u63a7\u5236\u5b57\u7b26\u3002"
                    }
                }
                val checkedGoal = goal.trim()
                // The goal must be non-empty and at most 4000 characters. It may contain newlines
                // and tabs but no other control characters.
                if (checkedGoal.length == 0) {
                    "\u8bf7\u8f93\u5165\u4efb\u52a1\u76ee\u6807\u3002"
                } else if (checkedGoal.length > 4000) {
                    "\u4efb\u52a1\u76ee\u6807\u4e0d\u80fd\u8d85\u8fc7 4000 \u4e2a\u5b57\u7b26\u3002"
                } else {
                    for (ch in checkedGoal) {
                        if (Character.isISOControl(ch) && ch != '\n' && ch != '\t') {
                            return@run "\u4efb\u52a1\u76ee\u6807\u4e0d\u80fd\u5305\u542b\u63a7\u5236\u5b57\u7b26\u3002"
                        }
                    }
                    null
                }
            } else {
                "\u914d\u65b9\u540d\u79f0\u4e0d\u80fd\u8d85\u8fc7 80 \u4e2a\u5b57\u7b26\u3002"
            }
        }
        if (validation != null) {
            // The draft keeps the trimmed name and goal together with the error message.
            state.update { it.copy(draft = RecipeDraft(recipeName, goal, validation)) }
            return
        }
        startWorkflowOperation(WorkflowOperation.CREATING)
        val result: WorkflowCreateResult = try {
            (secondary as WorkflowAdminPort).createRecipe(recipeName, goal)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            WorkflowCreateFailed(
                "WORKFLOW_ADMIN_FAILED",
                "\u5de5\u4f5c\u6d41\u914d\u65b9\u672a\u80fd\u521b\u5efa\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        when (result) {
            is WorkflowCreated -> {
                val row = RecipeMapper.toRow(result.recipe)
                // Replaces any recipe with the same id, sorts again and clears the draft. Setting
                // loading to false also ends a list load that may have started earlier.
                state.update { current ->
                    val others = current.recipes.filter { it.id != row.id }
                    current.copy(
                        loading = false,
                        recipes = (others + row).sortedWith(compareBy<RecipeRow>({ it.name.lowercase() }, { it.id })),
                        activeOperation = null,
                        error = null,
                        notice = "\u5df2\u521b\u5efa\u624b\u52a8\u914d\u65b9\uff1a" + row.name,
                        draft = null,
                    )
                }
            }
            is WorkflowCreateFailed -> state.update {
                // On failure the draft is shown again with the port's message, so the user can fix
                // the input and retry.
                it.copy(
                    loading = false,
                    activeOperation = null,
                    error = WorkflowError(result.code, result.message),
                    draft = RecipeDraft(recipeName, goal, result.message),
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starts a gesture only when no gesture is active (gesturePriority 0). It picks the priority
     * -1 handler and records the callback.
     */
    fun startBackGesture(callback: BackCallback, event: BackEvent?) {
        val dispatcher = secondary as BackDispatcher
        if (dispatcher.gesturePriority == 0) {
            val handler = dispatcher.handlerFor(-1)
            dispatcher.activeHandler = handler
            dispatcher.gesturePriority = -1
            dispatcher.activeCallback = callback
            // With a null event the gesture is still marked active, but the handler's start
            // callback and the progress event are skipped.
            if (event != null) {
                handler?.onBackStarted(event)
                dispatcher.events.value = BackProgressStarted(event)
            }
        }
    }

    fun dispatchPointer(event: PointerEvent, isFinal: Boolean) {
        val filter = quaternary as InteropFilter
        val changes = event.changes as List<PointerChange>
        // If any change was consumed elsewhere, the whole event becomes a cancel and nothing is
        // dispatched.
        for (i in 0 until changes.size) {
            if (changes[i].isConsumed()) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = primary as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
        PointerDispatch.dispatch(event, coordinates.localToRoot(0L), DispatchCallback(0, this, filter), false)
        // The dispatch callback can switch the state to Dispatching. Only then are changes
        // consumed on the final pass and the motion's handled flag set.
        if ((secondary as DispatchState) == DispatchState.Dispatching) {
            if (isFinal) {
                for (i in 0 until changes.size) {
                    changes[i].consume()
                }
            }
            val motion = event.motion
            if (motion != null) {
                // The event counts as handled unless the filter has asked not to intercept.
                motion.handled = !filter.disallowIntercept
            }
        }
    }

    /**
     * Ends the running MCP operation with the port's code and message. An open draft is left
     * unchanged.
     */
    fun showFailure(failure: McpMutationFailed) {
        (tertiary as MutableStateFlow<McpAdminState>).update {
            it.copy(loading = false, activeOperation = null, error = AdminError(failure.code, failure.message))
        }
    }

    /**
     * Used when the port returns a result type the caller does not expect. It shows the fixed code
     * MCP_ADMIN_UNEXPECTED.
     */
    fun showUnexpected() {
        (tertiary as MutableStateFlow<McpAdminState>).update {
            it.copy(
                loading = false,
                activeOperation = null,
                error = AdminError(
                    "MCP_ADMIN_UNEXPECTED",
                    "MCP \u7ba1\u7406\u8fd4\u56de\u4e86\u65e0\u6cd5\u8bc6\u522b\u7684\u7ed3\u679c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                ),
            )
        }
    }

    /**
     * Builds one chain per index, up to len. It changes the caller's address bytes at offsets 20,
     * 24 and 28 while doing so.
     */
    @Throws(IOException::class)
    fun buildChains(address: ByteArray): Tagged {
        val hasher = secondary as WotsHasher
        val params = primary as WotsParams
        val n = params.n
        val len = params.len
        val chains = arrayOfNulls<ByteArray>(len)
        val keyAddress = ByteArray(32)
        val start = ByteArray(n)
        val left = ByteArray(n)
        val right = ByteArray(n)
        for (i in 0 until len) {
            Pack.putInt(address, i, 20)
            if (i < 0 || i >= len) {
                throw IllegalArgumentException("index out of bounds")
            }
            // The counter equals i. Its eight bytes are written big-endian into
            // keyAddress[24..31]; for example, i = 3 leaves bytes 24–30 zero and byte 31 set to 3.
            val counter = i.toLong() shl ((8 - 8) shl 3)
            var shift = 56
            keyAddress[24] = (counter ushr 56).toInt().toByte()
            for (j in 1 until 8) {
                shift -= 8
                keyAddress[24 + j] = (counter ushr shift).toInt().toByte()
            }
            // The chain's starting value comes from the secret seed buffer that setSeeds filled,
            // hashed with this key address.
            hasher.compute(3, 0, tertiary as ByteArray, keyAddress, start)
            val publicSeed = quaternary as ByteArray
            val chain = ByteArray(n)
            var current = start
            var step = 0
            // Runs 15 steps. Each step writes its number at offset 24 and hashes the address with
            // 0 and then 1 at offset 28, giving two values. The first step mixes the start into
            // the second value, and each later step mixes the previous result into it.
            while (step != 15) {
                Pack.putInt(address, step, 24)
                Pack.putInt(address, 0, 28)
                hasher.compute(3, 0, publicSeed, address, left)
                Pack.putInt(address, 1, 28)
                hasher.compute(3, 0, publicSeed, address, right)
                ByteMix.apply(current, n, right)
                (secondary as WotsHasher).compute(0, 0, left, right, chain)
                step++
                current = chain
            }
            chains[i] = chain
        }
        // Returns the chains wrapped with tag 4.
        return Tagged(chains, 4)
    }

    /**
     * Looks up or creates the model for key under this holder's lock, so two threads cannot create
     * models for the same key at once.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): androidx.lifecycle.u0_2 {
        var viewModel: androidx.lifecycle.u0_2?
        synchronized(quaternary as ScopeLock) {
            val store = primary as androidx.lifecycle.y0_2
            viewModel = (store.a as LinkedHashMap<String, androidx.lifecycle.u0_2>)[key]
            // An existing model is reused only if it is an instance of the requested class.
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as androidx.lifecycle.w0_2
                if (factory is androidx.lifecycle.q0) {
                    val existing = viewModel!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        androidx.lifecycle.m0_2.a(existing, registry, lifecycle)
                    }
                }
            } else {
                // A new model gets the default extras plus the key under the store's key entry.
                val extras = MutableExtras(tertiary as Extras)
                extras.set(androidx.lifecycle.y0_2.b as androidx.lifecycle.viewmodel.CreationExtras.Key<String>, key)
                val factory = secondary as androidx.lifecycle.w0_2
                // If the factory does not implement a creation method (AbstractMethodError), the
                // call falls back to the next of its three methods.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }
                val current = primary as androidx.lifecycle.y0_2
                // The new model replaces any stored model under the same key, and b() is called on
                // the replaced one.
                val previous = (current.a as LinkedHashMap<String, androidx.lifecycle.u0_2>).put(key, viewModel!!)
                previous?.b()
            }
        }
        return viewModel!!
    }

    @Throws(IOException::class)
    fun hashAddress(seed: ByteArray, address: ByteArray): ByteArray {
        // Zeroes the three address fields that buildChains writes, then hashes the seed with that
        // address into a new digestSize array.
        Pack.putInt(address, 0, 20)
        Pack.putInt(address, 0, 24)
        Pack.putInt(address, 0, 28)
        val hasher = secondary as WotsHasher
        val out = ByteArray(hasher.digestSize)
        hasher.compute(3, 0, seed, address, out)
        return out
    }

    /** Re-entry of resolveRuntime from its resumption frame (app.agent4.ResumeContinuation);
     * the first commit holds only that frame, not resolveRuntime's body, so no call ever starts it. */
    fun resolveRuntime(key: Any?, flag: Boolean, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("resolveRuntime was resumed without having been started")

    /** Re-entry of load from its resumption frame (app.agent4.ResumableStep);
     * the first commit holds only that frame, not load's body, so no call ever starts it. */
    fun load(key: Any?, flag: Boolean, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("load was resumed without having been started")

    companion object {
        @JvmStatic
        fun sortServers(list: List<McpServerRow>): List<McpServerRow> =
            list.sortedWith(compareBy<McpServerRow>({ it.name.lowercase() }, { it.id }))

        /**
         * Coverage keys are snapshotted under the same lock recordSample uses. The summary and
         * list copies are taken under the same hold of that lock, so the report does not change
         * when later samples arrive.
         */
        @JvmStatic
        fun snapshotReport(holder: AgentRuntimeHolder, device: NpuDeviceProfile, passed: Boolean): NpuReport {
            val backends: Set<Any?>
            val report: NpuReport
            synchronized(holder.primary!!) {
                // The verdict is computed from this same backend snapshot, so the report's
                // backends and its verdict always agree.
                backends = (holder.quaternary as LinkedHashSet<Any?>).toSet()
                val summary = holder.summarize()
                report = NpuReport(
                    summary,
                    device,
                    holder.verdict(backends),
                    backends,
                    passed,
                    (holder.secondary as ArrayList<*>).toList(),
                    (holder.tertiary as ArrayList<*>).toList(),
                )
            }
            return report
        }

        @JvmStatic
        fun unavailable(message: String): CapabilityResult =
            CapabilityResult(-1, "", "", false, false, AgentCodec.errorOf(CapabilityError.CAPABILITY_UNAVAILABLE, message))

        /** Copies the reader into [output] up to its limit and counts what was dropped; read errors end the capture. */
        @JvmStatic
        fun drain(holder: AgentRuntimeHolder, reader: BufferedReader, output: BoundedOutput) {
            try {
                // use closes the reader whether the loop ends normally or by an exception.
                reader.use {
                    val chunk = CharArray(8192)
                    while (true) {
                        val read = it.read(chunk)
                        if (read < 0) {
                            break
                        }
                        if (read > 0) {
                            val text = String(chunk, 0, read)
                            val limit = output.limit
                            val buffer = output.buffer as StringBuilder
                            // For example, with limit 10 and 7 characters held, a 5-character
                            // chunk appends 3 and adds 2 to droppedChars. Once the buffer is full,
                            // whole chunks are only counted.
                            val room = limit - buffer.length
                            if (room <= 0) {
                                output.droppedChars += text.length.toLong()
                                continue
                            }
                            if (text.length <= room) {
                                buffer.append(text as CharSequence)
                                continue
                            }
                            buffer.append(text, 0, room)
                            output.droppedChars += (text.length - room).toLong()
                        }
                    }
                }
            } catch (e: IOException) {
            }
        }

        /** Freezes a tool call into a command, records it in the journal and asks for approval. */
        @JvmStatic
        suspend fun prepareToolCall(holder: AgentRuntimeHolder, request: ToolRequest): Any {
            // Reads the clock once. Every later check, expiry and journal time uses this value.
            val nowMillis = ((holder.quaternary as () -> Any?).invoke() as Number).toLong()
            val task = request.task
            val run = request.run
            val arguments = request.arguments
            val descriptor = request.descriptor
            val taskWorkspaceId = task.workspaceId
            val taskRootId = task.id
            // The task's own folder is the workspace id plus /tasks/ plus the task id, with inputs
            // as its only auto-approved prefix.
            val taskRoot: TaskResourceRoot? =
                TaskResourceRoot(taskWorkspaceId, taskRootId, "$taskWorkspaceId/tasks/$taskRootId", listOf("inputs"))
            var scope = request.scope
            // A scope passed in the request is used as is. Otherwise one is derived only for the
            // listed tool keys.
            if (scope == null) {
                scope = when (descriptor.key) {
                    "device.notify" -> {
                        val fields = (ToolJson.parse(arguments) as? JsonObject)?.fields
                        val title = (fields?.get("title") as? JsonString)?.value
                        // The notify scope needs both title and body. It hashes "title\nbody" as
                        // UTF-8, and its label shows at most 40 characters of the title.
                        val body = if (title != null) (fields?.get("body") as? JsonString)?.value else null
                        if (title != null && body != null) {
                            val bytes = "$title\n$body".toByteArray(Charsets.UTF_8)
                            val digest = ToolJson.digest(bytes)
                            ResourceScope(
                                listOf(ScopeEntry(18, "device.notify", digest, "\u53d1\u9001\u901a\u77e5\uff1a" + title.take(40))),
                                setOf(ScopeCapability.DEVICE_ACTION),
                            )
                        } else {
                            null
                        }
                    }
                    "device.info" -> ResourceScope(
                        listOf(
                            ScopeEntry(
                                22,
                                "device.info",
                                null,
                                "\u8bfb\u53d6\u8bbe\u5907\u578b\u53f7\u3001Android \u7248\u672c\u4e0e ABI\uff08\u53ea\u8bfb\uff09",
                            ),
                        ),
                        setOf(ScopeCapability.DEVICE_ACTION),
                    )
                    "device.status" -> ResourceScope(
                        listOf(
                            ScopeEntry(
                                22,
                                "device.status",
                                null,
                                "\u8bfb\u53d6\u7535\u91cf\u3001\u5145\u7535\u72b6\u6001\u3001\u7f51\u7edc\u7c7b\u578b\u4e0e\u5b58\u50a8\u4f59\u91cf\uff08\u53ea\u8bfb\uff09",
                            ),
                        ),
                        setOf(ScopeCapability.DEVICE_ACTION),
                    )
                    "device.open_notification_settings" -> ResourceScope(
                        listOf(
                            ScopeEntry(
                                22,
                                "device.open_notification_settings",
                                null,
                                "\u6253\u5f00\u672c\u5e94\u7528\u7684\u901a\u77e5\u8bbe\u7f6e",
                            ),
                        ),
                        setOf(ScopeCapability.DEVICE_ACTION),
                    )
                    "device.open_url" -> {
                        val url = ((ToolJson.parse(arguments) as? JsonObject)?.fields?.get("url") as? JsonString)?.value
                        // A URL that UrlPolicy rejects gives no scope, and the check below then
                        // refuses the call.
                        val safeUrl = if (url != null) UrlPolicy.parse(url) else null
                        if (safeUrl != null) {
                            val bytes = safeUrl.url.toByteArray(Charsets.UTF_8)
                            val digest = ToolJson.digest(bytes)
                            ResourceScope(
                                listOf(ScopeEntry(18, "device.open_url", digest, "\u6253\u5f00\u94fe\u63a5\uff1a" + safeUrl.display)),
                                setOf(ScopeCapability.DEVICE_ACTION),
                            )
                        } else {
                            null
                        }
                    }
                    "device.clipboard_write" -> {
                        val text = ((ToolJson.parse(arguments) as? JsonObject)?.fields?.get("text") as? JsonString)?.value
                        // The clipboard scope hashes the exact text, and its label shows the
                        // character count, not the text.
                        if (text != null) {
                            val bytes = text.toByteArray(Charsets.UTF_8)
                            val digest = ToolJson.digest(bytes)
                            ResourceScope(
                                listOf(
                                    ScopeEntry(
                                        18,
                                        "device.clipboard_write",
                                        digest,
                                        "\u590d\u5236 " + text.length + " \u4e2a\u5b57\u7b26\u5230\u526a\u8d34\u677f",
                                    ),
                                ),
                                setOf(ScopeCapability.DEVICE_ACTION),
                            )
                        } else {
                            null
                        }
                    }
                    "memory.search" -> MemoryScopes.forSpaces(run.policy.memorySpaces as Collection<*>)
                    "memory.get" -> MemoryScopes.forSpaces(run.policy.memorySpaces as Collection<*>)
                    else -> null
                }
            }
            if (scope == null) {
                val toolKey = descriptor.key
                // Tools that need a typed scope (any mcp: key, and every key derived above) are
                // rejected when no scope came out of the steps above. Other tools go on with a
                // null scope.
                if (toolKey.startsWith("mcp:") ||
                    when (toolKey) {
                        "device.notify", "device.info", "device.status", "device.open_notification_settings",
                        "device.open_url", "device.clipboard_write", "memory.search", "memory.get",
                        -> true
                        else -> false
                    }
                ) {
                    return ToolRejected(
                        "RESOURCE_SCOPE_OUTDATED",
                        "The tool needs a frozen typed resource scope; re-create the task selection and approve again.",
                        false,
                    )
                }
            }
            val gate = holder.primary as ToolCommandFactory
            val invocationId = request.invocationId
            val runId = run.id
            val stepId = request.stepId
            val callOrdinal = request.callOrdinal
            val workspaceId = request.task.workspaceId
            val taskId = request.task.id
            val runEpoch = run.epoch
            val policyVersion = run.policy.version
            val traceId = request.traceId
            // Invalid ids, a negative call ordinal, or a non-positive epoch, policy version or
            // clock all throw. Nothing is written to the journal in that case.
            AgentIds.requireValid(invocationId, "invocationId")
            AgentIds.requireValid(runId, "runId")
            AgentIds.requireValid(stepId, "stepId")
            AgentIds.requireValid(workspaceId, "workspaceId")
            AgentIds.requireValid(taskId, "taskId")
            if (callOrdinal < 0) {
                throw IllegalArgumentException("callOrdinal must not be negative")
            }
            if (runEpoch <= 0L) {
                throw IllegalArgumentException("runEpoch must be positive")
            }
            if (policyVersion <= 0L) {
                throw IllegalArgumentException("policyVersion must be positive")
            }
            if (nowMillis <= 0L) {
                throw IllegalArgumentException("nowMillis must be positive")
            }
            // An argument-resolution failure becomes a rejection carrying the resolver's problem
            // code and message.
            val resolved = (gate.resolver as ArgumentResolver).resolve(descriptor, arguments)
            val prepared: Any = run {
                if (resolved is ResolveFailed) {
                    return@run PrepareFailed(resolved.problem)
                }
                if (resolved !is ResolvedArgs) {
                    throw NoWhenBranchMatchedException()
                }
                val canonicalArguments = resolved.canonicalJson
                // The host list is always empty here.
                val hosts = LinkedHashSet<String>().sorted()
                // Approvals stay valid for five minutes.
                val expiresAt = nowMillis + 300000L
                // Expiry is five minutes after nowMillis. If the addition overflows (nowMillis
                // within 300000 of Long.MAX_VALUE), expiresAt wraps below nowMillis and
                // preparation fails.
                if (expiresAt <= nowMillis) {
                    return@run PrepareFailed(
                        ToolProblem(
                            "TOOL_INPUT_INVALID",
                            ProblemCategory.TOOL,
                            RetryPolicy.SAFE_RETRY,
                            "Approval validity interval is out of range.",
                        ),
                    )
                }
                val root = "$workspaceId/tasks/$taskId"
                val scopeToken = if (scope != null) AgentCodec.encodeScope(scope) else null
                // Paths are kept, deduped and sorted, only when there is no scope token. A
                // token-scoped command freezes an empty path list.
                val paths = if (scopeToken == null) resolved.paths.distinct().sorted() else emptyList()
                val frozen = try {
                    FrozenScope(root, paths, hosts, resolved.target, scopeToken)
                } catch (e: IllegalArgumentException) {
                    return@run PrepareFailed(
                        ToolProblem(
                            "TOOL_INPUT_INVALID",
                            ProblemCategory.TOOL,
                            RetryPolicy.SAFE_RETRY,
                            "The resolved resource scope is not canonical.",
                        ),
                    )
                }
                val argumentBytes = canonicalArguments.toByteArray(Charsets.UTF_8)
                val fingerprint = frozen.fingerprint
                // The digest covers the canonical argument bytes, the descriptor, the frozen-scope
                // fingerprint and the policy version. A change to any of them gives a different
                // payloadDigest.
                val payload = CommandDigest.payload(argumentBytes, descriptor, fingerprint, policyVersion)
                val payloadDigest = ToolJson.digest(payload)
                val command = ToolCommand(
                    invocationId,
                    runId,
                    stepId,
                    callOrdinal,
                    descriptor.key,
                    descriptor.version,
                    descriptor.schemaHash,
                    canonicalArguments,
                    payloadDigest,
                    frozen.canonical,
                    runEpoch,
                    policyVersion,
                    expiresAt,
                    hosts,
                    fingerprint,
                    traceId,
                    1,
                )
                PreparedCommand(command, payload, frozen)
            }
            if (prepared !is PreparedCommand) {
                if (prepared !is PrepareFailed) {
                    throw NoWhenBranchMatchedException()
                }
                val problem = prepared.problem
                return ToolRejected(problem.code, problem.message, false)
            }
            // The command is journaled before approval is requested. Any journal exception other
            // than cancellation becomes an INTERNAL_UNEXPECTED refusal, not a crash.
            val record: JournalResult = try {
                val journal = holder.tertiary as ToolInvocationJournal
                val frozen = prepared.scope
                val entry = InvocationEntry(
                    prepared.command,
                    request.descriptor,
                    JournalScope(frozen.root, frozen.paths, frozen.hosts, frozen.target, frozen.scopeToken),
                    nowMillis,
                )
                journal.record(entry)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                JournalRejected("INTERNAL_UNEXPECTED", "The runtime could not record the frozen tool command.")
            }
            if (record !is JournalAccepted) {
                val rejected = record as JournalRejected
                return ToolRefused(rejected.code, rejected.message)
            }
            val command = prepared.command
            val requestDescriptor = request.descriptor
            val frozen = prepared.scope
            val input = ApprovalInput(command, requestDescriptor, frozen)
            val runInfo = request.run
            val policy = runInfo.policy
            val snapshot = PolicySnapshot(runInfo.epoch, policy.version, policy.network)
            val approvals = holder.secondary as org.mozilla.gecko.process.r_2
            val problem = org.mozilla.gecko.process.r_2.l0(input, snapshot, nowMillis)
            // A non-null problem from the policy check on the input, snapshot and time decides the
            // outcome before any auto-approval is considered.
            val outcome: Any? = if (problem != null) {
                org.mozilla.gecko.process.r_2.E(approvals, problem)
            } else if (
                requestDescriptor.access == ToolAccess.READ_ONLY &&
                requestDescriptor.key.startsWith("workspace.") &&
                taskRoot != null &&
                frozen.scopeToken == null &&
                taskRoot.path == frozen.root &&
                frozen.paths.all { path ->
                    taskRoot.prefixes.any { prefix -> path == prefix || path.startsWith("$prefix/") }
                }
            ) {
                // Read-only workspace tools inside the task's own folders need no explicit approval.
                AutoApproved(input.command)
            } else {
                approvals.R(input, nowMillis)
            }
            val approvalOutcome = outcome as ApprovalOutcome
            // Auto-approved and awaiting outcomes carry the frozen command forward. A refusal
            // becomes a non-retryable rejection with its problem's code and message.
            return if (approvalOutcome is AutoApproved) {
                ToolApproved(approvalOutcome.command)
            } else if (approvalOutcome is AwaitingApproval) {
                ToolAwaitingApproval(approvalOutcome.command, approvalOutcome.approval)
            } else {
                if (approvalOutcome !is ApprovalRefused) {
                    throw NoWhenBranchMatchedException()
                }
                val refusal = approvalOutcome.problem
                ToolRejected(refusal.code, refusal.message, false)
            }
        }

        @JvmStatic
        fun addHandler(holder: AgentRuntimeHolder, handler: BackHandler) {
            // The set dedupes handlers, so adding the same handler twice does nothing the second
            // time.
            if ((holder.tertiary as LinkedHashSet<BackHandler>).add(handler)) {
                val dispatcher = holder.secondary as BackDispatcher
                // A handler that already has an owner throws instead of being registered with a
                // second dispatcher.
                if (handler.owner != null) {
                    throw IllegalArgumentException("Handler '$handler' is already registered with a dispatcher")
                }
                // New handlers go to the front of the dispatcher's list, ahead of earlier ones.
                // Enabled state is recomputed after the owner is set.
                dispatcher.handlers.addFirst(handler)
                handler.owner = holder
                dispatcher.updateEnabled()
            }
        }
    }
}
