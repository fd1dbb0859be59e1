/*
 * Gathers many unrelated roles in one open class: constructors set kind and fill untyped slots
 * (first to sixth, primary to senary, and named ones such as source, api, controller and cache),
 * and methods cast the slots they read to the types of one layout, so a method works only on an
 * instance built by the matching constructor. The companion holds capability route handlers that
 * answer sensor, SMS and torch requests as JSON, along with tool script execution, privileged
 * transport probes and invocation matching. Instance methods update the tool packages panel
 * through compare-and-set loops on its state flow, write and read back frozen tool commands as a
 * length-prefixed JSON header followed by the raw argument bytes, load annotations and constants
 * from class metadata, and run the chat send from input checks to generation start. Top-level
 * functions after the class pick the playing media period, build member signatures and add journal
 * and chat helpers on the ConversationOrchestrator alias.
 */
package app.agent

import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchAuditHook
import agent.dispatch.StoreRejection
import agent.dispatch.StoreResult
import agent.dispatch.StoredInvocation
import agent.dispatch.ToolProposal
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import access.capability.HttpMethod
import app.agent2.InvocationEntity
import app.device.DeviceAccessPrefs
import app.sensor.DeviceReader
import app.sensor.RefusedResult
import app.sensor.SensorCatalog
import app.sensor.ErrorCode as SensorErrorCode
import app.sensor.SensorCapability
import app.sensor.SensorKind
import app.sensor.SensorResult
import app.sensor.ToggledResult
import app.sensor.ValueResult
import com.google.android.play.core.assetpacks.internal.f_2
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.OutboxDispatcher
import converters.InvocationStatusConverter
import kg.a_2
import kg.c_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionChecker
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import access.capability.CapabilityJsonResponse
import agent.AgentError
import agent.AgentRetryability
import store.AgentSnapshot
import agent.ErrorCategory
import agent.memory.MemoryError
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap as CollectedMap
import app.elrevo.CancelledResult
import app.elrevo.ErrorResult
import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.ExecutionApproval
import app.elrevo.ScriptHandler
import app.elrevo.ScriptResultSignal
import app.elrevo.SuccessResult
import app.elrevo.ToolCancellation
import app.elrevo.ToolExecutionContext
import app.elrevo.ExecutionErrorCode
import app.elrevo.errorResult
import app.elrevo.ScriptExecution
import app.elrevo.ToolSpec
import com.google.android.gms.internal.fido.c7_2
import com.google.android.gms.internal.fido.ce_2
import com.google.android.gms.internal.fido.g4_2
import com.google.android.gms.internal.fido.ge_2
import com.google.android.gms.internal.fido.id_2
import com.google.android.gms.internal.fido.ke_2
import com.google.android.gms.internal.fido.pe_2
import com.google.android.gms.internal.fido.q4_2
import com.google.android.gms.internal.fido.q7
import com.google.android.gms.internal.fido.s6_2
import com.google.android.gms.internal.fido.t6_2
import com.google.android.gms.internal.fido.u6_2
import com.google.android.gms.internal.fido.v6_2
import com.google.android.gms.internal.fido.ve_2
import com.google.android.gms.internal.fido.we_2
import com.google.android.gms.internal.fido.yd_2
import com.google.android.gms.internal.fido.ye_2
import com.ralbetro.mca.LocalImageSupport
import com.ralbetro.mca.ReducerStore
import agent.dispatch.Rejection
import command.CommandHandler
import constant.AnnotationValue
import constant.AnnotationValueFactory
import constant.ErrorAnnotationValue
import control.ExecutionControl
import descriptor.AnnotationValueMapper
import dsh.vscreen.ProcessOutcome
import dsh.vscreen.ShizukuProbe
import dsh.vscreen.PrivilegedTransport
import dsh.vscreen.TransportEvidence
import entropy.SecureRandomProvider
import events.RequestEvent
import hooks.AgentListener
import hooks.AgentRegistry
import index.SelectionIndex
import json.JsonArguments
import naming.Payload
import numbers.BigIntUtils
import outcome.OutcomeChecks
import permission.PermissionError
import probe.InstalledCheck
import runtime.ScriptRuntime
import selection.SelectionKey
import store.AgentSnapshotEntity
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.agent2.InvocationGateTask
import app.agent2.toToolInvocation
import app.agent4.AgentToolPackageErrorUi
import app.agent4.AgentToolPackagesUiState
import app.agent4.AppliedResult
import app.agent4.CommitOutcome
import app.agent4.ExecutableActionRejection
import app.agent4.PackageToolHandler
import app.annotations.KnownTypes
import app.bridge.ExecutorBridge
import app.bridge.StatusBridge
import app.callbacks.ValueSupplier
import app.classes.ClassSource
import app.classids.ClassIdMapper
import app.descriptors.Descriptors
import app.descriptors.Options
import app.importer.ActionFunction
import app.inference.MiscUtils
import app.lookup.Request
import app.markers.ContainerNames
import app.metadata.ModelRegistry
import mediatek.contract.TransactionRunner as BlockRunner
import app.sources.ClassSourceProvider
import app.tasks.TaskSubmitter
import app.toolpkg.ToolPackageDefaults
import app.work.AgentQueries
import android.media.projection.MediaProjection
import com.google.android.play.core.assetpacks.f1_2
import com.google.android.play.core.assetpacks.h1_2
import com.google.android.play.core.assetpacks.j1_2
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.w0_2
import com.google.android.play.core.assetpacks.internal.e_2
import com.google.android.play.core.assetpacks.internal.g
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import typing.TypeInfo
import agent.DataClass
import agent.ToolCommand
import agent.ToolDescriptor
import agent.ToolSideEffect
import agent.dispatch.BundleLoader
import agent.dispatch.ToolScope
import agent.dispatch.Transcript
import app.agent2.TransactionRunner2
import app.agent2.ValueConverters.mcpCodec
import app.agent2.ValueConverters.asInteger as getInt
import app.agent2.ValueConverters.asLong as getLong
import app.agent2.ValueConverters.asString as getString
import app.agent2.ValueConverters.asStringList as getStringArray
import app.agent2.ValueRepository
import app.agent2.TaskDao
import app.agent5.JsonObject
import app.agent5.JsonValue
import app.agent5.JsonValue2
import app.agent5.ParsedValue
import binary.BinarySourceElement
import binary.ClassFinder
import blobs.CommandBlobStore
import app.metadata.ByteValue
import app.metadata.ConstantValue
import app.metadata.IntValue
import app.metadata.LongValue
import app.metadata.ShortValue
import constants.UnsignedValue
import container.MemberContainer
import deserialize.AnnotationDeserializer
import ext.Extensions
import ids.ClassRef
import jvm.BinarySource
import jvm.MemberSignature
import jvm.PropertyPart
import jvm.Versions
import loader.AnnotationLoader
import loader.ClassContainer
import loader.ConstantLoader
import lookup.BinaryClassLookup
import lookup.SignatureBuilder
import message.ProtoMessage
import meta.BinaryVersion
import meta.Flags
import app.metadata.MetadataVersion
import metadata.NameLookup
import policy.PolicySnapshots
import props.PropertyChecks
import proto.AnnotationProto
import proto.ClassKind
import proto.ConstructorProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeProto
import proto.ValueParameterProto
import special.SkippedAnnotations
import storage.MemberStorage
import typesystem.TypeRef
import unsigned.UnsignedTypes
import visit.AnnotationVisitor
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ArrayList
import app.agent4.AgentExecutablePackagesProjectionInput
import app.agent4.AgentToolPackagePreview
import app.agent4.AgentToolPackagePreviewToolItem
import app.agent4.ExecutableActionResult
import app.agent4.ExecutableListRejection
import agent.AgentPackageAction as ExecutablePackageAction
import app.agent4.LoadedPackages
import app.agent4.PackageLoadResult
import app.agent4.PreviewOutcome
import app.agent4.PreviewRejection
import app.agent4.PreviewedState
import app.agent4.approve
import app.agent4.disable
import app.agent4.enable
import app.agent4.install
import app.agent4.listExecutablePackages
import app.agent4.preview
import app.agent4.revoke
import app.agent4.uninstall
import app.format.clipText
import app.format.toExecutablePackagesUiState
import app.settings.PreferenceUpdate
import app.text.formatPackageLimits
import capture.CaptureSession
import dsh.vscreen.ProjectionCallback
import app.agent2.CommandContinuation
import app.agent2.InvalidAgentStateException
import app.agent2.InvocationSettleTask
import app.agent2.RawBytes
import app.agent2.ValueConverters
import app.agent5.JsonArray
import app.agent5.JsonNull
import jsonutil.JsonValues
import labels.Comparisons
import text.StringUtils
import app.agent4.AgentToolPackageUiItem
import app.agent4.copy
import app.agent4.executables
import app.agent4.handleQueryI
import app.agent4.handleResult
import app.agent4.isAvailable
import app.agent4.isLoadingPackages
import app.agent4.isStarted
import app.agent4.message
import app.agent4.packages
import app.agent4.LoadedToolPackages
import app.agent4.PackageListResult
import app.agent4.Rejected
import toolruntime.FrozenToolCall
import toolruntime.ToolInvocationGateway
import agent.dispatch.ToolProposalCollector
import agent.runtime.ToolExecutionContinuation
import androidx.compose.foundation.lazy.layout.l1_2
import androidx.lifecycle.viewModelScope
import app.agent2.proposeTool
import workflow4.runInDatabase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.bridge.ServiceAdapter
import app.agent.characterContextStep as BackgroundTaskLambda
import app.chat3.LaunchResult as PendingImageReason
import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.copy
import app.inference.CompressionThreshold
import app.inference.CompressionTrigger
import app.inference.ContextCompressionSettings
import app.inference.ContextCompressor
import app.agent.ChatSendSupport
import com.ralbetro.mca.AssistantImageToolController
import com.ralbetro.mca.ChatActionHandler2
import com.ralbetro.mca.ChatBackend
import com.ralbetro.mca.ChatImageIntent
import com.ralbetro.mca.ChatImageIntentContext
import com.ralbetro.mca.ChatImageIntentParser as ChatImageIntents
import com.ralbetro.mca.ChatImageRoute
import com.ralbetro.mca.ChatRegexProcessor
import com.ralbetro.mca.ChatRuntimeContextPlan
import com.ralbetro.mca.ChatStreamStateSource
import app.agent.contextPlanStep as ContextPlanLambda
import com.ralbetro.mca.ConversationPersistence
import com.ralbetro.mca.ImageBackend
import com.ralbetro.mca.LocalInferenceSupport
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.PendingChatImageAction
import com.ralbetro.mca.PreparedChatInput
import com.ralbetro.mca.RunGuardedCoroutine
import com.ralbetro.mca.StateUpdateLambda3
import com.ralbetro.mca.ErrorBlock
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.consent.SmsConsent
import app.contacts.ContactLookup
import app.content.ContentImportPreviewStore
import app.contract.Resolver
import app.recovery2.RunCoordinator
import app.common.EmptyValue
import app.agent2.JournalDaos as AgentDaos
import app.agent2.RateLimitedClient
import app.agent2.CodecPair
import app.bridge.Clock2
import app.agent2.TransactionRunner
import app.documents.DocumentPort
import app.agent4.DocumentRef
import app.documents.DocumentRepository
import app.documents.DocumentScreenState
import app.inference.RuntimeManager as InferenceEngine
import app.failure.Failures
import app.finder.PackageFinder
import app.holder.Holder
import app.ids.IdGenerator
import app.lookup.LookupSettings
import androidx.media3.common.Timeline.Period as PlaybackPeriod
import app.module.ModuleContext
import app.net.HeaderSet
import app.net.RequestUrl
import app.permissions.PermissionAuditor
import app.platform.PayloadCodec
import app.pool.ObjectPool
import app.query.PagedQueryHandler
import app.query.QueryHandler
import app.runner.CommandRunner
import kotlinx.coroutines.CoroutineScope
import app.script.HostHandler
import app.script.ScriptEngine
import app.script.ScriptLimits
import app.settings.SettingFlow
import app.shell.ServiceCallback
import app.shell.ServiceRegistry
import app.shell.ShellIdentity
import app.shell.ShizukuClient
import app.signin.SignInSettings
import app.sms.SmsGateway
import app.storage.LazyFactory
import app.support.Slots
import app.support.SmsConfirmation
import app.chat4.ValueSource
import app.tasks.TaskRunner
import app.chat.TitleGenerator
import com.ralbetro.mca.ChatErrorReporter
import com.ralbetro.mca.ChatRunHooks
import com.ralbetro.mca.ChatRunRegistry
import com.ralbetro.mca.ChatSettingsSource
import com.ralbetro.mca.ContentImportTracker
import com.ralbetro.mca.ImageTurnDefaults
import com.ralbetro.mca.ImportErrorReporter
import com.ralbetro.mca.ContentImportPreview as ImportPreview
import com.ralbetro.mca.PreviewAction
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.RuntimeProfileStore
import com.ralbetro.mca.TuningOwner
import java.util.Collections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.mozilla.gecko.process.r_2
import agent.AgentStepStatus
import agent.sms.AgentSmsMessage
import agent.sms.SmsInboxReader
import agent.sms.recent
import android.Manifest
import androidx.media3.common.util.q0
import androidx.media3.exoplayer.h0_2
import app.agent2.AgentStepDao
import app.agent2.copy
import app.agent2.findOne
import app.agent2.find
import app.confirm.ConfirmationMonitor
import app.prompt.PromptHost
import app.util.collectInto
import app.util.jsonObject
import enums.KindOrdinals
import jvm.JvmSignatures
import jvmproto.JvmExtensions
import jvmproto.PropertySignatureMessage
import media.PlayerControl
import androidx.media3.common.Timeline.Period as TimelinePeriod
import mediasource.PeriodKey
import metadata.ConstructorMessage
import metadata.FunctionMessage
import metadata.PropertyMessage
import protobuf.LiteMessage
import scope.Scope
import scope.ScopedName
import scope.ScopedNameEntry
import shared.SharedHelpers
import signatures.MemberSignatureKey
import signatures.ProtoExtensions
import signatures.SignatureFactory
import types.ProtoTypeTable
import java.util.SortedSet
import agent.AgentRequest
import agent.AgentRunState
import agent.AgentTask
import agent.TaskLifecycle
import app.chat3.ChatMessageIdentity
import com.ralbetro.mca.ConversationTailPrune
import com.ralbetro.mca.isGeneratedImageRequestActive
import com.ralbetro.mca.ImageGenerationSupportKt.isSelectedModelReady
import com.ralbetro.mca.rollbackSnapshot as resolveChatProfile
import command.canonicalBudget
import command.canonicalOrigin
import command.canonicalPolicy
import app.inference.MessageRole
import app.agent2.AgentResult
import app.agent2.AgentStateException
import app.agent2.JournalDigestBuilder
import app.agent2.RejectedAgentResult
import journal.toAgentRun
import persistence.decodeBudget
import persistence.decodeStoredEnum
import app.inference.q3
import app.agent.admin.findById
import java.io.IOException

/**
 * Shared holder whose role is selected by [kind]; the untyped slots carry the
 * collaborators of that role.
 */
open class AgentTaskController :
    ServiceController,
    DispatchAuditHook,
    f_2,
    a_2,
    c_2,
    CommandHandler,
    AgentListener,
    AgentRegistry,
    TaskSubmitter,
    ExecutorBridge,
    StatusBridge,
    BundleLoader,
    AnnotationLoader,
    ConstantLoader,
    p9.k0_2,
    ToolInvocationGateway,
    ToolProposalCollector,
    Resolver,
    QueryHandler,
    PagedQueryHandler {

    /**
     * Each method casts these slots to the type it needs: primary is an EventBus, an
     * OutboxDispatcher or DeviceAccessPrefs depending on the method. A slot holding another type
     * fails with ClassCastException at the cast. primary and tertiary (with cache) are fields of
     * app.toolpackages.ToolPackagesController, the name the workspace actions give this class.
     */
    @JvmField
    var secondary: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * runDispatchLoop reads this slot as an AtomicBoolean. The loop clears it before each scan,
     * and raising it from another thread ends the wait before the next pass early, so it works as
     * a wake-up signal rather than as state.
     */
    @JvmField
    var flag: Any? = null

    @JvmField
    var payload: Any? = null

    // Slots of further roles: callers read chatClient and deserializer, and the SMS query reads
    // monitor and serializer.
    @JvmField
    var chatClient: Any? = null

    /**
     * In the projection role this holds the granted MediaProjection or null. isCapturing,
     * hasConsent and stopProjection read and clear it only while holding this object's monitor.
     * The kind 6 constructor stores the job spec builder here, and the tool packages panel
     * constructor stores the read-only view of its state.
     */
    @JvmField
    var deserializer: Any? = null

    /**
     * querySms casts this slot to ConfirmationMonitor and asks the user through it before the
     * inbox is touched, so a read happens only after the user confirms.
     */
    @JvmField
    var monitor: Any? = null

    /**
     * querySms passes this slot as the PromptHost on which the confirmation prompt is shown.
     */
    @JvmField
    var serializer: Any? = null

    /** The role is chosen by [kind]; the slots are filled afterwards by whoever builds it. */
    constructor(kind: Int) {
        // Only kind is set here and every slot stays null. A method that casts a slot to a
        // non-null type throws until the builder has filled that slot.
        this.kind = kind
    }

    /** Re-entry of dispatch from its resumption frame (app.agent2.DispatchContinuation2);
     * the first commit holds only that frame, not dispatch's body, so no call ever starts it. */
    fun dispatch(request: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("dispatch was resumed without having been started")

    companion object {

        /**
         * Accepts an already recorded invocation only when it belongs to the same session and
         * tool call and carries the same proposal id or identity key.
         */
        @JvmStatic
        fun matchRecordedInvocation(
            controller: AgentTaskController,
            record: InvocationEntity,
            proposal: ToolProposal,
        ): StoreResult {
            // Both the run and the step must match. After that, either the exact invocation id or
            // a stored idempotency key equal to the id the proposal derives is enough. A repeated
            // proposal that carries a different invocation id is therefore still accepted when its
            // derived id equals the record's key.
            if (record.runId == proposal.runId &&
                record.stepId == proposal.stepId &&
                (record.invocationId == proposal.invocationId || record.idempotencyKey == proposal.deriveInvocationId())
            ) {
                // The status is kept as a stored string, so it is converted back to the enum
                // before the record is rebuilt as a ToolInvocation.
                val status: InvocationStatus = InvocationStatusConverter.fromStored(record.status)
                // This is a field-for-field copy of the record in the constructor's positional
                // order. Several neighbouring arguments share a type (the ids, the hashes, the
                // timestamps), so a reordering here would compile and silently swap values.
                val invocation = ToolInvocation(
                    record.invocationId,
                    record.runId,
                    record.stepId,
                    record.callOrdinal,
                    record.toolKey,
                    record.toolVersion,
                    record.schemaHash,
                    record.frozenArgumentsRef,
                    record.argumentsHash,
                    record.resourceFingerprint,
                    status,
                    record.idempotencyKey,
                    record.resultRef,
                    record.createdAt,
                    record.updatedAt,
                    record.schemaVersion,
                )
                // The caller gets the invocation that already exists instead of a new record, so a
                // repeated proposal counts as stored and no duplicate row is written.
                return StoredInvocation(invocation)
            }
            // Reached on any mismatch: another run, another step, or neither identity equal. The
            // identity was already used for a different tool call, so the proposal is refused
            // rather than merged.
            return StoreRejection(
                "COMMAND_INVALID_STATE",
                "The proposal identity was already recorded for a different tool call.",
            )
        }

        /** Posts the error's message, or its class name when the message is missing or blank. */
        @JvmStatic
        fun reportFailure(controller: AgentTaskController, error: Throwable) {
            // takeUnless turns a blank message into null so the elvis falls back. For example, an
            // exception whose message is two spaces is reported by its simple class name, such as
            // IllegalStateException.
            val message = error.message?.takeUnless { it.isBlank() } ?: error.javaClass.simpleName
            (controller.primary as EventBus).emitMessage(message)
        }

        /**
         * Runs a dispatch pass, then waits up to 15 s (or until the flag is raised) before the
         * next one, for as long as the coroutine stays active.
         */
        @JvmStatic
        suspend fun runDispatchLoop(controller: AgentTaskController) {
            // The loop ends only through the isActive check or a CancellationException. A pass
            // that fails with an ordinary exception does not stop it.
            while (true) {
                // Checked before each pass, so a cancelled scope stops here without starting
                // another scan.
                if (!currentCoroutineContext().isActive) return
                (controller.flag as AtomicBoolean).set(false)
                // The flag is cleared on the line above, before the scan starts, so a raise that
                // arrives while the scan is running survives and ends the following wait at once.
                // The dispatcher is asked to scan with the argument 16.
                try {
                    (controller.primary as OutboxDispatcher).scanEntries(16)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown first because the broader Exception catch below
                    // would otherwise swallow it and keep the loop running after its scope was
                    // cancelled.
                    throw e
                } catch (e: Exception) {
                    // A failed pass is retried on the next round.
                }
                // Polls the flag every 100 ms. withTimeoutOrNull gives up after 15000 ms and
                // returns null, so the next pass starts at most 15 s after a scan ends, or about
                // 100 ms after a raise. For example, a raise 3 s into the wait starts the next
                // scan at about 3.1 s.
                withTimeoutOrNull(15000L) {
                    while (!(controller.flag as AtomicBoolean).get()) delay(100L)
                }
            }
        }

        /** Handles `GET /sensors`: lists all sensors, or reads the one named by `id`. */
        @JvmStatic
        suspend fun handleSensors(controller: AgentTaskController, request: CapabilityRouteRequest): CapabilityResponse {
            // In this layout primary holds the per-sensor switches and the SMS switch, and
            // secondary answers runtime permission checks. Both are cast before the method is
            // checked, so a wrong layout fails even for a refused request.
            val prefs = controller.primary as DeviceAccessPrefs
            val permissions = controller.secondary as PermissionChecker
            // Any method other than GET is answered by invalidRequest with status 405.
            if (request.method != HttpMethod.GET) {
                return invalidRequest("/sensors \u53ea\u63a5\u53d7 GET")
            }
            // id is the only query parameter allowed. Any other name fails the whole request, even
            // when id is also present: for example, ?id=light&x=1 is refused and names x.
            rejectUnsupportedQuery(request, setOf("id"))?.let { return it }
            // Without id the route lists the whole catalog. With id it reads that one sensor.
            val id = request.params["id"]
            if (id == null) {
                // Each catalog entry is listed with its id, name, read mode, switch and
                // permission. An entry whose permission is null counts as granted, so
                // permissionGranted is true for it.
                val sensors = JSONArray()
                for (capability in SensorCatalog.catalog as List<SensorCapability>) {
                    val permission = capability.permission
                    sensors.put(
                        JSONObject()
                            .put("id", SensorCatalog.lowercaseName(capability.type))
                            .put("name", capability.displayName)
                            .put("mode", capability.readMode.name.lowercase(Locale.ROOT))
                            .put("enabled", prefs.isSensorEnabled(capability.type))
                            .put("permission", permission)
                            .put("permissionGranted", permission == null || permissions.isGranted(permission))
                    )
                }
                // The SMS block reports the read switch (false when the preference was never set),
                // the READ_SMS permission and maxResults 20, which is the upper bound querySms
                // clamps limit to.
                val body = JSONObject().put("ok", true).put("sensors", sensors)
                    .put(
                        "sms",
                        JSONObject().put("enabled", prefs.prefs.getBoolean("sms.read_enabled", false))
                            .put("permission", "android.permission.READ_SMS")
                            .put("permissionGranted", permissions.isGranted("android.permission.READ_SMS"))
                            .put("maxResults", 20)
                    )
                return jsonResponse(200, body)
            }
            // The id is trimmed and upper-cased, then compared with the enum names, so matching
            // ignores case and surrounding spaces: for example, " light " looks up LIGHT.
            val upper = id.trim().uppercase(Locale.ROOT)
            val kind: SensorKind? = SensorKind.entries.firstOrNull { it.name == upper }
            // For an unknown id the reply lists every catalog id in lowercase. Like every
            // errorResponse it is sent with HTTP status 200 and ok false.
            if (kind == null) {
                return errorResponse(
                    "INVALID_REQUEST",
                    "\u672a\u77e5\u4f20\u611f\u5668\u300c" + id + "\u300d\uff1b\u53ef\u7528\u503c\uff1a" +
                        (SensorCatalog.catalog as List<SensorCapability>).joinToString("\u3001") { SensorCatalog.lowercaseName(it.type) },
                    null,
                )
            }
            // getValue throws when the catalog has no entry for the kind, so catalogById must hold
            // an entry for every SensorKind a caller can name.
            val capability = (SensorCatalog.catalogById as Map<SensorKind, SensorCapability>).getValue(kind)
            // The app-level switch is checked before the system permission, so a sensor that is
            // switched off reports NOT_GRANTED even when its permission is also missing.
            if (!prefs.isSensorEnabled(kind)) {
                return errorResponse(
                    "NOT_GRANTED",
                    "\u300c" + capability.displayName + "\u300d\u672a\u5728 MCA \u8bbe\u7f6e\u4e2d\u6388\u6743\u3002",
                    "\u5728 MCA \u8bbe\u7f6e \u2192 \u9690\u79c1\u4e0e\u6570\u636e \u2192 \u8bbe\u5907\u4f20\u611f\u5668\u4e0e\u4f4d\u7f6e\u4e2d\u6253\u5f00\u300c" +
                        capability.displayName + "\u300d\u3002",
                )
            }
            val permission = capability.permission
            val permissionLabel = capability.permissionLabel
            // A sensor with a null permission skips this check entirely.
            if (permission != null && !permissions.isGranted(permission)) {
                return errorResponse(
                    "PERMISSION_MISSING",
                    "\u7f3a\u5c11\u7cfb\u7edf\u6743\u9650\uff1a" + permissionLabel + "\u3002",
                    "\u5728\u7cfb\u7edf\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 MCA \u2192 \u6743\u9650\u4e2d\u5141\u8bb8\u300c" +
                        permissionLabel + "\u300d\u3002",
                )
            }
            // tertiary holds the DeviceReader in this layout. It is cast only after both checks
            // have passed, so refused requests never touch it.
            val reader = controller.tertiary as DeviceReader
            // The read path is chosen by the capability's mode; the fourth mode is a switch, not a reading.
            val result: SensorResult = when (capability.readMode.ordinal) {
                0 -> reader.readSensorValue(capability)
                1 -> reader.readStepCount(capability)
                2 -> reader.readLastLocation(capability)
                // Mode 3 is refused without calling the reader, and the reply points the caller to
                // the torch route.
                3 -> RefusedResult(
                    SensorErrorCode.INVALID_REQUEST,
                    "\u300c" + capability.displayName + "\u300d\u662f\u5f00\u5173\uff0c\u8bf7\u4f7f\u7528 /sensors/torch\u3002",
                    null,
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Maps the reader's result to a reply. A value becomes a 200 reading with unit,
            // timestamp and detail. A toggle is refused because the sensor is not sampled. A
            // refusal keeps the reader's reason name as errorCode and passes its hint along.
            return when (result) {
                is ValueResult -> {
                    val reading = result.reading
                    val body = JSONObject().put("ok", true)
                        .put("sensor", SensorCatalog.lowercaseName(reading.sensorId))
                        .put("value", reading.value)
                        .put("unit", reading.unit)
                        .put("at", reading.capturedAtMillis)
                        .put("detail", reading.detail)
                    jsonResponse(200, body)
                }
                is ToggledResult -> errorResponse(
                    "INVALID_REQUEST",
                    "\u300c" + capability.displayName + "\u300d\u662f\u5f00\u5173\uff0c\u8bf7\u4f7f\u7528 /sensors/torch\u3002",
                    null,
                )
                is RefusedResult -> sensorErrorResponse(result.reason, result.detail, result.settingsHint)
                // SensorResult is a Java interface, so the compiler cannot see that these three are all.
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // From the part that held the capability responses and annotation helpers.

        /** Whether [key] is the period currently addressed by the given position. */
        @JvmStatic
        fun isMatchingKey(
            key: SelectionKey,
            uid: Any?,
            inGroup: Boolean,
            groupIndex: Int,
            indexInGroup: Int,
            nextGroupIndex: Int,
        ): Boolean {
            // Both branches require the same period uid. Inside an ad group, the key must name the
            // same group and the same index within it. Outside a group, the key must have group -1
            // and the same next group index. For example, a key (uid u, group -1, next 2) matches
            // a position on u outside any group whose next group is 2, but not a position inside
            // group 2.
            val keyUid = key.uid
            val keyGroup = key.groupIndex
            if (keyUid != uid) {
                return false
            }
            return inGroup && keyGroup == groupIndex && key.indexInGroup == indexInGroup ||
                !inGroup && keyGroup == -1 && key.nextGroupIndex == nextGroupIndex
        }

        @JvmStatic
        fun jsonResponse(status: Int, json: JSONObject): CapabilityJsonResponse {
            // The object is serialized to text once; the response keeps only the status and that
            // string.
            val body = json.toString()
            return CapabilityJsonResponse(status, body)
        }

        @JvmStatic
        fun sameSnapshot(entity: AgentSnapshotEntity, snapshot: AgentSnapshot): Boolean {
            // Equality over the seven stored fields, compared one by one. A field added to either
            // type is not compared until it is listed here.
            return entity.id == snapshot.id && entity.name == snapshot.name && entity.description == snapshot.description &&
                entity.version == snapshot.version && entity.payload == snapshot.payload &&
                entity.source == snapshot.source && entity.metadata == snapshot.metadata
        }

        @JvmStatic
        fun toAgentError(context: String, error: MemoryError): AgentError {
            val code = error.code
            // Only two codes get their own mapping: a storage failure may be retried safely, and a
            // revoked selection waits for the user. Every other code, including unknown ones,
            // becomes a policy error that also waits for the user.
            val (category, retryability) = when (code) {
                "MEMORY_STORAGE_FAILED" -> Pair(ErrorCategory.STORAGE, AgentRetryability.SAFE_RETRY)
                "MEMORY_SELECTION_REVOKED" -> Pair(ErrorCategory.PERMISSION, AgentRetryability.AFTER_USER_ACTION)
                else -> Pair(ErrorCategory.POLICY, AgentRetryability.AFTER_USER_ACTION)
            }
            // The memory error's own code and message are kept, and context goes in the field
            // after the message.
            return AgentError(code, category, retryability, error.message, context, null, false)
        }

        @JvmStatic
        fun invalidRequest(detail: String): CapabilityJsonResponse {
            // Unlike errorResponse, which always sends 200, this reply uses status 405, the status
            // for a method a route does not accept.
            val json = JSONObject().put("ok", false).put("errorCode", "INVALID_REQUEST").put("detail", detail)
            return jsonResponse(405, json)
        }

        @JvmStatic
        fun createAnnotationArgument(controller: AgentTaskController, name: Payload, value: Any?): AnnotationValue {
            // The mapper in the third slot converts the raw value. A null result means no mapping
            // exists for the value's type.
            val created = AnnotationValueFactory.create(value, controller.third as AnnotationValueMapper)
            if (created == null) {
                val message = "Unsupported annotation argument: $name"
                // An unsupported argument becomes an error value that names the argument, instead
                // of an exception.
                return ErrorAnnotationValue(message)
            }
            return created
        }

        @JvmStatic
        fun permissionErrorResponse(error: PermissionError, detail: String, settingsHint: String?): CapabilityJsonResponse {
            // The enum constant's name becomes errorCode.
            return errorResponse(error.name, detail, settingsHint)
        }

        @JvmStatic
        fun errorResponse(code: String, detail: String, settingsHint: String?): CapabilityJsonResponse {
            // Error replies are sent with HTTP 200 and ok false, so callers must read the body to
            // tell failure from success. settingsHint is added only when it is not null.
            val json = JSONObject().put("ok", false).put("errorCode", code).put("detail", detail)
            if (settingsHint != null) {
                json.put("settingsHint", settingsHint)
            }
            return jsonResponse(200, json)
        }

        /** Returns an error response naming the query parameters outside [supported], or null if there are none. */
        @JvmStatic
        fun rejectUnsupportedQuery(request: CapabilityRouteRequest, supported: Set<String>): CapabilityJsonResponse? {
            // The set difference of the request's parameter names and the allowed names. It is
            // sorted so the same input always produces the same text, whatever order the map
            // iterates in. For example, keys {id, x, a} with {id} allowed report a, then x.
            @Suppress("UNCHECKED_CAST")
            val unsupported = request.params.keys - supported
            // An empty difference means the query is acceptable, and the caller continues with its
            // own checks.
            if (unsupported.isEmpty()) {
                return null
            }
            return errorResponse(
                "INVALID_REQUEST",
                "\u4e0d\u652f\u6301\u7684\u67e5\u8be2\u53c2\u6570\uff1a" + unsupported.sorted().joinToString("\u3001"),
                null,
            )
        }

        @JvmStatic
        suspend fun executeTool(
            controller: AgentTaskController,
            request: ToolExecutionContext,
            control: ExecutionControl,
        ): Any {
            // In this layout second holds the script runtime and fourth holds the handler that
            // executes scripts.
            val runtime = controller.second as ScriptRuntime
            // A cancellation requested before the start is thrown to the caller. A cancellation
            // raised while the script runs is turned into CancelledResult below instead.
            if ((control.cancelled as AtomicBoolean).get()) {
                throw ToolCancellation("tool package execution was cancelled")
            }
            val manifest = runtime.manifest as ExecutableToolPackageManifest
            val tool = request.tool
            val arguments = request.arguments
            val toolId = tool.name
            // The requested tool must be equal to the spec the manifest lists under the same name.
            // A request built from another snapshot, whose spec differs, is treated as an unknown
            // tool, as is a name that is not listed at all.
            val listed = manifest.tools.firstOrNull { (it as ToolSpec).name == toolId }
            if (listed != tool) {
                return errorResult(
                    ExecutionErrorCode.EXECUTION_TOOL_UNKNOWN,
                    "The requested tool is not part of this package snapshot.",
                    false,
                )
            }
            // The tool's entry must also name a script that the runtime actually holds.
            if ((runtime.scripts as Map<*, *>)[tool.entry] as String? == null) {
                return errorResult(
                    ExecutionErrorCode.EXECUTION_TOOL_UNKNOWN,
                    "The requested tool is not part of this package snapshot.",
                    false,
                )
            }
            // The budget counts UTF-8 bytes, the default of toByteArray, not characters. 16384
            // ASCII characters fit, but 5462 characters of three bytes each make 16386 bytes and
            // are refused.
            val length = arguments.toByteArray().size
            // Argument budget in bytes.
            if (length > 16384) {
                return errorResult(
                    ExecutionErrorCode.EXECUTION_ARGUMENTS_INVALID,
                    "The script arguments exceed the execution argument budget.",
                    false,
                )
            }
            // A parse failure becomes null instead of an exception, so malformed text and valid
            // JSON that is not an object, such as [1], end in the same error.
            val parsed = try {
                JSONObject(arguments)
            } catch (e: Exception) {
                null
            }
            // canonicalize can also refuse a parsed object by returning null, which leads to the
            // same error.
            val canonical = if (parsed == null) null else JsonArguments.canonicalize(parsed)
            if (canonical == null) {
                return errorResult(
                    ExecutionErrorCode.EXECUTION_ARGUMENTS_INVALID,
                    "The script arguments must be a JSON object.",
                    false,
                )
            }
            // A fresh approval is created for every run and handed to the script scope.
            val approval = ExecutionApproval()
            // Tool timeouts are capped at two minutes.
            val timeout = min(tool.timeoutMs, 120000L)
            // The scope carries the runtime, the tool, the canonical arguments, the cancellation
            // control, the approval and the capped timeout. For example, a tool that declares
            // 300000 ms runs with 120000.
            val scope = ScriptExecution(runtime, request.tool, canonical, control, approval, timeout)
            // The handler's outcome passes through OutcomeChecks.fail. A ScriptResultSignal thrown
            // on the way is taken as the result just like a returned one, so both paths reach the
            // outcome read below.
            val signal = try {
                val outcome = withTimeout(timeout) {
                    (controller.fourth as ScriptHandler).execute(scope)
                }
                OutcomeChecks.fail(outcome)
            } catch (e: ToolCancellation) {
                // A cancellation raised by the script or its control ends as CancelledResult
                // rather than as an error.
                return CancelledResult
            } catch (e: TimeoutCancellationException) {
                // withTimeout throws TimeoutCancellationException, which is a
                // CancellationException. This catch must stay above the general cancellation
                // catch, or a timed-out script would escape as a cancellation of the caller.
                return errorResult(ExecutionErrorCode.EXECUTION_TIMEOUT, "The script exceeded its execution timeout.", false)
            } catch (e: ScriptResultSignal) {
                e
            } catch (e: CancellationException) {
                // Any other cancellation is rethrown so the calling coroutine stops.
                throw e
            } catch (e: Throwable) {
                // Any other failure is reported with a fixed message, and no engine detail reaches
                // the result.
                return errorResult(ExecutionErrorCode.ENGINE_FAILED, "The script engine failed without a safe detail.", false)
            }
            val outcome = signal.outcome
            // The outcome's status decides between success and error. The second argument is false
            // in both cases.
            return if (outcome.status.succeeded) SuccessResult(outcome, false) else ErrorResult(outcome, false)
        }

        @JvmStatic
        fun commandNotFound(controller: AgentTaskController, invocation: String): Rejection {
            return Rejection("COMMAND_NOT_FOUND", "Invocation '$invocation' not found.")
        }

        /**
         * Re-entered by dsh.vscreen.ProbeContinuation, the Java frame of the probe step: the value
         * (or failure) it was resumed with goes on to the frame's caller.
         */
        @JvmStatic
        fun resumeProbe(controller: AgentTaskController, continuation: dsh.vscreen.ProbeContinuation): Any? = continuation.result

        /** Re-entered by dsh.vscreen.ExecuteContinuation, the Java frame of the execute step, as resumeProbe. */
        @JvmStatic
        fun resumeExecute(controller: AgentTaskController, continuation: dsh.vscreen.ExecuteContinuation): Any? = continuation.result

        @JvmStatic
        suspend fun probeRoot(controller: AgentTaskController): TransportEvidence {
            val runtime = controller.first as ScriptRuntime
            // Runs `id -u` through su, so root access is reported only if the command's shell
            // really runs as uid 0.
            val command = listOf("su", "-c", "id -u")
            val outcome = runtime.run(command, null, 4000L, 64, 800) as ProcessOutcome
            var granted = true
            // Granted only when the process completed without timing out, exited with 0 and
            // printed exactly 0 after trimming. For example, output "0\n" passes, while "1000", a
            // non-zero exit or a timed-out run fails.
            if (!outcome.completed || outcome.timedOut || outcome.exitCode != 0 || outcome.stdout.trim().toString() != "0") {
                granted = false
            }
            return TransportEvidence(
                PrivilegedTransport.ROOT,
                granted,
                if (granted) "root shell probe returned uid 0" else "root shell probe did not return uid 0",
            )
        }

        @JvmStatic
        suspend fun probeShizuku(controller: AgentTaskController): TransportEvidence {
            // When the manager package check in sixth reports it missing, no probe is made and the
            // evidence says not installed.
            if (!((controller.sixth as InstalledCheck).evaluate() as Boolean)) {
                return TransportEvidence(PrivilegedTransport.SHIZUKU, false, "the Shizuku manager package is not installed")
            }
            // Otherwise the probe's availability and detail are passed through unchanged as the
            // evidence.
            val probe = controller.second as ShizukuProbe
            val status = probe.probe()
            return TransportEvidence(PrivilegedTransport.SHIZUKU, status.available, status.detail)
        }

        /** 短信只读查询。只读，不发送、不修改、不保存。 */

        @JvmStatic
        suspend fun querySms(
          deps: AgentTaskController,
          request: CapabilityRouteRequest,
        ): CapabilityResponse {
          // Only GET is accepted, and limit and keyword are the only allowed parameters.
          if (request.method != HttpMethod.GET) return invalidRequest("/sms 只接受 GET")
          rejectUnsupportedQuery(request, setOf("limit", "keyword"))?.let { return it }
          // The app-level SMS switch, off when never set, is checked before the READ_SMS
          // permission. Each check has its own code and settings hint.
          if (!(deps.source as DeviceAccessPrefs).prefs.getBoolean("sms.read_enabled", false)) {
            return errorResponse(
              "NOT_GRANTED",
              "短信只读查询未在 MCA 设置中开启。",
              "在 MCA 设置 → 隐私与数据 → 短信只读查询中打开开关。",
            )
          }
          if (!(deps.api as PermissionChecker).isGranted(Manifest.permission.READ_SMS)) {
            return errorResponse(
              "PERMISSION_MISSING",
              "缺少系统权限：短信（READ_SMS）。",
              "在系统设置 → 应用 → MCA → 权限中允许「短信」。",
            )
          }
          // limit is trimmed and parsed. Text that is not an integer is an error, but a number out
          // of range is clamped to 1..20 rather than refused, and an absent limit means 10. For
          // example, limit=50 reads 20, limit=0 reads 1 and limit=abc fails.
          val limit = request.params["limit"]?.let {
            it.trim().toIntOrNull() ?: return errorResponse(
              "QUERY_FAILED",
              "limit 必须是 1–20 的整数。",
              null,
            )
          }?.coerceIn(1, 20) ?: 10
          // A keyword that is blank after trimming counts as none.
          val keyword = request.params["keyword"]?.trim()?.takeIf { it.isNotEmpty() }
          // The keyword length is counted in UTF-16 chars, and at most 64 are accepted.
          if ((keyword?.length ?: 0) > 64) {
            return errorResponse("QUERY_FAILED", "keyword 最多 64 个字符。", null)
          }
          // The user is asked before any inbox access. The prompt shows the resolved limit and
          // keyword, so the user confirms exactly what will be read.
          val confirmation = (deps.monitor as ConfirmationMonitor).checkPermission(
            "DSH 请求只读查询最近 ${limit} 条短信${keyword?.let { "（关键词「$it」）" } ?: ""}。只返回号码后 4 位、时间和 120 字预览，不发送、不修改、不保存。",
            deps.serializer as PromptHost,
          )
          // 0、1 放行；2 为用户拒绝，3 为确认弹窗超时。
          when (confirmation.ordinal) {
            2 -> return errorResponse(
              "CONFIRMATION_DENIED",
              "本次短信查询被用户拒绝。",
              "需要查询时请再次发起，并在确认弹窗中选择允许。",
            )
            3 -> return errorResponse(
              "CONFIRMATION_DENIED",
              "确认弹窗在 10 秒内没有得到响应，本次查询未执行。",
              "需要查询时请再次发起，并在确认弹窗中选择允许。",
            )
          }
          // cache holds the inbox reader in this layout, and the read runs on the IO dispatcher.
          val reader = deps.cache as SmsInboxReader
          val rows = withContext(Dispatchers.IO) { reader.recent(limit, keyword) }
          // A failed read returns its reason name as errorCode together with its detail.
          if (rows is agent.sms.Failed) return errorResponse(rows.reason.name, rows.detail, null)
          val loaded = rows as agent.sms.Rows
          val needle = keyword.orEmpty().trim()
          // Only the first 400 rows the reader returned are considered, whatever the limit.
          @Suppress("UNCHECKED_CAST")
          val candidates = (loaded.messages as List<agent.sms.AgentSmsRawMessage>).take(400)
          // The keyword is matched again here, ignoring case, against the body or the address. The
          // reply's scanned and filteredOut counts come from this step.
          val filtered = if (needle.isEmpty()) {
            candidates
          } else {
            candidates.filter { message ->
              message.body?.contains(needle, ignoreCase = true) == true ||
                message.address?.contains(needle, ignoreCase = true) == true
            }
          }
          // Rows are sorted newest first before the limit is applied, so the reply holds the
          // newest matches. For example, 30 candidates with 12 matches and limit 10 return the 10
          // newest of the 12.
          val messages = filtered.sortedWith(compareByDescending { it.receivedAtMillis }).take(limit).map { message ->
            val address = message.address?.trim().orEmpty()
            // 号码只保留最后 4 位数字。
            val sender = if (address.isEmpty()) {
              "未知号码"
            } else {
              // Only digits count toward the four shown. "+12 345 6789" becomes ****6789, and an
              // address with fewer than four digits shows **** alone.
              val digits = address.filter { it.isDigit() }
              if (digits.length >= 4) "****" + digits.takeLast(4) else "****"
            }
            // Line breaks become spaces so each preview is a single line, and the cut to 120
            // characters is made after trimming.
            val preview = message.body.orEmpty()
              .replace("\r\n", " ")
              .replace('\n', ' ')
              .replace('\r', ' ')
              .trim()
              .take(120)
            AgentSmsMessage(message.receivedAtMillis, sender, preview)
          }
          // count can be below limit when fewer rows matched. scanned is at most 400, and
          // filteredOut counts the candidates the keyword removed.
          return jsonResponse(200, jsonObject("ok", true).apply {
            put("count", messages.size)
            put("limit", limit)
            put("scanned", candidates.size)
            put("filteredOut", candidates.size - filtered.size)
            put("messages", JSONArray().also { array ->
              messages.forEach { item ->
                array.put(JSONObject().apply {
                  put("sender", item.senderMasked)
                  put("at", item.receivedAtMillis)
                  put("preview", item.bodyPreview)
                })
              }
            })
          })
        }

        // Formerly object AgentTaskController.
        @JvmStatic
        suspend fun setTorch(
          deps: AgentTaskController,
          request: CapabilityRouteRequest,
        ): CapabilityResponse {
          // Only POST is accepted, with on as the one allowed parameter.
          if (request.method != HttpMethod.POST) return invalidRequest("/sensors/torch 只接受 POST")
          rejectUnsupportedQuery(request, setOf("on"))?.let { return it }
          // Accepts 1, true or on and 0, false or off, in any case after trimming. Anything else,
          // including a missing on, is refused.
          val enabled = when (request.params["on"]?.trim()?.lowercase()) {
            "1", "true", "on" -> true
            "0", "false", "off" -> false
            else -> return errorResponse("INVALID_REQUEST", "开关请求必须带 on=1 或 on=0。", null)
          }
          // getValue throws if the catalog has no torch entry.
          val sensor = (SensorCatalog.catalogById as Map<SensorKind, SensorCapability>).getValue(SensorKind.TORCH)
          // The app-level torch switch is the only check here; the reader is called directly once
          // it passes.
          if (!(deps.source as DeviceAccessPrefs).isSensorEnabled(SensorKind.TORCH)) {
            return errorResponse(
              "NOT_GRANTED",
              "「${sensor.displayName}」未在 MCA 设置中授权。",
              "在 MCA 设置 → 隐私与数据 → 设备传感器与位置中打开「" + sensor.displayName + "」。",
            )
          }

          // controller holds the DeviceReader in this layout, while handleSensors reads the same
          // role from tertiary. The reply reports the state the reader returned, not the state
          // that was requested.
          return when (val result = (deps.controller as DeviceReader).setTorch(enabled)) {
            is ToggledResult -> jsonResponse(200, jsonObject("ok", true).apply {
              put("sensor", SensorCatalog.lowercaseName(SensorKind.TORCH))
              put("enabled", result.state.enabled)
            })

            is RefusedResult -> sensorErrorResponse(result.reason, result.detail, result.settingsHint)
            is ValueResult ->
              errorResponse("INVALID_REQUEST", "手电筒不是采样传感器。", null)
            else -> throw NoWhenBranchMatchedException()

          }
        }

        // Formerly object AgentTaskRunner.
        /** 更新已存步骤的状态；终态时同时记下结束时间。 */
        @JvmStatic
        suspend fun reportStep(
          deps: AgentTaskController,
          step: InvocationEntity,
          status: AgentStepStatus,
          now: Long,
        ) {
          // A step that is not in the store is ignored without error.
          val dao = deps.controller as AgentStepDao
          val existing = dao.findStep(step.stepId) ?: return
          // The five terminal statuses stamp endedAt with now. Any other status keeps the stored
          // end time, so a later non-terminal update does not clear it.
          val finishedAt = if (
            status == AgentStepStatus.SUCCEEDED ||
            status == AgentStepStatus.FAILED ||
            status == AgentStepStatus.CANCELLED ||
            status == AgentStepStatus.NOT_EXECUTED ||
            status == AgentStepStatus.UNKNOWN
          ) {
            now
          } else {
            existing.endedAt
          }
          // Only the status, stored by its enum name, and endedAt change.
          dao.updateStep(existing.copy(status = status.name, endedAt = finishedAt))
        }

        @JvmStatic
        fun sensorErrorResponse(code: Enum<*>, detail: String, settingsHint: String?): CapabilityJsonResponse {
            // The enum constant's name becomes errorCode.
            return errorResponse(code.name, detail, settingsHint)
        }
    }

    /** Selects the behaviour of members that are shared between several roles. */
    @JvmField
    var kind: Int = 0

    // Shared state slots; what each holds depends on the role of the instance.
    @JvmField
    var first: Any? = null
    /**
     * second is an AtomicLong counter in the kind 4 layout and an ImmutableList of selection keys
     * in the kind 19 layout.
     */
    @JvmField
    var second: Any? = null
    /**
     * third is an AtomicReference in the kind 4 layout and, in the kind 19 layout, the
     * key-to-index map that updateIndexes rebuilds.
     */
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null

    fun updateRequest(chatSessionId: String, requestId: String, event: RequestEvent?) {
        // fourth is a Lazy here, and its value is taken only when an update is posted. The
        // resulting chat store receives the event for the given session and request.
        LocalImageSupport.update((fourth as Lazy<*>).value as data.ChatStore, chatSessionId, requestId, event, null)
    }

    fun updateIndexes(index: SelectionIndex) {
        // A fresh map is built on every call and replaces third at the end, so any key that is not
        // added again is dropped.
        val builder = CollectedMap.builder<SelectionKey, SelectionIndex>()
        @Suppress("UNCHECKED_CAST")
        val keys = second as ImmutableList<SelectionKey?>
        // With no queued keys, the single keys in fifth, sixth and fourth are added, each only
        // once even when two or three slots hold the same key.
        if (keys.isEmpty()) {
            addKey(builder, fifth as SelectionKey?, index)
            if (sixth as SelectionKey? != fifth as SelectionKey?) {
                addKey(builder, sixth as SelectionKey?, index)
            }
            if (fourth as SelectionKey? != fifth as SelectionKey? && fourth as SelectionKey? != sixth as SelectionKey?) {
                addKey(builder, fourth as SelectionKey?, index)
            }
        } else {
            // With queued keys, each of them is added in order, then fourth if the queue does not
            // contain it.
            for (i in 0 until keys.size) {
                addKey(builder, keys.get(i) as SelectionKey?, index)
            }
            if (!keys.contains(fourth as SelectionKey?)) {
                addKey(builder, fourth as SelectionKey?, index)
            }
        }
        // addKey reads the previous map while the new one is being built, so the new map is stored
        // only after every key has been added.
        third = builder.build()
    }

    /**
     * Wraps the Kotlin function in the store's own callback type before dispatching it.
     */
    fun dispatch(reducer: Function1<Any?, Any?>) {
        (first as ReducerStore).dispatch(app.callbacks.UnaryFunction.of { reducer(it) })
    }

    fun nextGeneration(): id_2 {
        var result: id_2 = sixth as we_2
        // Nothing is scheduled when the future in sixth is already done; that future is returned
        // itself.
        if (!result.isDone) {
            var counter: AtomicLong
            var current: Long
            var generation: Int
            // The high 32 bits hold the generation, the low 32 bits a request count.
            do {
                counter = second as AtomicLong
                current = counter.get()
                // The generation is read from the high half and written back unchanged, while the
                // low half gains one and is masked so it wraps within 32 bits. For example,
                // generation 5 with count 0xFFFFFFFF becomes generation 5 with count 0.
                // compareAndSet repeats the read when another thread changed the counter in
                // between.
                generation = (current ushr 32).toInt()
            } while (!counter.compareAndSet(
                    current,
                    ((current.toInt() + 1).toLong() and 0xffffffffL) or (generation.toLong() shl 32),
                )
            )
            @Suppress("UNCHECKED_CAST")
            val reference = fourth as AtomicReference<Any?>
            val next: id_2 = we_2()
            // The new future takes the slot at once, and the future it replaced decides whether
            // the work starts now or is chained after it.
            val previous = reference.getAndSet(next) as pe_2?
            val executor = ce_2.INSTANCE
            val chained: ge_2
            // With no previous future, the work for this generation is submitted to the executor
            // straight away. Otherwise it is chained onto the previous future.
            if (previous == null) {
                val task = ye_2(q7.a(yd_2 { scheduleForGeneration(generation) }))
                chained = task
                executor.execute(task)
            } else {
                val fallback = s6_2(this, generation)
                val handlerFactory = c7_2.a()
                chained = com.google.android.gms.internal.fido.r_2.n(previous, Throwable::class.java, g4_2(5, handlerFactory, fallback), fifth as ve_2)
            }
            next.i(chained)
            result = u6_2(this, generation)
            next.b(t6_2(this, next, result, 0), executor)
        }
        return result
    }

    fun scheduleForGeneration(generation: Int): id_2 {
        val counter = second as AtomicLong
        // Returns early, without scheduling anything, when the counter's generation is already
        // past the requested one.
        if ((counter.get() ushr 32).toInt() > generation) {
            val cancelled = ke_2.q0
            if (cancelled != null) {
                return cancelled
            }
            return ke_2()
        }
        val future: id_2 = v6_2(generation)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val reference = third as AtomicReference<Any?>
            // If the slot's future carries a value greater than the requested generation, this
            // request gives way and returns early without claiming the slot.
            val current = reference.get() as v6_2?
            if (current != null && current.q0 > generation) {
                val cancelled = ke_2.q0
                if (cancelled != null) {
                    return cancelled
                }
                return ke_2()
            }
            do {
                // The compare-and-set claims the slot. When another thread wins, the inner loop
                // tries again only while the slot still holds the value read earlier; otherwise
                // the outer loop reads the slot again.
                if (reference.compareAndSet(current, future)) {
                    // A newer generation started meanwhile: give up the slot again.
                    if ((counter.get() ushr 32).toInt() > generation) {
                        future.cancel(true)
                        // Releases the slot only if it still holds this future. The loop ends once
                        // the swap succeeds or another thread has replaced the future.
                        while (!reference.compareAndSet(future, null) && reference.get() === future) {
                        }
                        return future
                    }
                    // The callable and the executor come from the task in first. When either is
                    // missing, the future is linked to the one in sixth instead.
                    val source = first as q4_2
                    val callable = source.s as yd_2?
                    if (callable != null) {
                        val executor = source.X as ce_2?
                        if (executor != null) {
                            val task = ye_2(q7.a(callable))
                            executor.execute(task)
                            future.i(task)
                            return future
                        }
                    }
                    future.i(sixth as we_2)
                    return future
                }
            } while (reference.get() === current)
        }
    }

    fun addKey(builder: CollectedMap.Builder<SelectionKey, SelectionIndex>, key: SelectionKey?, index: SelectionIndex) {
        if (key != null) {
            // A key whose period is still in the new index gets that index. Otherwise it keeps the
            // index it had in the previous map, and a key found in neither is dropped.
            if (index.indexOf(key.uid) != -1) {
                builder.put(key, index)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val known = (third as CollectedMap<SelectionKey, SelectionIndex>).get(key)
            if (known != null) {
                builder.put(key, known)
            }
        }
    }

    /** Picks a random value between [min] and the stored modulus minus one. */
    fun randomInRange(min: BigInteger): BigInteger {
        when (kind) {
            15 -> {
                // The upper bound is the modulus in first minus one. sixth may hold a
                // SecureRandom; when it does not, one is obtained from the provider.
                val max = (first as BigInteger).subtract(BigIntUtils.ONE)
                var random = sixth as SecureRandom?
                if (random == null) {
                    random = SecureRandomProvider.get()
                }
                return BigIntUtils.randomInRange(min, max, random)
            }
            else -> {
                val max = (first as BigInteger).subtract(BigIntUtils.ONE)
                var random = sixth as SecureRandom?
                if (random == null) {
                    random = SecureRandomProvider.get()
                }
                return BigIntUtils.randomInRange(min, max, random)
            }
        }
    }

    // Members used here but declared in other parts of this class:
    //   fun resolveConstantValue(function: ActionFunction, proto: ProtoMessage, kind: Int, typeInfo: TypeInfo, transform: BinaryFunction): Any?
    //   suspend fun refreshTools(forceReload: Boolean)

    /**
     * Re-entered by app.agent4.AgentStateContinuation, the frame executeToolAction hands to
     * PackageToolHandler.handleQueryI: the handler's answer (or failure) goes on to that frame's caller.
     */
    fun updateState(ignored: Any?, continuation: app.agent4.AgentStateContinuation): Any? = continuation.result

    suspend fun executeToolAction(toolName: String) {
        // Any failure other than cancellation becomes a generic rejection with a fixed message, so
        // no exception text reaches the panel.
        val outcome = runCatching {
            (secondary as PackageToolHandler).handleQueryI(this, toolName) as CommitOutcome
        }.getOrElse {
            if (it is CancellationException) {
                throw it
            }
            ExecutableActionRejection(
                "TOOL_PACKAGE_EXECUTABLE_ACTION_FAILED",
                "可执行工具包操作失败，未显示具体原因。",
            )
        }
        @Suppress("UNCHECKED_CAST")
        val cache = this.cache as MutableStateFlow<AgentToolPackagesUiState>
        // update retries the copy if a concurrent change intervenes. Loading ends and the
        // confirmation is dismissed whatever the outcome; error is set only for a rejection and
        // notice only for an applied result.
        cache.update { current ->
            current.copy(
                executable = current.executable.copy(
                    loading = false,
                    error = (outcome as? ExecutableActionRejection)?.let {
                        AgentToolPackageErrorUi(it.code, it.safeMessage)
                    },
                    notice = (outcome as? AppliedResult)?.notice,
                    confirmation = null
                )
            )
        }
        // The executable list is reloaded afterwards. The argument false keeps the error or notice
        // that was just written.
        refreshTools(false)
    }

    /**
     * The projection is read under the lock only when the window is open at the supplier's current
     * time; the window is the projection role's state (ActionDispatcher's grant opens it).
     */
    fun isCapturing(): Boolean =
        (controller as dsh.vscreen.ProjectionState).isOpenAt(((source as ValueSupplier<*>).get() as Number).toLong()) &&
            synchronized(this) { (deserializer as MediaProjection?) != null }

    // Consent is granted while a handed-over projection is held (ScreenCaptureTask's capture evidence;
    // ActionDispatcher keeps the granted projection in deserializer under this lock).
    fun hasConsent(): Boolean = synchronized(this) { deserializer != null }

    fun hasContainerAnnotation(request: Request): Boolean {
        // Only requests that have an owner and a target named Container are checked; all others
        // return false.
        if (request.owner == null || request.target.name != "Container") {
            return false
        }
        // The Kotlin class is looked up through the class source and the model registry, and no
        // class means no annotation.
        val classRef = app.util2.NativeSupport.findKotlinClass(first as ClassSource, request, sixth as ModelRegistry) ?: return false
        KnownTypes.all
        val declaredAnnotations = classRef.klass.declaredAnnotations
        // Compares the class id of each declared annotation with the container marker and stops at
        // the first match.
        return declaredAnnotations.any { annotation ->
            ClassIdMapper.classIdOf(annotation.annotationClass.java) == ContainerNames.containerMarker
        }
    }

    /**
     * Forwards with kind 2 and the default transform.
     */
    override fun readProto(function: container.MemberContainer, proto: app.proto.ProtoMessage, typeInfo: TypeInfo): Any? {
        return resolveConstantValue(function, proto, 2, typeInfo, ToolPackageDefaults.DEFAULT)
    }

    /**
     * The gate task is built and run inside the transaction runner held in sixth.
     */
    override suspend fun submitTask(taskKey: String, delay: Long): Any? {
        return (sixth as BlockRunner).runInTransaction { InvocationGateTask(this, taskKey, delay, 0).run() }
    }

    override fun c(): Any {
        return h1_2(
            (first as e_2).c() as com.google.android.play.core.assetpacks.r_2,
            e_2(g(second as f1_2, 0)),
            (third as e_2).c() as w0_2,
            e_2(g(fourth as e_2, 0)),
            (fifth as e_2).c() as o0,
            (sixth as e_2).c() as j1_2,
        )
    }

    fun createDescriptor(request: Request, options: Options, result: List<*>): AgentQueries {
        // The descriptor is built from the class source provider in third and the lookup in
        // fourth. The returned queries wrap it together with this controller, the request, the
        // earlier results and the options.
        val descriptor = Descriptors.createClassDescriptor(
            third as ClassSourceProvider,
            request,
            fourth as org.mozilla.gecko.process.r_2
        )
        return AgentQueries(this, descriptor, request, result, options)
    }

    /**
     * Cast differently by each method: the run repository in loadBundle, the invocation repository
     * in persistFrozenCommand and findInvocation, the panel state in refreshToolPackages, member
     * storage in loadPropertyConstant, and the reducer store in sendUserInput.
     */
    @JvmField
    var source: Any? = null
    /**
     * Cast as the command blob store in loadBundle, the annotation deserializer in
     * loadTypeAnnotations, the permission checker in querySms and the service adapter in collect.
     */
    @JvmField
    var api: Any? = null
    /**
     * The task DAO in loadBundle and the class finder in loadPropertyConstant.
     */
    @JvmField
    var store: Any? = null
    /**
     * The metadata version that loadPropertyConstant passes to the binary class lookup.
     */
    @JvmField
    var metadataVersion: Any? = null

    override suspend fun loadBundle(invocationId: String): Transcript? {
        // Each lookup that finds nothing ends the load with null, in this order: the invocation,
        // its frozen arguments reference, its run, then the run's task.
        val rec = (cache as ValueRepository).findOne(invocationId) ?: return null
        val revision = rec.frozenArgumentsRef ?: return null
        val attempt = (source as TransactionRunner2).find(rec.runId) ?: return null
        val task = (store as TaskDao).find(attempt.taskId) ?: return null

        // The blob is read by workspace, task and revision. A read failure counts as no bundle,
        // while cancellation still propagates.
        val entity = try {
            (api as CommandBlobStore).deserialize(task.workspaceId, task.taskId, revision)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            return null
        } ?: return null

        // Layout: 4-byte big-endian header length, JSON header, then the raw arguments.
        val parsed: Transcript = run {
            val buf = entity
            // Fewer than 6 bytes is refused before the length is read.
            if (buf.size < 6) return@run null
            // Reads the header length as a big-endian 32-bit value. Masking each byte with 0xFF
            // stops sign extension; for example, bytes 00 00 01 2C give 300.
            val prefixLen =
                ((buf[0].toInt() and 0xFF) shl 24) or
                (((buf[1].toInt() and 0xFF) shl 16)) or
                (((buf[2].toInt() and 0xFF) shl 8)) or
                (buf[3].toInt() and 0xFF)
            // The length must be positive, at most 61440, the same bound persistFrozenCommand
            // writes with, and must fit within the bytes after the four length bytes. A length
            // with the top bit set reads as negative and is refused.
            if (prefixLen <= 0 || prefixLen > 1024 * 60 || prefixLen > buf.size - 4) return@run null

            // For example, with a header length of 300 the header is bytes 4 to 303 and the
            // arguments start at byte 304.
            val headerEnd = 4 + prefixLen
            val header = buf.sliceArray(4 until headerEnd)
            val args = buf.sliceArray(headerEnd until buf.size)

            // The argument part may be at most 65536 bytes, the bound persistFrozenCommand also
            // applies.
            if (args.size > 1024 * 64) return@run null

            // The header is decoded as UTF-8 and parsed. Anything other than a parsed JSON object
            // ends the load with null.
            val headerJson = mcpCodec.parseControlResponse(String(header, StandardCharsets.UTF_8))
            if (headerJson !is ParsedValue) return@run null
            val headerObj = headerJson.value as? JsonObject ?: return@run null
            val prefix = headerObj.fieldMap()
            val prefixVersion = getLong(prefix["schemaVersion"])
            // Only header schema version 1 is read; a missing or different version gives null.
            if (prefixVersion == null || prefixVersion != 1L) return@run null

            // Both the recorded byte count and the SHA-256 hash must match the argument bytes, so
            // a truncated or altered blob is refused.
            val argsHash = getString(prefix["argsSha256"]) ?: return@run null
            val argsLength = getInt(prefix["argsBytes"]) ?: return@run null
            if (argsLength != args.size) return@run null
            val computed = MessageDigest.getInstance("SHA-256").digest(args)
            // Lowercase hex, two digits per byte, the same form persistFrozenCommand writes.
            val computedHex = computed.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
            if (computedHex != argsHash) return@run null

            // The descriptor object is rebuilt by descVal, and any missing or mistyped field gives
            // null.
            val desc = prefix["descriptor"] ?: return@run null
            if (desc !is JsonObject) return@run null

            val descriptor = descVal(desc.fieldMap())
            if (descriptor == null) return@run null

            val scopeVal = prefix["scope"] ?: return@run null
            if (scopeVal !is JsonObject) return@run null
            val scopeFields = scopeVal.fieldMap()
            // A missing required field returns null from the whole run block through the labelled
            // return, and runCatching also turns a constructor exception into null. Only
            // expectedOldHash and typedPreconditionJson may be absent.
            val scope = runCatching {
                // Positional, in the Java constructor's order: taskRoot, logicalPaths,
                // networkDestinations, expectedOldHash, typedPreconditionJson.
                ToolScope(
                    getString(scopeFields["taskRoot"]) ?: return@run null,
                    getStringArray(scopeFields["logicalPaths"]) ?: return@run null,
                    getStringArray(scopeFields["networkDestinations"]) ?: return@run null,
                    getString(scopeFields["expectedOldHash"]),
                    getString(scopeFields["typedPreconditionJson"])
                )
            }.getOrNull() ?: return@run null

            val cmdVal = prefix["command"]
            if (cmdVal !is JsonObject) return@run null
            // The command's argument text is the raw argument part of the blob, not a header
            // field.
            val argsText = String(args, StandardCharsets.UTF_8)
            val cJson = cmdVal.fieldMap()
            // Same pattern as the scope: every field except providerCallId is required.
            val command = runCatching {
                ToolCommand(
                    getString(cJson["invocationId"]) ?: return@run null,
                    getString(cJson["runId"]) ?: return@run null,
                    getString(cJson["stepId"]) ?: return@run null,
                    getInt(cJson["callOrdinal"]) ?: return@run null,
                    getString(cJson["toolKey"]) ?: return@run null,
                    getString(cJson["toolVersion"]) ?: return@run null,
                    getString(cJson["schemaHash"]) ?: return@run null,
                    argsText,
                    getString(cJson["argumentsHash"]) ?: return@run null,
                    getString(cJson["resourceFingerprint"]) ?: return@run null,
                    getLong(cJson["runEpoch"]) ?: return@run null,
                    getLong(cJson["policyVersion"]) ?: return@run null,
                    getLong(cJson["expiresAtMillis"]) ?: return@run null,
                    getStringArray(cJson["networkDestinations"]) ?: return@run null,
                    getString(cJson["resourcePreconditionsJson"]) ?: return@run null,
                    getString(cJson["providerCallId"]),
                    getInt(cJson["schemaVersion"]) ?: return@run null,
                )
            }.getOrNull() ?: return@run null

            // Transcript's constructor may reject the parts with IllegalArgumentException, which
            // also gives null. The last argument is 0.
            try {
                Transcript(command, descriptor, scope, 0L)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null

        // The decoded command must still agree with the stored invocation on its fields, argument
        // hash and resource fingerprint, so a blob that belongs to another invocation is refused.
        if (!sameCommand(rec, parsed.command)) return null
        if (rec.argumentsHash != parsed.command.argumentsHash) return null
        if (rec.resourceFingerprint != parsed.command.resourceFingerprint) return null
        return parsed
    }

    private fun descVal(json: Map<String, JsonValue2?>): ToolDescriptor? {
        // Enum names must match exactly. An unknown name makes valueOf throw, and runCatching
        // turns that into null. The return null inside the lambda leaves descVal itself.
        val side = runCatching {
            ToolSideEffect.valueOf(getString(json["sideEffect"]) ?: return null)
        }.getOrNull() ?: return null
        val data = runCatching {
            DataClass.valueOf(getString(json["dataClass"]) ?: return null)
        }.getOrNull() ?: return null
        // The header keys version and displayName fill the constructor's toolVersion and name
        // positions.
        return runCatching {
            // Positional, in the Java constructor's order: toolKey, toolVersion, name,
            // description, schemaJson, schemaHash, sideEffect, dataClass, timeoutMillis.
            ToolDescriptor(
                getString(json["toolKey"]) ?: return null,
                getString(json["version"]) ?: return null,
                getString(json["displayName"]) ?: return null,
                getString(json["description"]) ?: return null,
                getString(json["schemaJson"]) ?: return null,
                getString(json["schemaHash"]) ?: return null,
                side,
                data,
                getLong(json["timeoutMillis"]) ?: return null,
            )
        }.getOrNull()
    }

    fun loadAnnotationUnlessSkipped(classId: ClassRef, sourceElement: BinarySourceElement, result: List<Any?>): AnnotationVisitor? {
        // Skipped class ids get no visitor, so their arguments are never read.
        if (SkippedAnnotations.classIds.contains(classId)) {
            return null
        }
        return loadAnnotation(classId, sourceElement, result)
    }

    override fun loadValueParameterAnnotations(
        container: MemberContainer,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> {
        val isFunction = callableProto is FunctionProto
        // Implicit leading parameters: a receiver, or the name and ordinal of an enum constructor.
        var offset = 0
        if (isFunction) {
            val bits = (callableProto as FunctionProto).presenceBits
            // Either bit 0x20 or bit 0x40 of the presence flags gives an offset of one.
            if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                offset = 1
            }
        } else if (callableProto is PropertyProto) {
            val bits = callableProto.presenceBits
            if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                offset = 1
            }
        } else {
            // Any message type other than function, property or constructor is refused.
            if (callableProto !is ConstructorProto) {
                throw UnsupportedOperationException("Unsupported message: " + callableProto.javaClass.toString())
            }
            val classContainer = container as ClassContainer
            // Enum constructors get an offset of two, and inner class constructors an offset of
            // one. For example, parameterIndex 0 of an enum constructor is looked up at index 2.
            if (classContainer.kind == ClassKind.ENUM_CLASS) {
                offset = 2
            } else if (classContainer.isInner) {
                offset = 1
            }
        }
        // For example, a function with offset 1, asking for parameterIndex 0, looks up index 1.
        return loadIndexedAnnotations(container, callableProto, kind, offset + parameterIndex)
    }

    fun loadPropertyConstant(
        container: MemberContainer,
        property: PropertyProto,
        kind: Int,
        expectedType: TypeRef,
        loadConstant: (Any?, MemberSignature) -> Any?,
    ): Any? {
        // Looks the binary class up from the container and the property's flags. When that finds
        // nothing, a class container's own binary source is used instead.
        var binaryClass = BinaryClassLookup.find(
            container,
            true,
            true,
            Flags.propertyFlag.get(property.flags),
            PropertyChecks.isSpecial(property),
            store as ClassFinder,
            metadataVersion as MetadataVersion
        )
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinarySource)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            // Whether the class's metadata version reaches the minimum decides which signature
            // form memberSignature builds.
            val version: BinaryVersion = binaryClass.header.metadataVersion
            val minimum = Versions.minimum
            val isAtLeast = version.isAtLeast(minimum.major, minimum.minor, minimum.patch)
            val signature = memberSignature(property, container.nameResolver, container.typeTable, kind, isAtLeast)
            if (signature != null) {
                // The loader callback receives the member storage for that class and the
                // signature; a null result means the property has no constant.
                val constant = loadConstant((source as MemberStorage).forClass(binaryClass), signature)
                if (constant != null) {
                    // For an unsigned expected type, the signed constant is rewrapped with the
                    // same bits. For example, a ByteValue of -1 becomes an UnsignedValue holding
                    // byte -1.
                    if (UnsignedTypes.isUnsigned(expectedType)) {
                        val value = constant as ConstantValue
                        if (value is ByteValue) {
                            return UnsignedValue((value.value as Number).toByte())
                        }
                        if (value is ShortValue) {
                            return UnsignedValue((value.value as Number).toShort())
                        }
                        if (value is IntValue) {
                            return UnsignedValue((value.value as Number).toInt())
                        }
                        if (value is LongValue) {
                            return UnsignedValue((value.value as Number).toLong())
                        }
                    }
                    // Any other constant kind is returned unchanged, even when the expected type
                    // is unsigned.
                    return constant
                }
            }
        }
        return null
    }

    override fun loadCallableAnnotations(container: MemberContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        // Kind 2 is a property.
        if (kind == 2) {
            return loadPropertyAnnotations(container, proto as PropertyProto, PropertyPart.PROPERTY)
        }
        // Other kinds are looked up by their member signature; a member without a signature has no
        // annotations.
        val signature = memberSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        return findAnnotations(this, container, signature, null, false, 60)
    }

    fun loadIndexedAnnotations(container: MemberContainer, proto: ProtoMessage, kind: Int, index: Int): List<Any?> {
        val signature = memberSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        // Parameter annotations are keyed by the member signature with @ and the index appended.
        // For example, signature foo(I)V with index 1 gives foo(I)V@1.
        return findAnnotations(this, container, MemberSignature(signature.signature + "@" + index), null, false, 60)
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameLookup): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val annotations = proto.getExtension(Extensions.typeAnnotation) as Iterable<AnnotationProto>
        // Sized from the collection when its size is known, and 10 otherwise.
        val result = ArrayList<Any?>(if (annotations is Collection<*>) annotations.size else 10)
        for (annotation in annotations) {
            // Each annotation is deserialized through the deserializer held in api.
            result.add((api as AnnotationDeserializer).deserialize(annotation, nameResolver))
        }
        return result
    }

    fun loadPropertyAnnotations(container: MemberContainer, property: PropertyProto, part: PropertyPart): List<Any?> {
        val typeTable = container.typeTable
        val nameResolver = container.nameResolver
        val flag = Flags.propertyFlag.get(property.flags)
        val special = PropertyChecks.isSpecial(property)
        // The property itself uses the signature built with argument 40, and its fields use the
        // one built with 48.
        if (part == PropertyPart.PROPERTY) {
            val signature = SignatureBuilder.property(property, nameResolver, typeTable, 40)
            if (signature != null) {
                return findAnnotations(this, container, signature, flag, special, 8)
            }
        } else {
            val signature = SignatureBuilder.property(property, nameResolver, typeTable, 48)
            // The $delegate suffix must agree with the part asked for: a delegate request against
            // a plain backing field, or the reverse, gives no annotations.
            if (signature != null &&
                signature.signature.endsWith("\$delegate", false) == (part == PropertyPart.DELEGATE_FIELD)
            ) {
                return loadMemberAnnotations(container, signature, true, true, flag, special)
            }
        }
        return emptyList()
    }

    /**
     * Launch scope for the panel's loads in the tool packages layout; the kind 20 constructor also
     * sets it from its scope.
     */
    var scope: Any? = null
    /**
     * The package handler that executable actions and previews are sent to.
     */
    var backend: Any? = null
    var method: Any? = null
    /**
     * The panel state flow that the compare-and-set loops replace as a whole.
     */
    var state: Any? = null
    var tags: Any? = null

    // Last executable package list that loaded; kept when a later refresh fails.
    var loadedToolPackages: Any? = null

    override fun h(
        container: a7.s0_2,
        callableProto: yf.b_2,
        kind: Int,
        parameterIndex: Int,
        parameterProto: sf.b1_2,
    ): List<*> {
        return loadCallableAnnotations(container, callableProto, kind, parameterIndex)
    }

    /**
     * i and l post the same preference update and differ only in its last argument, 1 here and 2
     * in l.
     */
    override suspend fun i(key: String, value: Long): Any? {
        return (loadedToolPackages as a5.f_2).h(PreferenceUpdate(this, key, value, null, 1))
    }

    override fun j(container: a7.s0_2, proto: sf.j0_2, expectedType: og.w_2): Any? {
        return loadConstant(container, proto, 3, expectedType, qf.a_2.s)
    }

    /**
     * Reads the kind 24 layout as its constructor stores it: primary the URL, tertiary the method,
     * quaternary the body, quinary the tags and secondary the headers. An empty tag map gives the
     * builder a fresh LinkedHashMap.
     */
    fun toBuilder(): uf.j_2 {
        val builder = uf.j_2(false)
        builder.o0 = LinkedHashMap<Any?, Any?>()
        builder.X = primary as uh.l_2
        builder.s_3 = tertiary as String
        builder.Z = quaternary
        val currentTags = quinary as Map<*, *>
        builder.o0 = if (currentTags.isEmpty()) LinkedHashMap<Any?, Any?>() else od.c0_2.a0(currentTags)
        builder.Y = (secondary as uh.k_2).d()
        return builder
    }

    override suspend fun l(key: String, value: Long): Any? {
        return (loadedToolPackages as a5.f_2).h(PreferenceUpdate(this, key, value, null, 2))
    }

    fun refresh() {
        val launchScope = this.scope as k4.a_2
        val uiFlow = this.state as gh.c1_2
        // Only the first call does work; later calls find isStarted set and return.
        if (!(uiFlow.value as AgentToolPackagesUiState).isStarted) {
            // Decided from the state before it is marked as started: packages load only when none
            // are shown and no load is running.
            val shouldLoadPackages = (uiFlow.value as AgentToolPackagesUiState).packages.isEmpty() &&
                !(uiFlow.value as AgentToolPackagesUiState).isLoadingPackages
            // Retries on a concurrent change and keeps a load flag that another caller already
            // set.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isStarted = true,
                        isLoadingPackages = shouldLoadPackages || uiState.isLoadingPackages,
                        notice = null,
                    )
                )
            )
            // The loads are launched in the panel's scope, so refresh itself never suspends.
            if (shouldLoadPackages) {
                launchScope.launch { refreshToolPackages() }
            }
            // The executable list loads only once until it is available.
            if ((uiFlow.value as AgentToolPackagesUiState).executables.packages.isEmpty() &&
                !(uiFlow.value as AgentToolPackagesUiState).executables.isAvailable
            ) {
                launchScope.launch { refreshExecutablePackages(false) }
            }
        }
    }

    override fun m(container: a7.s0_2, proto: yf.b_2, kind: Int): List<*> {
        return loadCallableAnnotations(
            container,
            proto,
            kind,
            if (proto is sf.b0_2) proto.x0.size else if (proto is sf.j0_2) proto.x0.size else 0,
        )
    }

    suspend fun runExecutableAction(packageId: String, action: ExecutablePackageAction) {
        val backend = this.backend as PackageToolHandler
        val result: ExecutableActionResult = try {
            // Dispatches on the action's position: enable, disable, approve, revoke, install and
            // uninstall, in that order.
            when (action.ordinal) {
                0 -> backend.enable(this, packageId)
                1 -> backend.disable(this, packageId)
                2 -> backend.approve(this, packageId)
                3 -> backend.revoke(this, packageId)
                4 -> backend.install(this, packageId)
                5 -> backend.uninstall(this, packageId)
                else -> throw NoWhenBranchMatchedException()
            } as ExecutableActionResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any failure becomes one generic rejection code with a fixed message.
            ExecutableActionRejection(
                "TOOL_PACKAGE_EXECUTABLE_ACTION_FAILED",
                "\u53ef\u6267\u884c\u5de5\u5177\u5305\u64cd\u4f5c\u5931\u8d25\uff0c\u672a\u663e\u793a\u5177\u4f53\u539f\u56e0\u3002",
            )
        }
        val uiFlow = this.state as gh.c1_2
        // Retried until the compare-and-set wins. The pending action is cleared and the error or
        // message is set from the result; at most one of them is non-null.
        while (true) {
            val current = uiFlow.value
            val uiState = current as AgentToolPackagesUiState
            val executables = uiState.executables
            val applied = if (result is AppliedResult) result else null
            val message = applied?.notice
            val rejection = if (result is ExecutableActionRejection) result else null
            val error = if (rejection != null) AgentToolPackageErrorUi(rejection.code, rejection.safeMessage) else null
            if (uiFlow.i(
                    current,
                    uiState.copy(
                        executables = executables.copy(
                            pendingAction = null,
                            error = error,
                            message = message,
                        )
                    )
                )
            ) {
                // The list reload runs once, after the state write succeeded, and keeps the new
                // error or message.
                refreshExecutablePackages(false)
                return
            }
        }
    }

    override fun n(container: a7.s0_2, proto: sf.w_2): List<*> {
        val name = (container.b as uf.g).getString(proto.Y)
        val desc = wf.b_2.b((container as kg.t_2).g.b())
        return loadMemberAnnotations(this, container, qf.r_2(name + "#" + desc), null, false, 60)
    }

    suspend fun loadToolPackagePreview(source: String) {
        val uiFlow = this.state as gh.c1_2
        // Marks the preview as loading and clears the previous error and notice before the handler
        // is asked.
        do {
            val current = uiFlow.value
        } while (!uiFlow.i(
                current,
                (current as AgentToolPackagesUiState).copy(
                    isLoadingPreview = true,
                    previewError = null,
                    notice = null,
                )
            )
        )
        // Any failure other than cancellation becomes a generic preview rejection with no details.
        val outcome: PreviewOutcome = try {
            val backend = this.backend as PackageToolHandler
            backend.preview(this, source) as PreviewOutcome
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PreviewRejection(
                "TOOL_PACKAGE_ADMIN_FAILED",
                "\u5de5\u5177\u5305\u9884\u89c8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002",
                emptyList<Any?>(),
            )
        }
        if (outcome is PreviewedState) {
            // The display model is rebuilt inside the loop, so a retry after a lost
            // compare-and-set formats it again from the same preview.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val data = outcome.preview
                val id = data.packageId
                // Texts are clipped for display: names to 128 characters, versions to 64,
                // descriptions and labels to 160.
                val name = clipText(128, data.displayName)
                val version = clipText(64, data.version)
                val digest = Comparisons.toolCountLabel(data.toolCount)
                val description = clipText(160, data.sideEffectSummary)
                val sourceLabel = clipText(160, "\u672c\u673a ZIP \u9884\u89c8")
                val resources = "${data.resourceCount} \u4e2a\u8d44\u6e90"
                val limits = formatPackageLimits(data.totalExpandedBytes)
                val tools = ArrayList<app.agent4.ToolPackagePreviewUi>(data.tools.size)
                for (tool in data.tools as List<AgentToolPackagePreviewToolItem>) {
                    val parameters = tool.exposedParameters
                    val toolName = clipText(128, tool.displayName)
                    val toolDescription = clipText(160, tool.sideEffectLabel)
                    val toolSummary = clipText(160, tool.dataClassLabel)
                    // A tool with no exposed parameters gets a fixed label instead of an empty
                    // list.
                    val parameterText = if (parameters.isEmpty()) {
                        "\u65e0\u53ef\u8c03\u53c2\u6570"
                    } else {
                        parameters.joinToString("\u3001")
                    }
                    // The preview panel draws each tool as its labels (AgentHomeComponents.PackagePreview).
                    tools.add(
                        app.agent4.ToolPackagePreviewUi(
                            tool.toolName,
                            toolName,
                            tool.hostOperation,
                            toolDescription,
                            toolSummary,
                            parameterText,
                            "${tool.timeoutMillis} ms",
                        )
                    )
                }
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isLoadingPreview = false,
                        preview = AgentToolPackagePreview(
                            id, name, version, digest, description, sourceLabel, resources, limits, tools,
                        ),
                        previewError = null,
                        notice = "\u9884\u89c8\u5df2\u8f7d\u5165\uff1a\u4ec5\u7528\u4e8e\u68c0\u67e5\uff0c\u4e0d\u4f1a\u542f\u7528\uff0c\u4e5f\u4e0d\u4f1a\u52a0\u5165\u8fd0\u884c\u76ee\u5f55\u3002",
                    )
                )
            )
            // The installed package list is reloaded after a successful preview.
            refreshToolPackages()
        } else {
            // The outcome is one of two kinds, and any other type throws.
            if (outcome !is PreviewRejection) {
                throw NoWhenBranchMatchedException()
            }
            // A rejection clears any earlier preview and shows the code, message and details.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val code = outcome.code
                val message = outcome.safeMessage
                val details = outcome.details
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isLoadingPreview = false,
                        preview = null,
                        previewError = AgentToolPackageErrorUi(code, message, details),
                    )
                )
            )
        }
    }

    override fun o(container: kg.t_2): ArrayList<Any?> {
        val source = container.d as te.n0_2
        val binarySource = if (source is qf.p_2) source else null
        val binaryClass: ye.c_2? = binarySource?.a
        // Throws when the container's source yields no binary class.
        if (binaryClass == null) {
            throw IllegalStateException("Class for loading annotations is not found: " + container.g.a())
        }
        val list = ArrayList<Any?>(1)
        val klass: Class<*> = binaryClass.a
        val declaredAnnotations = klass.declaredAnnotations
        // Each declared annotation is offered to annotationVisitor, and only those it returns a
        // visitor for are read into the list.
        for (annotation in declaredAnnotations) {
            val annotationClass = za.v0_2.E(za.v0_2.z(annotation))
            val visitor = annotationVisitor(ze.d_2.a(annotationClass), ye.a_2(annotation), list)
            if (visitor != null) {
                r8.f_2.m(visitor, annotation, annotationClass)
            }
        }
        return list
    }

    suspend fun refreshExecutablePackages(clearMessages: Boolean) {
        val uiFlow = this.state as gh.c1_2
        // First marks the list as unavailable; the old error and message survive unless
        // clearMessages is true.
        do {
            val current = uiFlow.value
            val uiState = current as AgentToolPackagesUiState
            val executables = uiState.executables
        } while (!uiFlow.i(
                current,
                uiState.copy(
                    executables = executables.copy(
                        isAvailable = false,
                        error = if (clearMessages) null else executables.error,
                        message = if (clearMessages) null else executables.message,
                    )
                )
            )
        )
        // Failures of the handler become a generic list rejection.
        val result: PackageLoadResult = try {
            val backend = this.backend as PackageToolHandler
            backend.listExecutablePackages(this) as PackageLoadResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ExecutableListRejection(
                "TOOL_PACKAGE_EXECUTABLE_LIST_FAILED",
                "\u53ef\u6267\u884c\u5de5\u5177\u5305\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        if (result is LoadedPackages) {
            val packages = result.packages
            // A list that loaded is remembered so a later failed refresh can keep showing it.
            loadedToolPackages = packages
            // The new projection is marked available and keeps whatever error and message are
            // current at the time of the write.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val executables = uiState.executables
                val error = executables.error
                val message = executables.message
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        executables = toExecutablePackagesUiState(
                            AgentExecutablePackagesProjectionInput(packages, true, error, message, 0)
                        )
                    )
                )
            )
        } else {
            if (result !is ExecutableListRejection) {
                throw NoWhenBranchMatchedException()
            }
            val code = result.code
            // An unsupported backend hides the list instead of reporting an error.
            val notSupported = code == "TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED"
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                // For other rejections the last good list stays, or an empty list if none has
                // loaded yet. An error already shown is kept in place of the new one.
                val packages: Any? = if (notSupported) emptyList<Any?>() else loadedToolPackages ?: emptyList<Any?>()
                val available = !notSupported
                val error: AgentToolPackageErrorUi? = if (notSupported) {
                    null
                } else {
                    uiState.executables.error ?: AgentToolPackageErrorUi(code, result.safeMessage, emptyList<Any?>())
                }
                val message = uiState.executables.message
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        executables = toExecutablePackagesUiState(
                            AgentExecutablePackagesProjectionInput(packages as List<*>, available, error, message, 0)
                        )
                    )
                )
            )
        }
    }

    override fun p(container: a7.s0_2, proto: sf.j0_2): List<*> {
        return loadPropertyAnnotations(container, proto, qf.b_2.DELEGATE_FIELD)
    }

    // The names the continuations and the executable action call these members by; each hands
    // on to the member that does the work.
    suspend fun refreshTools(clearMessages: Boolean) = refreshExecutablePackages(clearMessages)

    /** Re-entered by app.agent4.SuspendingCall, the frame of the executable-list query: the value (or failure) it was resumed with goes on. */
    fun refreshTools(clearMessages: Boolean, continuation: app.agent4.SuspendingCall): Any? = continuation.result

    /** Re-entered by app.agent4.LoadPreviewContinuation, the frame of the preview query, as refreshTools. */
    fun loadPreview(source: String?, continuation: app.agent4.LoadPreviewContinuation): Any? = continuation.result

    /** Re-entered by app.agent4.RunPlanContinuation, the frame of a package action, as refreshTools. */
    fun runAction(packageId: String?, action: ExecutablePackageAction?, continuation: app.agent4.RunPlanContinuation): Any? = continuation.result

    suspend fun loadPreview(source: String) = loadToolPackagePreview(source)

    suspend fun runAction(packageId: String, action: ExecutablePackageAction) = runExecutableAction(packageId, action)

    /** An action ActionDispatcher applies without a confirmation, run in the panel's scope. */
    override fun applyTitleState(packageId: String, action: ExecutablePackageAction) {
        (scope as k4.a_2).launch { runExecutableAction(packageId, action) }
    }

    suspend fun saveImportPreview(preview: ImportPreview?) = savePreview(preview)

    suspend fun reload() = refreshToolPackages()

    /**
     * persistFrozenCommand stores the encoded command through the blob store held here.
     */
    @JvmField var resource: Any? = null
    /**
     * The transaction runner that settleInvocation and the last step of persistFrozenCommand run
     * in.
     */
    @JvmField var executor: Any? = null

    suspend fun refreshToolPackages() {
        @Suppress("UNCHECKED_CAST")
        val state = source as gh.c1_2
        // Sets loading and clears the error; the old package list stays on screen while the load
        // runs.
        do {
            val value = state.value as AgentToolPackagesUiState
        } while (!state.i(value, value.copy(isLoading = true, error = null)))
        // Any failure other than cancellation becomes a generic rejection.
        val result: PackageListResult = try {
            (secondary as PackageToolHandler).handleResult() as PackageListResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Rejected(
                "TOOL_PACKAGE_ADMIN_FAILED",
                "\u5de5\u5177\u5305\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
            )
        }
        when (result) {
            is LoadedToolPackages -> {
                // Each item is clipped for display, then sorted by display name with the package
                // id as tie-break: two packages both named Tools are ordered by their ids.
                @Suppress("UNCHECKED_CAST")
                val items = (result.packages as List<app.agent4.AgentToolPackageItem>)
                    .map { item ->
                        AgentToolPackageUiItem(
                            item.toolCount,
                            item.packageId,
                            StringUtils.clip(128, item.displayName),
                            StringUtils.clip(64, item.version),
                            Comparisons.toolCountLabel(item.toolCount),
                            StringUtils.clip(160, "\u53ea\u8bfb\u5bbf\u4e3b\u64cd\u4f5c")
                        )
                    }
                    .sortedWith(compareBy<AgentToolPackageUiItem>({ it.displayName }, { it.packageId }))
                do {
                    val value = state.value as AgentToolPackagesUiState
                } while (!state.i(value, value.copy(isLoading = false, packages = items, error = null)))
            }
            is Rejected -> {
                // A rejection keeps the previous list and shows the error.
                do {
                    val value = state.value as AgentToolPackagesUiState
                } while (
                    !state.i(
                        value,
                        value.copy(
                            isLoading = false,
                            error = AgentToolPackageErrorUi(result.code, result.safeMessage, emptyList<Any?>())
                        )
                    )
                )
            }
        }
    }

    override suspend fun settleInvocation(
        invocationId: String,
        status: InvocationStatus,
        terminal: Boolean,
        detail: String?,
        timestampMillis: Long
    ): Any? {
        // Runs the settle task inside the executor's transaction runner.
        return (executor as mediatek.contract.TransactionRunner).runInTransaction {
            InvocationSettleTask(status, this, invocationId, detail, terminal, timestampMillis).run()
        }
    }

    override suspend fun persistFrozenCommand(frozen: FrozenToolCall): Any? {
        val command = frozen.command
        // Each missing link gives COMMAND_NOT_FOUND: the invocation must have been proposed, and
        // its run and task must exist.
        val invocation = (source as ValueRepository).findOne(command.invocationId)
            ?: return Rejection("COMMAND_NOT_FOUND", "Invocation '${command.invocationId}' was not proposed.")
        val run = (secondary as TransactionRunner2).find(invocation.runId)
            ?: return Rejection("COMMAND_NOT_FOUND", "The invocation run was not found.")
        val task = (primary as TaskDao).find(run.taskId)
            ?: return Rejection("COMMAND_NOT_FOUND", "The invocation task was not found.")
        // The frozen command must carry the same fields as the proposed invocation.
        if (!sameFields(invocation, command)) {
            return Rejection("INTERNAL_INVARIANT", "The frozen command does not match the proposed invocation.")
        }
        // The policy version is parsed from the run's stored policy JSON. Both it and the run
        // epoch must equal the values frozen into the command, so a command frozen before the run
        // moved on is refused.
        val policyVersion = PolicySnapshots.parse(run.policyJson).policyVersion
        if (run.epoch != command.runEpoch || policyVersion != command.policyVersion) {
            return Rejection("INTERNAL_INVARIANT", "The frozen run epoch or policy version does not match the run.")
        }
        // Arguments are measured and hashed as UTF-8 bytes, and more than 65536 is refused;
        // loadBundle checks the same bound.
        val argumentBytes = command.argumentsJson.toByteArray(StandardCharsets.UTF_8)
        val encoded: Any = if (argumentBytes.size > 65536) {
            app.agent2.RejectedResult("The frozen arguments exceed the persisted bound.")
        } else {
            val digest = MessageDigest.getInstance("SHA-256").digest(argumentBytes)
            // Hex by hand: for each byte, the high nibble and then the low one. For example, byte
            // 0xA7 gives a, then 7.
            val hex = CharArray(digest.size * 2)
            var index = 0
            for (byte in digest) {
                val offset = index * 2
                hex[offset] = "0123456789abcdef"[(byte.toInt() and 0xff) ushr 4]
                hex[offset + 1] = "0123456789abcdef"[byte.toInt() and 0xf]
                index++
            }
            val descriptor = frozen.descriptor
            val scope = frozen.scope
            // The header holds what loadBundle reads back: schema version 1, the argument hash and
            // byte count, then the descriptor, scope and command objects. Absent optional fields
            // are written as JSON null. The argument text itself is not in the header; it follows
            // it as raw bytes.
            val header = JsonValues.toElement(
                JsonValues.objectOf(
                    Pair("schemaVersion", JsonValues.ofInt(1)),
                    Pair("argsSha256", JsonValues.ofString(String(hex))),
                    Pair("argsBytes", JsonValues.ofInt(argumentBytes.size)),
                    Pair(
                        "descriptor",
                        JsonValues.objectOf(
                            Pair("toolKey", JsonValues.ofString(descriptor.toolKey)),
                            Pair("version", JsonValues.ofString(descriptor.version)),
                            Pair("displayName", JsonValues.ofString(descriptor.displayName)),
                            Pair("description", JsonValues.ofString(descriptor.description)),
                            Pair("schemaJson", JsonValues.ofString(descriptor.schemaJson)),
                            Pair("schemaHash", JsonValues.ofString(descriptor.schemaHash)),
                            Pair("sideEffect", JsonValues.ofString(descriptor.sideEffect.name)),
                            Pair("dataClass", JsonValues.ofString(descriptor.dataClass.name)),
                            Pair("timeoutMillis", JsonValues.ofLong(descriptor.timeoutMillis))
                        )
                    ),
                    Pair(
                        "scope",
                        JsonValues.objectOf(
                            Pair("taskRoot", JsonValues.ofString(scope.taskRoot)),
                            Pair("logicalPaths", JsonArray(scope.logicalPaths.map { JsonValues.ofString(it as String) })),
                            Pair("expectedOldHash", scope.expectedOldHash?.let { JsonValues.ofString(it) } ?: JsonNull.INSTANCE),
                            Pair("networkDestinations", JsonArray(scope.networkDestinations.map { JsonValues.ofString(it as String) })),
                            Pair("typedPreconditionJson", scope.typedPreconditionJson?.let { JsonValues.ofString(it) } ?: JsonNull.INSTANCE)
                        )
                    ),
                    Pair(
                        "command",
                        JsonValues.objectOf(
                            Pair("invocationId", JsonValues.ofString(command.invocationId)),
                            Pair("runId", JsonValues.ofString(command.runId)),
                            Pair("stepId", JsonValues.ofString(command.stepId)),
                            Pair("callOrdinal", JsonValues.ofInt(command.callOrdinal)),
                            Pair("toolKey", JsonValues.ofString(command.toolKey)),
                            Pair("toolVersion", JsonValues.ofString(command.toolVersion)),
                            Pair("schemaHash", JsonValues.ofString(command.schemaHash)),
                            Pair("argumentsHash", JsonValues.ofString(command.argumentsHash)),
                            Pair("resourceFingerprint", JsonValues.ofString(command.resourceFingerprint)),
                            Pair("runEpoch", JsonValues.ofLong(command.runEpoch)),
                            Pair("policyVersion", JsonValues.ofLong(command.policyVersion)),
                            Pair("expiresAtMillis", JsonValues.ofLong(command.expiresAtMillis)),
                            Pair("networkDestinations", JsonArray(command.networkDestinations.map { JsonValues.ofString(it) })),
                            Pair("resourcePreconditionsJson", JsonValues.ofString(command.resourcePreconditionsJson)),
                            Pair("providerCallId", command.providerCallId?.let { JsonValues.ofString(it) } ?: JsonNull.INSTANCE),
                            Pair("schemaVersion", JsonValues.ofInt(command.schemaVersion))
                        )
                    )
                )
            )
            // The header is serialized to text, then to UTF-8, and more than 61440 bytes is
            // refused.
            val headerBytes = ValueConverters.mcpCodec.serializeProtocolValue(header).toByteArray(StandardCharsets.UTF_8)
            if (headerBytes.size > 61440) {
                app.agent2.RejectedResult("The frozen command header exceeds the persisted bound.")
            } else {
                // Layout: 4-byte big-endian header length, the JSON header, then the raw argument bytes.
                val payload = ByteArray(headerBytes.size + 4 + argumentBytes.size)
                // For example, a 300-byte header writes 00 00 01 2C, the header fills bytes 4 to
                // 303, and the arguments start at 304.
                val length = headerBytes.size
                payload[0] = (length ushr 24).toByte()
                payload[1] = (length ushr 16).toByte()
                payload[2] = (length ushr 8).toByte()
                payload[3] = length.toByte()
                System.arraycopy(headerBytes, 0, payload, 4, headerBytes.size)
                System.arraycopy(argumentBytes, 0, payload, headerBytes.size + 4, argumentBytes.size)
                RawBytes(payload)
            }
        }
        // If either bound fails, the result is COMMAND_INVALID_STATE with that bound's message,
        // and nothing is stored.
        if (encoded !is RawBytes) {
            return Rejection("COMMAND_INVALID_STATE", (encoded as app.agent2.RejectedResult).safeMessage)
        }
        // The blob is stored first, so its reference exists when the command is recorded below.
        val blobRef = try {
            (resource as CommandBlobStore).store(task.workspaceId, task.taskId, encoded.data).blobRef
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failure that carries a state name keeps that name as the code; any other failure
            // becomes STORAGE_NO_SPACE.
            val code = (e as? InvalidAgentStateException)?.stateName ?: "STORAGE_NO_SPACE"
            return Rejection(code, "The frozen tool command could not be stored.")
        }
        // The continuation records the command and the blob reference through the transaction
        // runner, with 2 as its last argument.
        return (executor as mediatek.contract.TransactionRunner).runInTransaction(
            CommandContinuation(this, command, blobRef, null, 2)
        )
    }

    override suspend fun findInvocation(invocationId: String): ToolInvocation? {
        // Null when no invocation has this id.
        return (source as ValueRepository).findOne(invocationId)?.toToolInvocation()
    }

    override fun t(container: a7.s0_2, proto: sf.j0_2): List<Any?> {
        return g0(container, proto, qf.b_2.BACKING_FIELD)
    }

    fun stopProjection() {
        // The projection is taken and the slot cleared while holding the lock, so isCapturing and
        // hasConsent see no projection from this point on.
        val projection = synchronized(this) {
            val current = deserializer as MediaProjection?
            deserializer = null
            current
        }
        (tertiary as CaptureSession).release()
        // Unregistering and stopping run outside the lock, and each is wrapped separately so a
        // failure in one does not skip the other.
        if (projection != null) {
            runCatching { projection.unregisterCallback(chatClient as ProjectionCallback) }
            runCatching { projection.stop() }
        }
    }

    override fun toString(): String {
        // Only the kind 24 layout has its own text. It lists the method, the URL, the headers as
        // name:value pairs and the tags, leaving out empty headers and tags, for example
        // Request{method=GET, url=..., headers=[Accept:x]}.
        return when (kind) {
            24 -> {
                val tags = quinary as Map<*, *>
                buildString {
                    append("Request{method=")
                    append(tertiary as String)
                    append(", url=")
                    append(primary as uh.l_2)
                    val headers = secondary as uh.k_2
                    if (headers.size() != 0) {
                        append(", headers=[")
                        headers.forEachIndexed { index, (name, value) ->
                            if (index > 0) {
                                append(", ")
                            }
                            append(name)
                            append(':')
                            append(value)
                        }
                        append(']')
                    }
                    if (tags.isNotEmpty()) {
                        append(", tags=")
                        append(tags)
                    }
                    append('}')
                }
            }
            else -> super.toString()
        }
    }

    /**
     * sendUserInput returns at once while this source reports streaming.
     */
    @JvmField
    var guard: Any? = null

    /**
     * Cast differently by each method: the notice sink in sendUserInput, the step DAO in
     * reportStep, the device reader in setTorch and the projection window in isCapturing.
     */
    @JvmField
    var controller: Any? = null
    // The conversation repository slot conversationRepository() reads.
    var repository: Any? = null

    @JvmField
    var delegate: Any? = null

    override fun u(proto: sf.y0_2, nameResolver: uf.g): ArrayList<Any?> {
        val annotations = proto.l(vf.j_2.h) as Iterable<sf.h_2>
        val result = ArrayList<Any?>(if (annotations is Collection<*>) annotations.size else 10)
        for (annotation in annotations) {
            result.add((delegate as e6.c_2).F(annotation, nameResolver))
        }
        return result
    }

    /**
     * The send gate's removal of the last turn under the name CleanupAction kind 0 calls it by
     * (run(activeChatSessionId, null): no expected assistant message, so the latest turn is removed).
     */
    fun run(sessionId: String?, expectedAssistantId: ChatMessageIdentity?): Boolean =
        removeLastTurn(sessionId, expectedAssistantId)

    /** ChatActionLambda's name for trySendUserInput. */
    fun startIfIdle(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput): Boolean =
        trySendUserInput(viewModel, state, preparedInput)

    /** Re-entered by app.agent2.FlowContinuation: the value (or failure) it was resumed with goes on to its caller. */
    fun loadCommand(ignored: Any?, continuation: app.agent2.FlowContinuation): Any? = continuation.result

    /** Re-entered by agent.workspace.CleanupStepSContinuation, as loadCommand. */
    fun loadRecentRuns(ignored: Any?, continuation: agent.workspace.CleanupStepSContinuation): Any? = continuation.result

    /** Re-entered by app.agent2.SuspendedSave, as loadCommand. */
    fun dispatchCommand(ignored: Any?, continuation: app.agent2.SuspendedSave): Any? = continuation.input

    /** RunGuardedCoroutine.kt's name for sendUserInput, the guarded send's plain chat path. */
    suspend fun chat(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput) =
        sendUserInput(viewModel, state, preparedInput)

    /**
     * The send-in-flight flag trySendUserInput sets and the guarded send (runGuardedTask) clears: the
     * chatClient slot, the flag ChatActionLambda kind 22's multi-image path sets before it launches the
     * same guarded send (api is the busy check there).
     */
    val busy: AtomicBoolean
        get() = chatClient as AtomicBoolean

    /**
     * The send of a prepared input under the name TwoArgFunctionReference kind 24 calls it by (the
     * sendPreparedMessage reference, (view model, state, input)): trySendUserInput. Its one caller is the
     * choice dialog's 继续聊天 (ChatFunctionAdapter 3), so the input's route is settled as chat: its send
     * skips the image intent check that parked it.
     */
    fun sendPreparedMessage(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput) {
        // Recorded before the send starts. sendUserInput compares by identity, so only this exact
        // input object skips the intent check.
        chosenAsChat = preparedInput
        trySendUserInput(viewModel, state, preparedInput)
    }

    /** The input the user chose to send as chat (sendPreparedMessage). */
    @Volatile
    private var chosenAsChat: PreparedChatInput? = null

    fun trySendUserInput(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput): Boolean {
        // The compare-and-set admits one send at a time. A second call while the flag is set
        // returns false and launches nothing.
        if (!busy.compareAndSet(false, true)) return false
        // The guarded coroutine runs in the view model's scope, and the method returns true as
        // soon as it is launched.
        viewModel.viewModelScope.launch(block = RunGuardedCoroutine(this, viewModel, state, preparedInput, null))
        return true
    }

    override fun collect(proposal: ToolProposal, continuation: ToolExecutionContinuation): Any? {
        // proposeTool runs inside the service adapter's database call. The block is started
        // directly with the caller's continuation, so the returned value is either the result or
        // the coroutine suspension marker.
        val block: suspend () -> Any? = { (api as ServiceAdapter).runInDatabase { proposeTool(proposal) } }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun sendUserInput(viewModel: MainViewModel, state: MainUiState, preparedInput: PreparedChatInput) {
        // Each early check ends the send: streaming in progress, an unresolved character, a
        // pending image request, empty input, or a generation already running.
        if ((guard as ChatStreamStateSource).isStreaming() as Boolean) {
            return
        }
        if (!ChatSendSupport.isCharacterResolved(state)) {
            (controller as ChatActionHandler2).showMessage("此对话的角色归属不明确或角色已删除，请在历史中查看并手动分支。")
            return
        }
        if ((viewModel.imageToolController as AssistantImageToolController).hasPendingRequest(state.conversationId)) {
            (controller as ChatActionHandler2).showMessage("请先确认、取消或等待上一张角色请求的图片完成。")
            return
        }
        // Input with neither text nor images is dropped without a message.
        if ((preparedInput.text.isBlank() && preparedInput.imageAttachments.isEmpty()) || state.isGenerating) {
            return
        }
        // Images need a backend that can take them: either a local engine that is ready or a
        // configured cloud model with image input enabled.
        if (preparedInput.imageAttachments.isNotEmpty()) {
            if (state.selectedChatBackend != ChatBackend.CLOUD) {
                if (!LocalInferenceSupport.ensureLocalEngineReady(viewModel.localEngine)) {
                    // The engine's last error goes into the message shown, when reading it
                    // succeeds.
                    val lastError = runCatching { viewModel.inference.engine.lastError() }.getOrNull()
                    (source as ReducerStore).showError(LocalInferenceSupport.buildEngineErrorMessage(state, lastError as String?))
                    return
                }
            } else {
                // A missing or unconfigured cloud model and a model without image input get
                // different messages.
                val config = ChatSendSupport.findCloudConfig(state)?.let { ChatSendSupport.resolveCloudConfig(it) }
                val error = if (config != null && config.isConfigured()) {
                    if (!config.imageInputEnabled) {
                        "当前云端模型未开启图片输入。请在模型管理中为该模型启用图片输入后重试。"
                    } else {
                        null
                    }
                } else {
                    "请先配置并选择云端聊天模型，再发送图片。"
                }
                if (error != null) {
                    (controller as ChatActionHandler2).showMessage(error)
                    return
                }
            }
        }
        // A slash image command without attachments or an upload marker starts image generation
        // directly. With either of them, the store gets ErrorBlock 24 and the send stops.
        if (ChatImageIntents.isImageCommand(preparedInput.text)) {
            if (preparedInput.imageAttachments.isEmpty() && !preparedInput.text.contains("【上传文件：", false)) {
                // A command without a description parses to null and is refused with a hint.
                val intent = ChatImageIntents.parseImageCommand(preparedInput.text)
                if (intent == null) {
                    (controller as ChatActionHandler2).showMessage("请在 /image 后输入图片描述，再发送。")
                    return
                }
                // The requested image count comes from analysing the same text.
                ChatSendSupport.startImageGeneration(
                    viewModel,
                    preparedInput.text,
                    intent.imagePrompt,
                    ChatImageIntents.analyzeCommand(preparedInput.text).requestedCount,
                )
                return
            }
            (source as ReducerStore).update(ErrorBlock(24))
            return
        }
        // Intent detection only runs for plain text with no attachments or upload marker, and not for
        // an input the user chose to send as chat.
        if (preparedInput.imageAttachments.isEmpty() && !preparedInput.text.contains("【上传文件：", false) &&
            chosenAsChat !== preparedInput
        ) {
            // The context for intent detection: the latest image in the conversation, the texts of
            // the last eight messages and the name of the active profile or character.
            val lastImage = state.chatMessages.asReversed().firstNotNullOfOrNull { it.image }
            val conversationId = state.conversationId
            val recentTexts = state.chatMessages.takeLast(8).mapTo(ArrayList()) { it.text }
            val activeProfile = ChatSendSupport.findActiveProfile(state)
            val characterName = if (activeProfile != null) {
                activeProfile.name
            } else {
                ChatSendSupport.findActiveCharacter(state)?.name
            }
            val decision = ChatImageIntents.decide(
                preparedInput.text,
                ChatImageIntentContext(conversationId, lastImage?.imageRequestId, conversationId, recentTexts, characterName, 0),
            )
            // Route by position: generate, plain chat, or ask the user to confirm.
            when (decision.route.ordinal) {
                // Route 0 generates only when the route is GENERATE and the subject is not blank;
                // otherwise it falls through to a normal chat send.
                0 -> {
                    val subject = decision.subject?.takeIf { !it.isBlank() }
                    val intent = if (decision.route == ChatImageRoute.GENERATE && subject != null) {
                        ChatImageIntent(subject, decision.imagePrompt)
                    } else {
                        null
                    }
                    if (intent != null) {
                        ChatSendSupport.startImageGeneration(viewModel, preparedInput.text, intent.imagePrompt, decision.requestedCount)
                        return
                    }
                }
                // Route 1 goes on as plain chat.
                1 -> Unit
                // Route 2 parks the input as a pending image action under a new random request id
                // and stops the send.
                2 -> {
                    val requestId = UUID.randomUUID().toString()
                    viewModel.imageSession.pendingImageAction = PendingChatImageAction(
                        requestId,
                        PendingImageReason.AMBIGUOUS,
                        preparedInput.text,
                        decision.requestedCount,
                        app.callbacks.ValueSupplier.of(l1_2(11, this, state)::b),
                    )
                    (source as ReducerStore).update(StateUpdateLambda3(14, requestId, preparedInput))
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A local image model together with the local chat backend stops the send through the
        // store.
        if (viewModel.imageSession.imageBackend == ImageBackend.LOCAL &&
            viewModel.imageSession.localImageModel != null &&
            state.selectedChatBackend == ChatBackend.LOCAL
        ) {
            (source as ReducerStore).update(ErrorBlock(25))
            return
        }
        // The active profile, or failing that the active character turned into a profile, supplies
        // the params and the character id. With neither, the state's own values are used.
        var profile = ChatSendSupport.findActiveProfile(state)
        if (profile == null) {
            profile = ChatSendSupport.findActiveCharacter(state)?.let { ChatSendSupport.toProfile(it) }
        }
        val params = if (profile != null) profile.applyTo(state.params) else state.params
        val characterId = if (profile != null) profile.id else state.characterId
        // Character context is only loaded for an enabled character card.
        val characterContext = if (state.characters.any { it.id == characterId && it.enabled }) {
            // Loaded on the IO dispatcher.
            withContext(Dispatchers.IO, BackgroundTaskLambda(characterId, viewModel, state, null, 11)) as String
        } else {
            ""
        }
        // Regex scripts rewrite the text first. A text they empty is refused unless images are
        // attached, in which case a fixed prompt is sent instead.
        var content = ChatRegexProcessor.applyRegexScripts(state, preparedInput.text, true)
        if (content.isBlank() && preparedInput.imageAttachments.isEmpty()) {
            (source as ReducerStore).update(ErrorBlock(26))
            return
        }
        if (content.isBlank()) {
            content = if (preparedInput.imageAttachments.isNotEmpty()) "请描述这张图片。" else ""
        }
        val userMessage = ChatMessage2(app.inference.MessageRole.USER, content, 0L, null, preparedInput.imageAttachments, null, null, null, false, null, null, 15756)
        val quote = preparedInput.quotedMessage
        // A non-blank quote is prepended as a labelled block with author and role; a blank author
        // label falls back to a label chosen by the role.
        val outgoingMessage = if (quote != null && !quote.content.isBlank()) {
            val roleLabel = if (quote.role == app.inference.MessageRole.ASSISTANT) "助手" else "用户"
            val author = quote.authorLabel.trim()
            val authorLabel = if (author.isBlank()) {
                if (quote.role != app.inference.MessageRole.ASSISTANT) "我" else "助手"
            } else {
                author
            }
            val quoted = "[引用消息]\n作者：$authorLabel（$roleLabel）\n内容：\n${quote.content.trim()}\n[/引用消息]"
            // When the user's own text is blank, only the quote block is sent.
            userMessage.copy(content = if (!content.isBlank()) "$quoted\n\n$content" else quoted)
        } else {
            userMessage
        }
        // The request is the visible history plus the new message, and the first context plan is
        // built for it on the IO dispatcher.
        val requestMessages = state.chatMessages + outgoingMessage
        val plan = withContext(
            Dispatchers.IO,
            ContextPlanLambda(viewModel, requestMessages, params, characterId, state, profile, null, 3),
        ) as ChatRuntimeContextPlan
        // The ids of pinned messages go with the request.
        val pinnedIds = requestMessages.filter { it.pinned }.mapTo(HashSet()) { it.id }
        // The system context joins the plan text and the character context with a blank line
        // between them, skipping blank parts.
        val request = chatRequestOf(
            requestMessages,
            params,
            pinnedIds,
            listOf(plan.contextText, characterContext).filter { !it.isBlank() }.joinToString("\n\n"),
        )
        val admission = ChatSendSupport.evaluate(request)
        val preferences = viewModel.contextCompressionPreferences
        // An unset preference reads as 80. A percent that matches no threshold falls back to
        // EIGHTY.
        val threshold = CompressionThreshold.values().firstOrNull {
            it.percent == preferences.getInt("threshold_percent", 80)
        } ?: CompressionThreshold.EIGHTY
        // A compression asked for from the chat settings (下次发送时压缩) is taken by this send, as MANUAL. The chat
        // run coordinator's summarizeContextForGeneration (the chat turn coordinator's summarize reference) compresses,
        // with the summary model the chat settings chose, for the store's current run revision.
        val runs = viewModel.dependencies.chatRunCoordinator
        // remove consumes this session's pending manual request: true means one was pending, and
        // it is used up by this send.
        val manual = runs.manualContextCompressionRequests.remove(state.activeChatSessionId)
        // The trigger is AUTOMATIC only when no manual request was pending and the request is
        // within the limit; otherwise it is MANUAL. The run revision read from the run registry
        // goes with the call.
        val compression = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
            (viewModel.features.images as com.ralbetro.mca.ChatCoordinator).assetResolver.invoke(
                request,
                ContextCompressionSettings(threshold, 0),
                if (!manual && admission.isWithinLimit()) CompressionTrigger.AUTOMATIC else CompressionTrigger.MANUAL,
                state,
                state.selectedChatBackend,
                null,
                (runs.chatRuns.primary as AtomicLong).get(),
                true,
                sd.d_2.of(frame),
            )
        } as app.inference.ContextCompressionResult
        // What the compression leaves on the screen, through the send's chat store (the generation slice): the scheduled
        // compression is taken, so its flag goes (GenerationExecutionFields.copy resets it with bit 0x4000 clear); a
        // compressed context is told on the status line (WorkQueryLambda kind 0) and becomes the session's next summary
        // version, built on the active one for the chat scope the summary undo uses (DispatchLambda2 kind 0 commits it).
        val chatStore = (viewModel.features.images as com.ralbetro.mca.ChatCoordinator).chatStore
        if (manual) chatStore.update { it: Any? -> com.ralbetro.mca.GenerationExecutionFields.copy(it as com.ralbetro.mca.GenerationExecutionFields, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FBFFE) }
        // The session record is found by the active session id; without one, no summary candidate
        // is recorded.
        val session = state.chatSessions.firstOrNull { (it as com.ralbetro.mca.ChatSessionRecord).id == state.activeChatSessionId } as com.ralbetro.mca.ChatSessionRecord?
        if (compression.status == app.inference.CompressionStatus.COMPRESSED && session != null) {
            chatStore.update(app.importer.WorkQueryLambda(compression.compressedMessageCount, 0))
            val scope = com.ralbetro.mca.ChatActionLambda.summaryScope(state)
            val summaries = session.contextSummaries
            // The candidate's version is one above the highest stored version (1 when there are
            // none), and it names the last active version as its base, or null. For example,
            // stored versions 1 to 3 give 4.
            chatStore.selectValue(app.importer.DispatchLambda2(session.id, session.id, session.assistantId, session.assistantSnapshot, com.ralbetro.mca.SummaryCandidate(
                UUID.randomUUID().toString(), scope, (summaries.maxOfOrNull { it.version } ?: 0) + 1, summaries.lastOrNull { it.active }?.version,
                compression.summarySource.name, compression.summaryMessage.content, compression.summarySourceMessageIds, false,
                com.ralbetro.mca.SummaryCandidateState.CANDIDATE, System.currentTimeMillis(), compression.structuredSummary,
                compression.summaryModelIdentity, compression.summaryDiagnostic), scope))
        }
        // The plan is rebuilt for the compressed messages, and the final request takes the fresh
        // system context.
        val finalPlan = withContext(
            Dispatchers.IO,
            ContextPlanLambda(viewModel, compression.request.messages, params, characterId, state, profile, null, 4),
        ) as ChatRuntimeContextPlan
        val finalRequest = compression.request.copy(
            systemContext = listOf(finalPlan.contextText, characterContext).filter { !it.isBlank() }.joinToString("\n\n"),
        )
        // Only the admission of the final request decides. Over the limit, the store gets the
        // admission and the send stops.
        val finalAdmission = ChatSendSupport.evaluate(finalRequest)
        if (!finalAdmission.isWithinLimit()) {
            (source as ReducerStore).update(StateUpdateLambda3(15, state, finalAdmission))
            return
        }
        // Only start when the conversation did not change while the context was prepared.
        val current = (source as ReducerStore).snapshot
        // Compared against a fresh snapshot: an edit, a branch switch, a model or setting change,
        // or a generation started meanwhile drops the send without a message.
        if (current.conversationId == state.conversationId &&
            ChatSendSupport.isCharacterResolved(current) &&
            current.branchId == state.branchId &&
            current.messages == state.messages &&
            current.characterId == state.characterId &&
            current.characters == state.characters &&
            current.participantIds == state.participantIds &&
            current.systemPrompt == state.systemPrompt &&
            current.memorySummary == state.memorySummary &&
            current.params == state.params &&
            current.selectedChatBackend == state.selectedChatBackend &&
            current.chatModelId == state.chatModelId &&
            current.worldBookIds == state.worldBookIds &&
            !current.isGenerating
        ) {
            ChatSendSupport.prepareGeneration(viewModel)
            val assistantMessage = ChatMessage2(app.inference.MessageRole.ASSISTANT, "", 0L, null, null, null, null, null, false, null, null, 15820)
            val runId = UUID.randomUUID().toString()
            val startedAt = System.currentTimeMillis()
            val runInfo = ChatSendSupport.buildRunInfo(finalPlan, finalAdmission, params)
            // One store update adds the turn and returns the updated messages, an optional pending
            // summary id and its message ids.
            val result = (source as ReducerStore).updateForResult(
                StateUpdateLambda3(runId, userMessage, assistantMessage, characterId, profile, startedAt, runInfo),
            ) as Triple<*, *, *>
            // The turn took the input; the quote it was sent with goes with it (mask 58 keeps the rest of the request
            // options, as the quote strip's ✕ clears it, MainChatAction 13).
            if (quote != null) {
                app.chat4.ServiceWiring.observeImageGateState(viewModel.store).update(app.callbacks.UnaryFunction.of { fields: Any? ->
                    com.ralbetro.mca.ChatRequestOptions.copy(fields as com.ralbetro.mca.ChatRequestOptions, null, null, null, null, null, 58)
                })
            }
            val updatedMessages = result.first as List<*>
            val summaryId = result.second as String?
            val summaryIds = result.third as Set<*>?
            val pendingSummary = if (summaryId != null) Pair(summaryId, summaryIds) else null
            // A pending summary is saved with the messages only when the store returned its id.
            ConversationPersistence.saveMessages(viewModel.conversationStore, updatedMessages, pendingSummary, null)
            // Generation starts with the uncompressed request messages and the compression result
            // that now carries the final request.
            viewModel.startGeneration(
                requestMessages,
                null,
                emptyList(),
                null,
                true,
                null,
                null,
                compression.copy(request = finalRequest),
            )
        }
    }

    /**
     * Each constructor sets kind and fills the six slots with its own layout. Methods cast the slots
     * to the types of one layout, so calling a method on an instance built for another kind makes the
     * cast fail at runtime.
     */
    // Which constructor built this instance; the meaning of the other fields depends on it.

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var quinary: Any? = null

    @JvmField
    var senary: Any? = null

    /**
     * senary is the message sink of the kind 11 layout.
     */
    fun showNoRollbackAvailable() {
        (senary as ChatActionHandler2)
            .c("\u5f53\u524d profile \u6ca1\u6709\u66f4\u65e9\u7684\u7a33\u5b9a\u7248\u672c\u53ef\u56de\u9000\u3002")
    }

    suspend fun savePreview(preview: ImportPreview?) {
        val store = primary as ReducerStore
        (senary as Mutex).withLock {
            if (!store.session.current().readOnly) {
                try {
                    // The save runs on IO, and the store is told about the preview only after the
                    // save succeeded.
                    withContext(Dispatchers.IO) {
                        (tertiary as ContentImportPreviewStore).save(preview)
                    }
                    store.dispatch(PreviewAction(preview, 0))
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        throw e
                    }
                    (quinary as ImportErrorReporter).show("\u5bfc\u5165\u9884\u89c8\u4fdd\u5b58\u5931\u8d25\uff1a" + e.message)
                }
            }
        }
    }

    /**
     * Clears the editor error at once, then opens the document in the scope without waiting for
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    fun openDocument(documentId: String?, document: DocumentRef?) {
        (quaternary as MutableStateFlow<DocumentScreenState>).update { state ->
            state.copy(editor = state.editor.copy(error = null))
        }
        (primary as CoroutineScope).launch {
            (secondary as DocumentPort).open(documentId, document)
        }
    }

    /**
     * The user id is read from the source in quaternary on every call; tertiary is the package
     * name of the kind 27 layout.
     */
    fun shellIdentity(): ShellIdentity {
        return ShellIdentity((quaternary as ValueSource).get() as String?, tertiary as String?)
    }

    /**
     * Kind 20: the dispatcher in primary, the scope in both secondary and scope, a lock object, a
     * conflated channel that keeps at most one pending signal, and a cleared AtomicBoolean.
     */
    constructor(runtime: com.ralbetro.mca.OutboxDispatcher?, scope: CoroutineScope) {
        kind = 20
        primary = runtime
        secondary = scope
        this.scope = scope
        tertiary = Any()
        quaternary = Channel<Unit>(Channel.CONFLATED)
        quinary = AtomicBoolean(false)
    }

    /**
     * Stores kind and the six numbered slots as given, for layouts that have no constructor of
     * their own.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
        this.senary = senary
    }

    /**
     * Sets up the state that nextGeneration and scheduleForGeneration read: the counter, two
     * reference slots, the executor wrapper, a done-registry and the task holding config, each
     * copied into first to sixth.
     */
    constructor(config: yd_2?) {
        kind = 4
        // For example, Int.MIN_VALUE is 0x80000000, so the counter starts at 0x8000000080000000,
        // and the first generation read is Int.MIN_VALUE.
        val seed = Int.MIN_VALUE.toLong()
        // Int.MIN_VALUE in both the low and the high half.
        secondary = AtomicLong((seed and 0xffffffffL) or (seed shl 32))
        tertiary = AtomicReference<Any?>(null)
        quaternary = AtomicReference<Any?>(null)
        val executor = ce_2.INSTANCE
        quinary = ve_2(executor)
        val registry: id_2 = we_2()
        senary = registry
        val task = q4_2(1)
        task.s = config
        task.X = executor
        primary = task
        first = primary
        second = secondary
        third = tertiary
        fourth = quaternary
        fifth = quinary
        sixth = senary
        registry.b(task, executor)
    }

    constructor(packageName: String?, className: String?, scopes: Set<*>?) {
        kind = 26
        // Null scopes become an empty set; otherwise a read-only view of the given set is kept.
        val required: Set<*> = if (scopes == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(scopes)
        }
        primary = required
        val apiSettings: Map<*, *> = Collections.EMPTY_MAP
        tertiary = packageName
        quaternary = className
        quinary = SignInSettings.DEFAULT
        val allRequired = HashSet<Any?>(required)
        val iterator = apiSettings.values.iterator()
        if (iterator.hasNext()) {
            throw Failures.fromElement(iterator)
        }
        // secondary is set to a read-only copy of the required scopes.
        secondary = Collections.unmodifiableSet(allRequired)
    }

    constructor(
        store: ReducerStore?,
        scope: CoroutineScope?,
        contentImportPreviewStore: ContentImportPreviewStore,
        tracker: ContentImportTracker?,
        errors: ImportErrorReporter?,
    ) {
        // Kind 10, the import preview layout savePreview reads: store, scope, preview store,
        // tracker, error reporter and a fresh mutex.
        kind = 10
        primary = store
        secondary = scope
        host = scope
        tertiary = contentImportPreviewStore
        quaternary = tracker
        quinary = errors
        senary = Mutex()
    }

    constructor(items: ArrayList<*>?) {
        kind = 8
        primary = items
        // An mh.Mutex2 (a kotlinx Mutex that is also the CoroutineLock ServiceWiring casts the
        // persistence mutex to, see app.chat4.ChatPersistence).
        secondary = mh.Mutex2()
        tertiary = AtomicLong(0L)
        quaternary = Any()
        quinary = LinkedHashMap<Any?, Any?>()
        senary = LinkedHashMap<Any?, Any?>()
        // The chat persistence state (AppContainer.chatSessionPersistenceState) under the names its
        // Java readers give this layout: the stored sessions are source (FieldSetter writes them,
        // SessionSyncPort.filterSnapshot reads them), the lock is cache and the world-book owner
        // ids by scope are chatClient (SessionSyncPort.releaseOwners, SupportUtils.pruneRetainedOwners).
        source = items
        cache = quaternary
        chatClient = senary
    }

    constructor(
        store: Any?,
        admission: GenerationSession,
        primaryModel: app.task.SwitchTask?,
        secondaryModel: app.task.SwitchTask?,
        monitor: app.chat4.ActionInvoker?,
        listener: com.ralbetro.mca.AppLogger?,
    ) {
        // Built by AssistantImageToolController as its port: the store view, the generation
        // admission, the image job and request ports, the request factory and the logger.
        kind = 6
        primary = store
        secondary = admission
        tertiary = primaryModel
        quaternary = secondaryModel
        quinary = monitor
        senary = listener
        // The same parts under the names AssistantImageToolController.startImageGeneration reads them by: the
        // store view (source), the job spec builder (deserializer), the image owner that admits a job
        // (controller, the image job port), the chat image request port (cache) and the turn callback (chatClient).
        source = store
        deserializer = monitor
        controller = primaryModel
        cache = secondaryModel
        chatClient = listener
    }

    /**
     * Puts [request] in place of the chat image request [requestId] of session [chatSessionId] (AssistantImageToolController,
     * ChatActionHandler's updateImageRequest): published through the chat image request port (LocalImageSupport.publishStatusUpdate),
     * with no expected job.
     */
    fun postChatRequest(chatSessionId: String, requestId: String, request: app.inference.GeneratedImageRequest) {
        LocalImageSupport.publishStatusUpdate((cache as app.task.SwitchTask).get() as app.service.AppServiceHub, chatSessionId, requestId, request, null)
    }

    /**
     * The run-state coordinator AppComponentFactory.createChatServices builds (MainViewModelPorts'
     * sendChatImageRequestPort): the coordination slice, the generation admission, the chat run
     * coordinator, its run hub, the image owner hub and the content provider, kept as given.
     */
    constructor(
        store: Any?,
        admission: GenerationSession,
        runCoordinator: com.ralbetro.mca.SessionSyncPort,
        runHub: app.service.AppServiceHub,
        serviceHub: app.service.AppServiceHub?,
        contentProvider: app.browser.ContentProvider,
    ) {
        kind = 29
        primary = store
        secondary = admission
        tertiary = runCoordinator
        quaternary = runHub
        quinary = serviceHub
        senary = contentProvider
    }

    constructor(
        taskDao: TaskDao,
        runDao: TransactionRunner2,
        stepDao: CodecPair,
        invocationDao: ValueRepository,
        codec: PayloadCodec?,
        transactions: TransactionRunner?,
        clock: Clock2?,
    ) {
        // The journal DAOs fill primary to quaternary in the order task, run, step, invocation.
        kind = 2
        primary = taskDao
        secondary = runDao
        tertiary = stepDao
        quaternary = invocationDao
        quinary = codec
        senary = transactions
    }

    constructor(module: ModuleContext?, lookup: r_2?, storage: LazyFactory, finder: PackageFinder?) {
        kind = 21
        kind = 21
        primary = finder
        // The lazy reads quinary the first time it is used. quinary is assigned three lines below,
        // so the lazy must not be forced before the constructor has finished.
        secondary = storage.createLazy { quinary }
        tertiary = module
        quaternary = lookup
        quinary = Holder(module, lookup)
        senary = LookupSettings.DEFAULT
    }


    // The journal commands the Java continuations re-enter as members of this class
    // (CreateAgentTaskContinuation: createAgentTask; CleanupStepNContinuation: cancelRun;
    // CleanupStepTContinuation: loadTask), so they stand here rather than as extensions.
    suspend fun createAgentTask(request: AgentRequest): AgentResult {
        val taskId = request.requestId
        val goal = request.goal
        val title = request.displayTitle
        val policy = request.policy
        val memoryIds = request.memorySpaceIds
        // Size limits come first: the goal in UTF-8 bytes, at most 8192, and the title in
        // characters, at most 120. For example, 3000 three-byte characters make 9000 bytes and are
        // refused.
        if (goal.toByteArray(Charsets.UTF_8).size > 8192) return RejectedAgentResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "goal exceeds 8192 bytes", taskId, null, false))
        if (title.length > 120) return RejectedAgentResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "display title exceeds 120 characters", taskId, null, false))
        val runPolicyIds = policy.memorySpaceIds
        // A selection that is not empty but normalizes to nothing, in the request or in the
        // policy, skips this block and ends in the empty-selection error at the end.
        if ((memoryIds.isEmpty() || normalizeMemorySpaceIds(memoryIds).isNotEmpty()) &&
            (runPolicyIds.isEmpty() || normalizeMemorySpaceIds(runPolicyIds).isNotEmpty())
        ) {
            val requestedIds = normalizeMemorySpaceIds(memoryIds)
            val policyIds = normalizeMemorySpaceIds(policy.memorySpaceIds)
            // When both sides name spaces they must agree after normalizing; when only one side
            // does, that side is used. For example, request [a] with policy [] gives [a], while
            // request [a] with policy [b] is refused.
            val effectiveMemoryIds = if (requestedIds.isNotEmpty() && policyIds.isNotEmpty() && requestedIds != policyIds) null else if (requestedIds.isEmpty()) policyIds else requestedIds
            if (effectiveMemoryIds == null) return RejectedAgentResult(AgentError("TOOL_INPUT_INVALID", ErrorCategory.INTERNAL, AgentRetryability.NEVER, "CreateAgentTask.memorySpaceIds and AgentRunPolicy.memorySpaceIds disagree", taskId, null, false))
            // Canonical encoding of the create command, hashed with SHA-256.
            val encoder = JournalDigestBuilder()
            // The digest input is a versioned tag, the command name, then the goal, the title and
            // the canonical budget, policy and origin, in this fixed order; changing the order or
            // the tags changes every digest.
            encoder.appendString("mca.agent.command.v1")
            encoder.appendString("CREATE_TASK_COMMAND")
            encoder.appendString(request.goal)
            encoder.appendString(title)
            encoder.appendString(canonicalBudget(request.budget))
            encoder.appendString(canonicalPolicy(policy))
            encoder.appendString(canonicalOrigin(request.origin))
            // Memory ids enter trimmed, deduplicated and sorted, preceded by their count, so the
            // same set in any order gives the same digest. With no ids the section is left out.
            val sortedIds = memoryIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()
            if (sortedIds.isNotEmpty()) {
                encoder.appendString("memorySpaceIds")
                encoder.appendInt(sortedIds.size)
                for (id in sortedIds) {
                    encoder.appendString(id)
                }
            }
            val digestBytes = MessageDigest.getInstance("SHA-256").digest(encoder.builder.toString().toByteArray(Charsets.UTF_8))
            // Lowercase hex; %02x formats a negative byte as its unsigned value, so -1 becomes ff.
            val digest = digestBytes.joinToString("") { "%02x".format(it) }
            return try {
                // The records are created inside one database call. A state error becomes a
                // rejection with its code, and other exceptions propagate.
                journalDaos.runInDatabase { createTaskRecords(request, digest, effectiveMemoryIds) }
            } catch (error: AgentStateException) {
                RejectedAgentResult(AgentError(error.code, ErrorCategory.INTERNAL, AgentRetryability.NEVER, error.message ?: error.code, taskId, null, false))
            }
        }
        return RejectedAgentResult(memorySelectionError(taskId, MemoryError("MEMORY_SELECTION_EMPTY", "Select at least one memory space for the task, or omit the selection.")))
    }

    /**
     * Any exception other than cancellation becomes COMMAND_CANCEL_FAILED.
     */
    suspend fun cancelRun(runId: String): agent.workspace.CleanupFailure = try {
        journalDaos.runInDatabase { cancelRunInJournal(runId) }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        agent.workspace.RejectedCode("COMMAND_CANCEL_FAILED")
    }

    suspend fun loadTask(taskId: String): AgentTask? {
        // Null when the task does not exist.
        val entity = agentDaos.tasks.findById(taskId) ?: return null
        // The task row maps as EntityMappers.toTaskRecord maps it (lifecycle decoded as a stored enum).
        return app.agent2.EntityMappers.toTaskRecord(entity)
    }

    /** Built by agent.workspace.CleanupWiring for its TaskStore. */
    constructor(
        daos: app.agent2.JournalDaos,
        transactions: ServiceAdapter,
        cancelRef: Any?, // a workflow.CancelRefAdapter (not yet in the tree)
        deleter: agent.workspace.RecursiveFileDeleter?,
        grantDao: app.agent2.RateLimitedClient,
        clock: app.bridge.Clock2,
    ) {
        kind = 13
        primary = daos
        secondary = transactions
        tertiary = cancelRef
        quaternary = deleter
        quinary = grantDao
        senary = clock
    }

    constructor(
        store: com.ralbetro.mca.ReducerStoreView?,
        onImageTurn: com.ralbetro.mca.ImportMainViewModelActionPlaceholder?,
        messages: ChatActionHandler2?,
        pendingAssistantImageToolTurns: Map<*, *>,
        imageTools: com.ralbetro.mca.FlowInvokeFunction?,
    ) {
        kind = 9
        val defaultTurns = ImageTurnDefaults.NONE
        primary = store
        secondary = onImageTurn
        tertiary = messages
        quaternary = pendingAssistantImageToolTurns
        quinary = imageTools
        senary = AtomicBoolean(false)
        // The chat send gate (MainViewModel.suspendGate / messageSender) under the names ChatActionLambda
        // kind 22 reads this layout by: source the store view, api the busy check (the view model's
        // rejectWhileConversationMutationInProgress; sendUserInput asks it again as its guard), controller
        // the notice sink (ChatActionHandler2 showStatus), chatClient the send-in-flight flag.
        source = store
        api = onImageTurn
        guard = onImageTurn
        controller = messages
        chatClient = senary
    }

    constructor(
        store: ReducerStore?,
        runtimeProfileStore: RuntimeProfileStore,
        engine: InferenceEngine,
        runtimeAdmission: GenerationSession,
        tuningOwner: TuningOwner,
        messages: ChatActionHandler2?,
    ) {
        kind = 11
        primary = store
        secondary = runtimeProfileStore
        tertiary = engine
        quaternary = runtimeAdmission
        quinary = tuningOwner
        senary = messages
    }

    /**
     * The tool packages panel, built by app.agent4.AgentWorkspaceViewModel: scope launches the
     * loads, secondary and backend hold the package handler, state is the panel state, and
     * deserializer is its read-only view, which the workspace combines with the other panels.
     */
    constructor(scope: k4.a_2?, toolPackages: PackageToolHandler, documents: app.agent4.FeedObserver?) {
        this.scope = scope
        secondary = toolPackages
        backend = toolPackages
        tertiary = documents
        // The panel starts neither started nor loading, with empty lists; the first call to
        // refresh loads them.
        val panel: gh.c1_2 = gh.r0_2.c(
            app.agent4.AgentToolPackagesUiState(
                false, false, false, emptyList<Any?>(), null, null, null,
                app.agent4.AgentExecutablePackagesUiState(emptyList<Any?>(), false, false, null, false, null, null, null),
            )
        )
        state = panel
        source = panel
        deserializer = gh.m0_2<Any?>(panel)
        // The Java panel actions (AgentWorkspaceViewModel.closeToolPackages, ActionReference) read
        // the scope as primary and the panel state as cache.
        primary = scope
        cache = panel
    }

    constructor(scope: CoroutineScope?, port: DocumentPort, documents: DocumentRepository) {
        kind = 17
        primary = scope
        secondary = port
        tertiary = documents
        // The editor state flow and its read-only view in quinary share one source.
        val state = MutableStateFlow(DocumentScreenState())
        quaternary = state
        quinary = state.asStateFlow()
        senary = EmptyValue.INSTANCE
    }

    constructor(url: RequestUrl, method: String, headers: HeaderSet?, body: ObjectPool?, tags: Map<*, *>?) {
        // The fields that toBuilder and toString read; the method goes in tertiary and the headers
        // in secondary.
        kind = 24
        primary = url
        tertiary = method
        secondary = headers
        quaternary = body
        quinary = tags
    }

    constructor(
        context: Context,
        runner: CommandRunner,
        shizuku: ShizukuClient,
        userSource: ValueSource?,
        settingsSource: ValueSource?,
    ) {
        kind = 27
        val packageName: String = context.packageName
        val contextProvider = { context.applicationContext }
        tertiary = packageName
        primary = runner
        secondary = shizuku
        quaternary = userSource
        quinary = settingsSource
        // senary holds a lambda that returns the application context on each call.
        senary = contextProvider
    }

    /**
     * The chat turn coordinator (coordination.StateCoordinator as AppComponentFactory.createChatServices
     * builds it: engine, generation run hub, turn state slice, turn router, runtime state supplier, the
     * engine's chat handler); MainViewModelPorts hands it on as chatLocalApiProviderPort, whose engine, ref
     * (the run hub) and state (the turn slice) MainViewModel gives the local API.
     */
    constructor(
        engine: InferenceEngine,
        chatRuns: ChatRunRegistry,
        store: ReducerStore?,
        errors: ChatErrorReporter?,
        hooks: ChatRunHooks?,
        titles: TitleGenerator?,
    ) {
        kind = 7
        primary = engine
        secondary = chatRuns
        tertiary = store
        quaternary = errors
        quinary = hooks
        senary = titles
        state = store
    }

    /** The engine of the kind 7 layout (primary). */
    val engine: InferenceEngine
        get() = primary as InferenceEngine

    /** The second slot under the name the first-commit readers give it (kind 7: the run hub; kind 8: the mutex). */
    val ref: Any?
        get() = secondary

    constructor(
        daos: AgentDaos?,
        grantDao: RateLimitedClient,
        transactions: TransactionRunner?,
        clock: Clock2?,
        ids: IdGenerator?,
        auditor: PermissionAuditor?,
    ) {
        kind = 1
        primary = daos
        secondary = grantDao
        tertiary = transactions
        quaternary = clock
        quinary = ids
        senary = auditor
    }

    constructor(
        consent: SmsConsent,
        permissions: PermissionChecker,
        sender: SmsGateway?,
        contacts: ContactLookup?,
        smsConfirmation: SmsConfirmation,
    ) {
        kind = 14
        val skipConfirmation = consent::smsSkipConfirmationThisSession
        // The confirmation gate pairs the session skip-flag reference with a mutex in one holder.
        val gate = Holder()
        gate.first = skipConfirmation
        gate.second = Mutex()
        primary = consent
        secondary = permissions
        tertiary = sender
        quaternary = contacts
        quinary = smsConfirmation
        senary = gate
    }

    constructor(context: Context) {
        kind = 28
        val slots = Slots(6)
        primary = slots
        secondary = context.applicationContext
        tertiary = ServiceRegistry()
        // The handler posts to the main looper, and the callback is built with this instance.
        quaternary = Handler(Looper.getMainLooper())
        senary = ServiceCallback(this)
    }

    constructor(
        engine: ScriptEngine,
        runner: CommandRunner?,
        hostHandler: HostHandler,
        limits: ScriptLimits,
        instanceId: String,
    ) {
        kind = 23
        primary = engine
        secondary = runner
        quaternary = hostHandler
        quinary = limits
        // The instance id goes in tertiary, and the flag in senary starts cleared.
        tertiary = instanceId
        senary = AtomicBoolean(false)
    }

    constructor(
        store: ReducerStore?,
        admission: GenerationSession,
        settings: ChatSettingsSource?,
        modelSetting: SettingFlow?,
        profileSetting: SettingFlow?,
        coordinator: RunCoordinator,
    ) {
        kind = 12
        primary = store
        secondary = admission
        tertiary = settings
        quaternary = modelSetting
        quinary = profileSetting
        senary = coordinator
    }

    constructor() {
        kind = 16
        // Object pools: 64 entries each for lists, maps and string builders, and 2 each for linked
        // maps, sets and the quinary pool.
        primary = ObjectPool(64) { ArrayList<Any?>() }
        secondary = ObjectPool(64) { HashMap<Any?, Any?>() }
        tertiary = ObjectPool(64) { StringBuilder() }
        quaternary = ObjectPool(2) { LinkedHashMap<Any?, Any?>() }
        quinary = ObjectPool(2) { primary }
        senary = ObjectPool(2) { HashSet<Any?>() }
    }

    constructor(taskRunner: TaskRunner) {
        kind = 0
        primary = taskRunner
        senary = ConnectionListener.DEFAULT
    }

    constructor(period: PlaybackPeriod?) {
        // The layout updateIndexes reads: an empty key list in second, an empty map in third, and
        // fourth to sixth left null.
        kind = 19
        primary = period
        val emptyBase: ImmutableList<Any?> = ImmutableList.of()
        secondary = ImmutableList.of<Any?>()
        second = secondary
        tertiary = CollectedMap.of<Any?, Any?>()
        third = tertiary
    }
}

fun nonEmptySortedSet(values: Set<String>): SortedSet<String> {
  // Every value passes through collectInto into one list; empty strings are dropped, and the rest
  // are sorted with duplicates merged.
  val collected = ArrayList<String>(values.size)
  for (value in values) {
    collectInto(value, collected)
  }
  return collected.filter { it.isNotEmpty() }.toSortedSet()
}

fun scopedEntry(scope: Scope, name: String, flag: Boolean): ScopedNameEntry =
  ScopedNameEntry(ScopedName(scope, name), flag)

/** 在队列中找出播放器当前所在的时段。 */
fun findPlayingPeriod(
  player: PlayerControl,
  queue: ImmutableList<PeriodKey>,
  playingPeriod: PeriodKey?,
  period: TimelinePeriod,
): PeriodKey? {
  val exoPlayer = player as h0_2
  val timeline = exoPlayer.C1()
  val periodIndex = exoPlayer.z1()
  // An empty timeline has no period uid, so only keys with a null uid can match.
  val periodUid: Any? = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
  // The next group index is looked up only when the value later passed as inGroup is false and the
  // timeline is not empty, taken after the position less the period's offset in the window;
  // otherwise it is -1.
  val adGroupIndex = if (!exoPlayer.I1() && !timeline.isEmpty()) {
    timeline.period(periodIndex, period, false)
      .adGroupIndexAfter(q0.G(exoPlayer.A1()) - period.positionInWindowUs)
  } else {
    -1
  }
  // The first matching key in the queue wins.
  for (i in 0 until queue.size) {
    val candidate = queue[i]
    if (AgentTaskController.isMatchingKey(candidate, periodUid, exoPlayer.I1(), exoPlayer.w1(), exoPlayer.x1(), adGroupIndex)) {
      return candidate
    }
  }
  // The fallback to playingPeriod applies only when the queue is empty.
  if (queue.isEmpty() && playingPeriod != null &&
    AgentTaskController.isMatchingKey(playingPeriod, periodUid, exoPlayer.I1(), exoPlayer.w1(), exoPlayer.x1(), adGroupIndex)
  ) {
    return playingPeriod
  }
  return null
}

fun callableSignature(
  proto: LiteMessage,
  nameResolver: NameLookup,
  typeTable: ProtoTypeTable,
  kind: Int,
  matchField: Boolean,
): MemberSignatureKey? {
  // Constructors and functions use their JVM signature; for properties the kind chooses what is
  // built.
  if (proto is ConstructorMessage) {
    val signature = JvmSignatures.constructorSignature(proto, nameResolver, typeTable)
    if (signature != null) {
      return SignatureFactory.fromJvm(signature)
    }
  } else if (proto is FunctionMessage) {
    val signature = JvmSignatures.methodSignature(proto, nameResolver, typeTable)
    if (signature != null) {
      return SignatureFactory.fromJvm(signature)
    }
  } else if (proto is PropertyMessage) {
    val signature: PropertySignatureMessage? =
      ProtoExtensions.extensionOf(proto, JvmExtensions.propertySignature)
    if (signature != null) {
      val index = KindOrdinals.indexOf(kind)
      if (index == 1) {
        return SharedHelpers.propertyMemberSignature(proto, nameResolver, typeTable, true, true, matchField)
      }
      if (index != 2) {
        if (index == 3) {
          if ((signature.presenceBits and 8) == 8) {
            val setter = signature.setter
            return MemberSignatureKey(
              nameResolver.getString(setter.nameIndex) + nameResolver.getString(setter.descIndex),
            )
          }
          return null
        }
      } else if (signature.hasGetter()) {
        val getter = signature.getter
        return MemberSignatureKey(
          nameResolver.getString(getter.nameIndex) + nameResolver.getString(getter.descIndex),
        )
      }
    }
  }
  return null
}

/** The receiver the remaining journal and chat extensions name: this class under another name. */
typealias ConversationOrchestrator = AgentTaskController

// Derives the shared secret from the peer's public value; variant 15 reports an invalid value as a checked exception.
@Throws(fj.d_2::class, IOException::class)
internal fun ConversationOrchestrator.calculateSecret(peerValue: BigInteger): BigInteger {
    return when (variant) {
        15 -> {
            val reduced = peerValue.mod(modulus)
            if (reduced == hj.a_2.a) {
                throw fj.d_2("Invalid public value: 0")
            }
            serverPublic = reduced
            scrambler = hj.a_2.a(digest as fj.l_2, modulus, null, reduced)
            val multiplier = hj.a_2.a(digest as fj.l_2, modulus, modulus, generator)
            val exponent = scrambler.multiply(null).add(null)
            val subtrahend = generator.modPow(secretExponent(null), modulus).multiply(multiplier).mod(modulus)
            serverPublic.subtract(subtrahend).mod(modulus).modPow(secretExponent(exponent), modulus)
        }
        else -> {
            val reduced = peerValue.mod(modulus)
            if (reduced == rl.a_2.a) {
                throw IllegalArgumentException("Invalid public value: 0")
            }
            serverPublic = reduced
            scrambler = rl.a_2.a(digest as ql.q_2, modulus, null, reduced)
            val multiplier = rl.a_2.a(digest as ql.q_2, modulus, modulus, generator)
            val exponent = scrambler.multiply(null).add(null)
            val subtrahend = generator.modPow(secretExponent(null), modulus).multiply(multiplier).mod(modulus)
            serverPublic.subtract(subtrahend).mod(modulus).modPow(secretExponent(exponent), modulus)
        }
    }
}

internal fun ConversationOrchestrator.removeLastTurn(sessionId: String?, expectedAssistantId: ChatMessageIdentity?): Boolean {
    val actionHandler = chatActionHandler
    val readerStore = chatStateStore
    val state = readerStore.snapshot
    // Refused while the chat store is busy.
    if (chatStore.isBusy()) return false
    // An expected assistant message must still be the last assistant message, so a delete request
    // made against an older state does nothing.
    if (expectedAssistantId != null) {
        val messages = state.chatMessages
        val currentIndex = expectedAssistantId.findMessageIndex(state.activeChatSessionId, messages)
        val expectedIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }
        if (currentIndex != expectedIndex) return false
    }
    if (!isSelectedModelReady(state)) return false
    val messages = state.chatMessages
    // During a generation it shows a notice and returns false.
    if (state.isGenerating) return actionHandler.showMessage("请先停止当前生成，再删除本轮对话").let { false }
    // The turn runs from the last user message to the last assistant message, or covers only the
    // user message when no reply follows it. For example, roles U A U A at 0 to 3 remove 2 and 3
    // (count 2), while U A U removes only 2.
    val latestUserIndex = messages.indexOfLast { it.role == MessageRole.USER }
    val prepared = if (latestUserIndex >= 0) {
        val latestAssistantIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }.coerceAtLeast(latestUserIndex)
        val removedCount = latestAssistantIndex - latestUserIndex + 1
        val remaining = pd.b_2<ChatMessage2>().apply {
            addAll(messages.subList(0, latestUserIndex))
            addAll(messages.subList(latestAssistantIndex + 1, messages.size))
        }
        ConversationTailPrune(remaining, removedCount)
    } else null
    if (prepared == null) return actionHandler.showMessage("没有可删除的本轮对话").let { false }
    // The same range is found again to collect the image requests of the removed messages, and a
    // running one blocks the deletion.
    val startIndex = messages.indexOfLast { it.role == MessageRole.USER }
    val endIndex = messages.indexOfLast { it.role == MessageRole.ASSISTANT }.coerceAtLeast(startIndex)
    val removedImageRequests = if (startIndex >= 0 && endIndex >= startIndex) {
        messages.subList(startIndex, endIndex + 1).mapNotNull { it.generatedImageRequest }
    } else emptyList()
    if (removedImageRequests.any(::isGeneratedImageRequestActive)) return actionHandler.showMessage("本轮仍关联运行中的图片任务，请等任务结束后再删除。").let { false }
    val config = resolveChatProfile(state)
    // Without a session id from the caller or the state, a fresh random id is used.
    val targetSessionId = sessionId ?: state.activeChatSessionId ?: java.util.UUID.randomUUID().toString()
    val updatedNow = System.currentTimeMillis()
    // The state changes through the store's select, and the result is what gets persisted.
    val updatedState = readerStore.select { current ->
        current.withLatestExchangeRemoved(prepared, targetSessionId, updatedNow)
    }
    // Image jobs of the removed messages are dropped before the sessions are persisted.
    removedImageRequests.forEach { generatedImageJobs.remove(it.requestId) }
    sessionStore.persist(updatedState.chatSessions, config, true)
    return true
}

internal fun ConversationOrchestrator.findMemberAnnotations(
    container: a7.s0_2,
    signature: qf.r_2,
    forProperty: Boolean,
    forField: Boolean,
    isConst: Boolean?,
    fromCompanion: Boolean
): List<*> {
    // When the class lookup finds nothing, the container's own binary source is tried. Annotations
    // then come from the cached per-class map by signature, or none.
    val classSource = q3.G(container, forProperty, forField, isConst, fromCompanion, classLookup, metadataVersion)
        ?: if (container is kg.t_2) (container.d as? qf.p_2)?.a else null
    if (classSource != null) {
        val annotations = (annotationCache.c(classSource) as qf.c_2).a[signature] as List<*>?
        if (annotations != null) return annotations
    }
    return emptyList<Any>()
}

/**
 * Active means any state that is not terminal; the first run the query returns is mapped.
 */
internal suspend fun ConversationOrchestrator.findLatestActiveRun(taskId: String) =
    agentDaos.runs.findByTaskAndStates(taskId, AgentRunState.entries.filter { !it.isTerminal() }.map { it.name })
        .firstOrNull()?.let { toAgentRun(it) }

internal fun ConversationOrchestrator.conversationRepository() = repository

internal fun ConversationOrchestrator.mainController() = controller

/** The request's query parameters, which CapabilityRouteRequest keeps in an untyped field. */
@Suppress("UNCHECKED_CAST")
private val CapabilityRouteRequest.params: Map<String, String>
    get() = query as Map<String, String>

/** The members of a bundle header object, which JsonObject keeps as a raw list of name/value pairs. */
@Suppress("UNCHECKED_CAST")
private fun JsonObject.fieldMap(): Map<String, JsonValue2> = (fields as List<Pair<String, JsonValue2>>).toMap()
