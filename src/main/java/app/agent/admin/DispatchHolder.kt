package app.agent.admin

import addressing.Address
import adapters.LatestArtifactQuery
import adapters.StoreCalls
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseArray
import approvals.CommandLocks
import approvals.ContextFactory
import approvals.DenyApprovalBlock
import approvals.RunController
import arrays.ArrayConcat
import java.util.concurrent.atomic.AtomicInteger as AtomicInt
import audio.EncodingLookup
import audio.PlaybackAttributes
import buffers.MessageBuffer
import builtins.BuiltIns
import bytes.ByteUtil
import app.runtime.CancellationToken as CancellationRecord
import codec.ScopeCodec
import collection.MultiMap
import collection.ObjectIntMap
import collection.ObjectList
import collection.OrderedSet
import com.ralbetro.mca.dsh.overlay.DshOverlayService
import commands.Approved
import commands.ApprovalCommand
import commands.ApprovalMode
import commands.ApprovedCommand
import commands.CommandProcessor
import commands.Denied
import commands.ExecutionOptions
import commands.Failed
import commands.Rejected
import commands.ResumeRequest
import core.DbCalls
import core.MonotonicClock
import crypto.KeyParameters
import crypto.MessageSigner
import descriptors.TypeParameterDescriptor
import domain.AgentCommand
import domain.ApprovalStatus
import domain.ArtifactState
import domain.CommandGateway
import domain.CommandResult
import domain.ExecutionStatus
import domain.InvocationRecord
import domain.InvocationState
import domain.PermissionGrant
import domain.PermissionScope
import domain.ResumeRun
import domain.Run
import domain.RunState
import domain.RunStore
import domain.StartRun
import domain.Task
import domain.TaskSnapshot
import agent.AgentValidation
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.SpanBuilder
import errors.ErrorTypeKind
import errors.ErrorTypes
import agent.approval.ApprovalBinding
import execution.ApprovalConsumed
import execution.ApprovalExpired
import execution.ApprovalFailed
import execution.ApprovalMismatch
import execution.ApprovalMissing
import execution.ApprovalRecorded
import execution.ApprovalResult
import execution.AuthorizedInvocation
import execution.Executed
import execution.ExecutionFailed
import execution.ExecutionLease
import execution.ExecutionOutcome
import execution.ResourceScope
import extensions.ExtensionLoader
import extractor.ExtractorOutput
import fileops.DurableFiles
import inference.CapturedType
import inference.CapturedTypeConstructor
import jvmtypes.RawType
import keys.SlhDsaParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import layout.SlotIdSet
import layout.SlotReusePolicy
import overlay.OverlayController
import overlaystate.HideRequest
import overlaystate.OverlayState
import overlaystate.OverlayStatus
import persistence.Database
import persistence.Transactor
import records.AppliedCommand
import records.FrozenMaterial
import records.InvocationRepository
import dsh.error.RequestIdentity
import runtime.ExecutionContext
import shared.DigestIndex
import shared.OverlayStatusReport
import shared.PayloadStore
import signature.SlhDsaSignature
import signers.SlhDsaSigner
import sphincs.AuthPath
import sphincs.Fors
import sphincs.StackNode
import storage.AgentStore
import storage.AppliedCommandBlock
import storage.ArtifactCommit
import storage.ArtifactCommitBlock
import storage.ArtifactListBlock
import storage.ArtifactLookupBlock
import storage.ArtifactMapper
import storage.ArtifactRecord
import storage.ArtifactRow
import storage.CommandDao
import storage.DeliveryMarkBlock
import storage.DispatchedBlock
import storage.EventRow
import storage.GrantRow
import storage.GrantWriteBlock
import storage.InvocationRow
import storage.JournalAppendBlock
import storage.JournalReadBlock
import storage.JournalRecordBlock
import storage.JournalWriter
import app.agent2.PayloadRef
import storage.PayloadWriteBlock
import storage.RunRow
import storage.RunSequenceUpdate
import app.agent2.InvalidAgentStateException as StorageException
import storage.TaskPaths
import support.Scheduler
import sync.Gate
import tools.ToolServices
import typemodel.ArgumentList
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeCheckerState
import types.TypeConstructor
import types.TypeProjection
import types.TypeUtils
import types.UnwrappedType
import typesystem.CapturedConstructor
import typesystem.SupertypePolicy
import typesystem.TypeConstructorEquality
import typesystem.TypeIntersector
import typesystem.TypePreparator
import typesystem.TypeRefiner
import typesystem.TypeSystemContext
import typesystem.TypeSystemOps
import progress.ProgressSink
import androidx.work.impl.utils.taskexecutor.TaskExecutor as WorkTaskExecutor
import androidx.work.impl.model.WorkGenerationalId as WorkId
import workruntime.TokenProvider
import androidx.work.impl.StartStopTokens as TokenStore
import androidx.work.impl.Processor as WorkProcessor
import workruntime.WorkStopper
import androidx.work.impl.StartStopToken as WorkToken
import androidx.work.impl.utils.StopWorkRunnable
import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Multi-purpose holder whose meaning of [primary] and [extra] depends on [kind].
 */
class DispatchHolder : SectionPayloadReader, TypeSystemContext, SlotReusePolicy, androidx.compose.runtime.f_2,
    EmojiCallback, TokenProvider, WorkStopper, CommandProcessor, RunStore, CommandGateway, JournalWriter,
    MessageSigner {
    /**
     * Set by every constructor to tell which casts of primary and extra the methods can rely on;
     * besides the constructors, only toString reads it, returning primary as the name when it is
     * 27.
     */
    val kind: Int
    /**
     * First untyped slot; depending on the constructor it holds a store, controller, buffer,
     * clock, file root, map, factory or context, and methods cast it without checking kind.
     */
    var primary: Any? = null
    /**
     * Second untyped slot, usually the collaborator or state paired with primary, such as a
     * Transactor, lock object, counter or signer. Some methods replace it after construction:
     * offloadSupport caches a Boolean here, updateWakeLock stores the wake lock it creates and
     * replaceSnapshot installs the new snapshot.
     */
    var extra: Any? = null

    /**
     * Stores the three values as given, with no check that primary and extra fit the casts that
     * kind implies.
     */
    constructor(kind: Int, primary: Any?, extra: Any?) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
    }

    /**
     * Inserts one grant row through the AgentStore in primary, storing the decision and each scope
     * by name, and reports true only when insertGrant returns 1; a count of 0 or any other number
     * gives false rather than an exception.
     */
    suspend fun recordGrant(
        runId: String,
        decision: PermissionScope,
        expiresAt: Long,
        scopes: Set<PermissionScope>,
    ): Boolean {
        val grants = (primary as AgentStore).grantDao
        val scopeNames = scopes.map { it.name }
        val inserted = grants.insertGrant(runId, decision.name, expiresAt, scopeNames) as Number
        return inserted.toInt() == 1
    }

    /**
     * Two slot ids are compatible exactly when factory.b gives equal results for them; retainSlots
     * groups ids by the same value, so both methods rely on one factory.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as androidx.compose.foundation.lazy.layout.j0_2
        return factory.b(slotId) == factory.b(reusableSlotId)
    }

    /**
     * Approves a frozen tool invocation and runs it once. Every consistency check that fails goes
     * through fail(), which releases the command lock and reports NOT_EXECUTED, so nothing
     * executes unless the invocation record, run state, run ids, task root and stored material all
     * agree. Only after these checks is the r_2 instance in extra called with the
     * AuthorizedInvocation and a lease built from the run's epoch and budget.
     */
    suspend fun approveInvocation(request: ApprovalCommand): Any? {
        var command = request
        val executor = extra as org.mozilla.gecko.process.r_2
        val invocations = (primary as ToolServices).invocations as InvocationRepository
        // A missing invocation record is reported as an internal invariant breach rather than a
        // user error, because the approval command names that invocation.
        val invocation = invocations.findInvocation(command.invocationId) as InvocationRecord?
            ?: return fail(command, "INTERNAL_INVARIANT", "The frozen tool invocation is not recorded.")
        val run = command.run
        // Both the run and the invocation must be in WAITING_APPROVAL; an approval that arrives
        // after either has moved on ends here with COMMAND_INVALID_STATE and executes nothing.
        if (run.state != RunState.WAITING_APPROVAL) {
            return fail(command, "COMMAND_INVALID_STATE", "The run is not waiting for approval.")
        }
        if (invocation.runId != run.id) {
            return fail(command, "INTERNAL_INVARIANT", "The invocation belongs to a different run.")
        }
        if (invocation.state != InvocationState.WAITING_APPROVAL) {
            return fail(command, "COMMAND_INVALID_STATE", "The invocation is not waiting for approval.")
        }
        // The frozen material is the stored copy of the command, tool and resource scope; when it
        // is absent the lookup gives null, reported as STORAGE_CORRUPTION because the invocation
        // record says it should exist.
        val material = invocations.findFrozenMaterial(command.invocationId) as FrozenMaterial?
            ?: return fail(command, "STORAGE_CORRUPTION", "The frozen tool command material is missing or corrupt.")
        val scope = material.scope
        val frozen = material.command
        val task = command.task
        // The frozen command carries its own run id, checked apart from the invocation row because
        // the material is stored separately.
        if (frozen.runId != command.run.id) {
            return fail(command, "INTERNAL_INVARIANT", "The frozen command belongs to a different run.")
        }
        val taskId = task.id
        // The scope root must be the task's own directory path; for workspace w1 and task t9 that
        // is w1/tasks/t9, and material frozen under any other task is refused.
        val expectedRoot = "${task.workspaceId}/tasks/$taskId"
        if (scope.root != expectedRoot) {
            return fail(command, "INTERNAL_INVARIANT", "The frozen resource scope belongs to a different task.")
        }
        // Rebuilding ResourceScope and AuthorizedInvocation repeats their constructor validation
        // on stored data; an IllegalArgumentException from either means the stored values no
        // longer pass and is reported as STORAGE_CORRUPTION.
        val resourceScope = try {
            ResourceScope(scope.root, scope.readPrefixes, scope.writePrefixes, scope.mode, scope.policy)
        } catch (e: IllegalArgumentException) {
            return fail(command, "STORAGE_CORRUPTION", "The frozen resource scope is not canonical.")
        }
        val authorized = try {
            AuthorizedInvocation(frozen, material.tool, resourceScope)
        } catch (e: IllegalArgumentException) {
            return fail(command, "STORAGE_CORRUPTION", "The frozen invocation failed candidate verification.")
        }
        val currentRun = command.run
        val budget = currentRun.budget
        // The lease ties execution to the run's epoch and budget version and kind as they stand on
        // the command's run at this moment.
        val lease = ExecutionLease(currentRun.epoch, budget.version, budget.kind)
        val workspaceId = task.workspaceId
        val taskRoot = "$workspaceId/tasks/$taskId"
        val prefixes = listOf("inputs")
        // These id and prefix checks throw IllegalArgumentException out of the method instead of
        // returning a Failed result.
        AgentValidation.requireValidId(workspaceId, "workspaceId")
        AgentValidation.requireValidId(taskId, "taskId")
        if (taskRoot != "$workspaceId/tasks/$taskId") {
            throw IllegalArgumentException("workspace grant task root does not match ids")
        }
        if (prefixes.isEmpty()) {
            throw IllegalArgumentException("a workspace read grant needs at least one scope prefix")
        }
        if (prefixes != prefixes.distinct()) {
            throw IllegalArgumentException("workspace grant prefixes must be unique")
        }
        for (prefix in prefixes) {
            if (prefix.isBlank() || prefix.startsWith("/") || prefix.contains('\\') || prefix.contains("..")) {
                throw IllegalArgumentException("workspace grant prefixes must be logical relative paths")
            }
        }
        // Executed returns Approved at once with APPROVED_ONCE and no lock release in this method;
        // only the ExecutionFailed path below releases the command lock, then reports the
        // outcome's error code, message and status.
        val outcome = executor.v(authorized, command.commandId, lease, command.issuedAt) as ExecutionOutcome
        val failure = when (outcome) {
            is Executed -> return Approved(ApprovedCommand(outcome.command, outcome.output, ApprovalMode.APPROVED_ONCE))
            is ExecutionFailed -> outcome
        }
        (executor.s_3 as CommandLocks).release(command.commandId)
        val error = failure.error
        return Failed(error.code, error.message, failure.status)
    }

    override fun lowerBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.lowerBound(type)
    }

    /**
     * Runs GrantWriteBlock through withTransaction of the Transactor in extra and returns its
     * result unchanged; the block receives this holder, so it can call the holder's other methods.
     */
    suspend fun saveGrant(grant: PermissionGrant, artifact: ArtifactRecord): Any? {
        return (extra as Transactor).withTransaction(GrantWriteBlock(this, grant, artifact, 0))
    }

    override fun correspondingSupertypes(type: RigidTypeMarker): Collection<*> {
        return TypeSystemOps.correspondingSupertypes(this, type)
    }

    /**
     * Cancels every tracked request with the same reason but leaves the records in the map, so
     * cancelRequest still finds them and registerRequest still refuses their ids. Iterating a
     * ConcurrentHashMap does not throw when requests are registered meanwhile; such new entries
     * may or may not be visited.
     */
    fun cancelAll(reason: String) {
        for ((_, record) in extra as ConcurrentHashMap<*, *>) {
            (record as CancellationRecord).cancel(reason)
        }
    }

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound)
    }

    /**
     * Suspends on the Gate in extra before delegating, so no run starts through this holder until
     * that await returns; resumeRun keeps the same order.
     */
    suspend fun startRun(run: Run, task: Task): Any? {
        (extra as Gate).await()
        return (primary as RunController).start(run, task)
    }

    /**
     * True when the two bounds disagree on being marked nullable, as with a flexible type whose
     * lower bound is String and upper bound String?; a non-flexible type is its own lower and
     * upper bound and so gives false.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        return TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    suspend fun resumeRun(run: Run, task: Task, resume: ResumeRequest): Any? {
        (extra as Gate).await()
        return (primary as RunController).resume(run, task, resume)
    }

    override fun onSupertypeFound(type: RigidTypeMarker, constructor: TypeConstructorMarker) {}

    /**
     * Drops both slot references; afterwards any method that casts a slot to a non-null type fails
     * at that cast, while getResult returns null.
     */
    fun clear() {
        primary = null
        extra = null
    }

    /**
     * Returns the SpanBuilder that handleEmoji created, or null when no call to handleEmoji added
     * a span.
     */
    override fun getResult(): Any? {
        return primary as SpanBuilder?
    }

    /**
     * Commits an artifact version by running ArtifactCommitBlock in one withTransaction call on
     * the Transactor in extra; Java callers see the method under the JVM name isRunnerAllowed.
     */
    @JvmName("isRunnerAllowed")
    suspend fun commitArtifactVersion(
        artifactId: String,
        artifact: ArtifactRecord,
        committedAt: Long,
        commit: ArtifactCommit,
    ): Any? {
        return (extra as Transactor).withTransaction(ArtifactCommitBlock(this, artifactId, artifact, committedAt, commit))
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        return TypeSystemOps.lowerType(type)
    }

    /**
     * contains, remove and tokenFor all lock the object in extra, which the kind-15 constructor
     * creates, so lookups, creation and removal on the TokenStore never interleave through this
     * holder.
     */
    fun contains(id: WorkId): Boolean {
        synchronized(extra as Any) {
            return (primary as TokenStore).contains(id)
        }
    }

    /**
     * Uses the type's own constructor when it is simple and otherwise the constructor of its lower
     * bound, so a flexible type reports its lower bound's constructor.
     */
    override fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor {
        val simple = TypeSystemOps.asSimpleType(type)
        return TypeSystemOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    /**
     * Builds the ExecutionContext from the caller's run, task, tools and options plus
     * collaborators taken from the ContextFactory in primary and the ProgressSink in extra. The
     * snapshot is the result of the z call on factory.executor for this run and task, and a new
     * ToolServices catalog is assembled from the factory catalog and the same policies that are
     * also passed separately.
     */
    suspend fun createContext(run: Run, task: Task, tools: ToolServices, options: ExecutionOptions): ExecutionContext {
        val factory = primary as ContextFactory
        val snapshot = factory.executor.z(run, task) as TaskSnapshot
        val services: ToolServices = factory.tools
        val transactor: Transactor = factory.transactor
        val scheduler: Scheduler = factory.scheduler
        val readPolicy = factory.readPolicy
        val writePolicy = factory.writePolicy
        val progress = extra as ProgressSink
        // The catalog takes writePolicy before readPolicy, while the ExecutionContext below
        // receives readPolicy before writePolicy.
        val catalog = ToolServices(factory.catalog, writePolicy, readPolicy)
        return ExecutionContext(
            run, task, tools, snapshot, services, transactor, scheduler, readPolicy, writePolicy, progress, catalog, options,
        )
    }

    /**
     * Forwards every command to the gateway in primary first and then, only for StartRun and
     * ResumeRun, hands the command's run to the observer in extra. The observer runs after the
     * gateway returns and sees the run object carried by the command.
     */
    override suspend fun handle(command: AgentCommand): CommandResult {
        val result = (primary as CommandGateway).handle(command)
        val run = when (command) {
            is StartRun -> command.run
            is ResumeRun -> command.run
            else -> null
        }
        // Both branches return the same gateway result; whatever the observer produces is ignored.
        if (run != null) {
            // Observer failures must not fail the command.
            runCatching { (extra as (Run) -> Unit).invoke(run) }
            return result
        }
        return result
    }

    override fun parameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor {
        return TypeSystemOps.parameter(constructor, index)
    }

    /**
     * Records a denial for a waiting invocation. The checks mirror approveInvocation but report
     * through reject(), which releases the command lock and returns Rejected without an execution
     * status. The denial is bound to the run's epoch and budget version and to the invocation's
     * id, argument hash, tool name and policy hash, and DenyApprovalBlock receives that binding
     * with the command id and issue time inside one transaction.
     */
    suspend fun denyInvocation(request: ApprovalCommand): Any? {
        var command = request
        val locks = (extra as org.mozilla.gecko.process.r_2).s_3 as CommandLocks
        val invocations = (primary as ToolServices).invocations as InvocationRepository
        val invocation = invocations.findInvocation(command.invocationId) as InvocationRecord?
            ?: return reject(command, "INTERNAL_INVARIANT", "The frozen tool invocation is not recorded.")
        val run = command.run
        if (run.state != RunState.WAITING_APPROVAL) {
            return reject(command, "COMMAND_INVALID_STATE", "The run is not waiting for approval.")
        }
        if (invocation.runId != run.id) {
            return reject(command, "INTERNAL_INVARIANT", "The invocation belongs to a different run.")
        }
        if (invocation.state != InvocationState.WAITING_APPROVAL) {
            return reject(command, "COMMAND_INVALID_STATE", "The invocation is not waiting for approval.")
        }
        // ApprovalBinding may refuse these values with IllegalArgumentException; that is reported
        // as an internal invariant breach because every value comes from stored records.
        val binding = try {
            val currentRun = command.run
            ApprovalBinding(
                currentRun.epoch,
                currentRun.budget.version,
                invocation.id,
                invocation.argumentsHash,
                invocation.toolName,
                invocation.policyHash,
            )
        } catch (e: IllegalArgumentException) {
            return reject(command, "INTERNAL_INVARIANT", "The approval binding is not reconstructible.")
        }
        val result = locks.transactor.withTransaction(
            DenyApprovalBlock(locks, command.commandId, binding, command.issuedAt),
        ) as ApprovalResult
        // Denied is returned whenever the resulting approval has status DENIED, whether it was
        // just recorded or was already consumed as denied; any other status gives Rejected with
        // COMMAND_INVALID_STATE. Of all the branches, only ApprovalMismatch releases the command
        // lock here.
        when (result) {
            is ApprovalRecorded -> {
                if (result.approval.status == ApprovalStatus.DENIED) {
                    return Denied()
                }
                return Rejected("COMMAND_INVALID_STATE", "The approval could not be recorded as denied.")
            }
            is ApprovalConsumed -> {
                if (result.approval.status == ApprovalStatus.DENIED) {
                    return Denied()
                }
                return Rejected("COMMAND_INVALID_STATE", "The approval was already consumed.")
            }
            is ApprovalExpired -> return Rejected("PERMISSION_EXPIRED", "The approval expired before it was resolved.")
            // Expired and missing approvals keep their own codes, and a failure passes the block's
            // error code and message through unchanged.
            ApprovalMissing -> return Rejected("COMMAND_NOT_FOUND", "The approval was not found.")
            is ApprovalFailed -> {
                val error = result.error
                return Rejected(error.code, error.message)
            }
            is ApprovalMismatch -> {
                // The stored approval does not match the frozen invocation, so the lock is freed
                // before PERMISSION_ARGUMENTS_CHANGED is returned.
                locks.release(command.commandId)
                return Rejected("PERMISSION_ARGUMENTS_CHANGED", "The approval is not bound to the frozen invocation.")
            }
        }
    }

    /**
     * Passes straight to the SlhDsaSigner in extra; signing needs its private key and verification
     * its public key, and each method throws IllegalStateException when its key is null.
     */
    override fun init(forSigning: Boolean, params: KeyParameters) {
        (extra as SlhDsaSigner).init(forSigning, params)
    }

    /**
     * A definitely-not-null wrapper is stripped before the captured check, so a
     * definitely-not-null captured type still counts as captured; when asSimpleType returns null
     * the answer is false.
     */
    override fun isCapturedType(type: KotlinTypeMarker): Boolean {
        val simple = TypeSystemOps.asSimpleType(type)
        return (if (simple != null) TypeSystemOps.asCapturedType(this, originalIfDefinitelyNotNull(simple)) else null) != null
    }

    /**
     * Posts to the Handler in primary only when one is present; with a null handler nothing is
     * posted.
     */
    fun postUpdate(counters: androidx.media3.exoplayer.c_2) {
        synchronized(counters) {}
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(androidx.media3.common.audio.j_2(2, this, counters))
        }
    }

    /**
     * Verifies an SLH-DSA signature over the bytes collected by update() since the last sign or
     * verify. The buffer is read and reset in a finally block, so it is empty again even when
     * reading throws. A signature of the wrong length returns false before any hashing; otherwise
     * the message digest selects FORS leaves and a hypertree path, each layer's result feeds the
     * next, and the signature is valid only when the final value equals pkRoot.
     */
    @Throws(IOException::class)
    override fun verifySignature(signature: ByteArray): Boolean {
        val signer = extra as SlhDsaSigner
        val buffer = primary as MessageBuffer
        val message: ByteArray
        try {
            message = buffer.toByteArray()
        } finally {
            buffer.reset()
        }
        val publicKey = signer.publicKey
            ?: throw IllegalStateException("SLHDSASigner not initialised for verification")
        val parameters = publicKey.parameters as SlhDsaParameters
        val pkSeed = signer.pkSeed
        val pkRoot = signer.pkRoot
        val prefix = signer.messagePrefix
        val engine = parameters.engineProvider.create()
        engine.init(pkSeed)
        val address = Address(9)
        val forsTrees = engine.forsTrees
        val forsHeight = engine.forsHeight
        // Expected length in hash-sized units: one randomizer, forsTrees trees each with one
        // secret and forsHeight auth nodes, totalHeight auth nodes across the hypertree, and
        // layers one-time signatures of wotsLength each. With forsTrees 14, forsHeight 12,
        // totalHeight 63, layers 7, wotsLength 35 and hashLength 16 this is (7*35 + 14*13 + 1 +
        // 63) * 16 = 7856 bytes.
        val forsLength = (forsHeight + 1) * forsTrees + 1 + engine.totalHeight
        val layers = engine.layers
        val wotsLength = engine.wotsLength
        val hashLength = engine.hashLength
        if ((layers * wotsLength + forsLength) * hashLength != signature.size) {
            return false
        }
        val parsed = SlhDsaSignature(hashLength, forsTrees, forsHeight, layers, engine.treeHeight, wotsLength, signature)
        val randomizer = parsed.randomness as ByteArray
        val forsSignature = parsed.forsSignature as Array<AuthPath>
        val htSignature = parsed.htSignature as Array<AuthPath>
        // The digest chooses the FORS leaves, while treeIndex and leafIndex choose the hypertree
        // tree and leaf that sign the FORS public key; generateSignature makes the same call, so
        // both sides must see identical randomizer, seed, root, prefix and message.
        val index: DigestIndex = engine.hashMessage(randomizer, pkSeed, pkRoot, prefix, message)
        val digest = index.digest as ByteArray
        var tree = index.treeIndex
        val leaf = index.leafIndex
        // The address gets its type, layer 0, the chosen tree and key pair before the FORS public
        // key is derived, and is reset with another type for the hypertree afterwards.
        address.setType(3)
        address.setLayer(0)
        address.setTree(tree)
        address.setKeyPair(leaf)
        val forsPublicKey = Fors(engine).pkFromSig(forsSignature, digest, pkSeed, address)
        address.setType(2)
        address.setLayer(0)
        address.setTree(tree)
        address.setKeyPair(leaf)
        // The hypertree helper gets null where generateSignature passes skSeed, since verification
        // has no secret seed.
        val hypertree = org.mozilla.gecko.process.r_2(engine, null, pkSeed)
        val layerAddress = Address(9)
        val first = htSignature[0]
        layerAddress.setLayer(0)
        layerAddress.setTree(tree)
        // Layer 0 starts from the FORS public key at the message's leaf; the value C0 returns
        // becomes the input for layer 1.
        var root = hypertree.C0(leaf, first, forsPublicKey, pkSeed, layerAddress)
        var layer = 1
        // Walks the remaining layers upward; the loop ends only through the layer check, which
        // compares the last computed value with pkRoot using Arrays.equals.
        while (true) {
            val layerEngine = hypertree.Y as sphincs.SlhDsaEngine
            if (layer >= layerEngine.layers) {
                return Arrays.equals(pkRoot, root)
            }
            val treeHeight = layerEngine.treeHeight
            // Each layer takes the low treeHeight bits of the tree index as its leaf and shifts
            // them off; with treeHeight 3 and tree 45 (binary 101101) the leaf is 5 and the next
            // tree index is 5.
            val leafIndex = (((1 shl treeHeight) - 1).toLong() and tree).toInt()
            tree = tree ushr treeHeight
            val layerSignature = htSignature[layer]
            layerAddress.setLayer(layer)
            layerAddress.setTree(tree)
            root = hypertree.C0(leafIndex, layerSignature, root, pkSeed, layerAddress)
            layer++
        }
    }

    override suspend fun loadPage(limit: Int, cursor: String): Any? {
        return (primary as CommandGateway).loadPage(limit, cursor)
    }

    /**
     * Looks up one row for the artifact through DbCalls on the artifact DAO's database and maps it
     * to a record, giving null when no row comes back. Unlike findCommittedArtifact, the state is
     * not checked, so the record may be in any ArtifactState.
     */
    suspend fun findLatestArtifact(artifactId: String): ArtifactRecord? {
        val artifacts = (primary as AgentStore).artifactDao
        val row = DbCalls.performSuspending(artifacts.db, true, false, LatestArtifactQuery(artifactId, 13)) as ArtifactRow?
        if (row != null) {
            return ArtifactMapper.toRecord(row)
        }
        return null
    }

    override fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean {
        val simple = TypeSystemOps.asSimpleType(type)
        return (if (simple != null) TypeSystemOps.asDefinitelyNotNullType(simple) else null) != null
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus {
        return TypeSystemOps.captureStatus(type)
    }

    /**
     * Rebuilds a PermissionGrant field by field from the stored row, decoding the scope column
     * with ScopeCodec; a missing row gives null.
     */
    suspend fun findGrant(grantId: String): PermissionGrant? {
        val grants = (primary as AgentStore).grantDao
        val row = grants.findGrant(grantId) as GrantRow?
        if (row != null) {
            return PermissionGrant(
                row.id, row.requestId, row.runId, row.toolName, row.decision, row.createdAt, row.expiresAt,
                row.resolvedAt, ScopeCodec.decode(row.scopes), row.status, row.revision,
            )
        }
        return null
    }

    /**
     * The compare-and-set from 0 to 1 lets only the first of any number of cancel calls,
     * concurrent ones included, reach the call on primary; later calls do nothing.
     */
    override fun cancel() {
        if ((extra as AtomicInt).compareAndSet(0, 1)) {
            (primary as androidx.compose.runtime.g0_2).b()
        }
    }

    /**
     * Bytes written here and through the array overload accumulate in the buffer until the next
     * generateSignature or verifySignature drains it.
     */
    @Throws(IOException::class)
    override fun update(b: Byte) {
        (primary as MessageBuffer).write(b.toInt())
    }

    /**
     * A flexible type yields its lower bound; anything else must be simple, and a type that is
     * neither, or a flexible type without a lower bound that is not simple, fails the !! with a
     * NullPointerException.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeSystemOps.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = TypeSystemOps.asSimpleType(type)
        return simple!!
    }

    /**
     * Decides whether an audio format can use platform offload, returning the same i_2.d value for
     * every unsupported case. A known sample rate and Android Q or later are required, the
     * encoding must be valid and allowed at this SDK level, the channel mask must be nonzero and
     * the platform AudioFormat must build. The final query depends on the SDK: direct playback
     * support from Tiramisu on, playback offload support on S and S_V2, and the plain boolean
     * check on Q and R.
     */
    fun offloadSupport(
        format: androidx.media3.common.b_2,
        attributes: PlaybackAttributes,
    ): androidx.media3.exoplayer.audio.i_2 {
        val sampleRate = format.G
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.Q && sampleRate != -1) {
            val context = primary as Context?
            val cached = extra as Boolean?
            val variableRateSupported: Boolean
            // The variable-rate flag is queried once and cached in extra as a Boolean, and a null
            // context caches false; later calls reuse the cached value without querying again.
            if (cached != null) {
                variableRateSupported = cached
            } else {
                if (context != null) {
                    val parameters = androidx.media3.common.audio.k_2.d0(context)
                        .getParameters("offloadVariableRateSupported")
                    // Only the exact reply offloadVariableRateSupported=1 counts as support; a
                    // null reply or any other text caches false.
                    extra = parameters != null && parameters == "offloadVariableRateSupported=1"
                } else {
                    extra = false
                }
                variableRateSupported = extra as Boolean
            }
            // The MIME type must be non-null or the !! throws; the encoding is looked up from it
            // together with the format's j field.
            val mimeType = format.n!!
            val encoding = EncodingLookup.encodingFor(mimeType, format.j)
            // An invalid encoding is never offloaded.
            if (encoding != AudioFormat.ENCODING_INVALID && sdkInt >= androidx.media3.common.util.q0.n(encoding)) {
                val channelMask = androidx.media3.common.util.q0.o(format.F)
                // When q0.o gives 0 for the format's F value, no AudioFormat is attempted and the
                // format is refused.
                if (channelMask == 0) {
                    return androidx.media3.exoplayer.audio.i_2.d
                }
                val audioFormat: AudioFormat
                // AudioFormat.Builder signals combinations it refuses with
                // IllegalArgumentException; that is treated as no offload support instead of
                // propagating.
                try {
                    audioFormat = AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .setEncoding(encoding)
                        .build()
                } catch (e: IllegalArgumentException) {
                    return androidx.media3.exoplayer.audio.i_2.d
                }
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    val directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.platformAttributes())
                    // Gapless offload includes the offload bit.
                    if ((directPlaybackSupport and AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED) == 0) {
                        return androidx.media3.exoplayer.audio.i_2.d
                    }
                    // Gapless is reported only when the gapless bit is set in the direct-playback
                    // mask and goes into builder field b, while field c receives the cached
                    // variable-rate flag.
                    val gaplessSupported = (directPlaybackSupport and AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED) == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED
                    val builder = androidx.media3.exoplayer.audio.h_2()
                    builder.a = true
                    builder.b = gaplessSupported
                    builder.c = variableRateSupported
                    return builder.a()
                }
                // On S and S_V2 any reply other than PLAYBACK_OFFLOAD_NOT_SUPPORTED counts as
                // offload support.
                if (sdkInt >= Build.VERSION_CODES.S) {
                    val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.platformAttributes())
                    if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                        return androidx.media3.exoplayer.audio.i_2.d
                    }
                    val builder = androidx.media3.exoplayer.audio.h_2()
                    val gaplessSupported = sdkInt > Build.VERSION_CODES.S_V2 && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED
                    builder.a = true
                    builder.b = gaplessSupported
                    builder.c = variableRateSupported
                    return builder.a()
                }
                // Below S the platform answers only yes or no, so field b is not set on this path.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.platformAttributes())) {
                    return androidx.media3.exoplayer.audio.i_2.d
                }
                val builder = androidx.media3.exoplayer.audio.h_2()
                builder.a = true
                builder.c = variableRateSupported
                return builder.a()
            }
            return androidx.media3.exoplayer.audio.i_2.d
        }
        return androidx.media3.exoplayer.audio.i_2.d
    }

    /**
     * Reads a table of 4-byte entries and, for each entry with a nonzero program number, registers
     * a SectionAssembler around a PmtSectionReader for the pid taken from that entry, keyed by
     * that pid in the extractor's payloadReaders.
     */
    override fun consume(data: androidx.media3.common.util.a0_2) {
        val extractor = extra as TransportStreamExtractor
        val readers: SparseArray<Any> = extractor.payloadReaders
        val scratch = primary as androidx.media3.common.util.z_2
        if (data.s() != 0 || (data.s() and 0x80) == 0) {
            return
        }
        data.F(6)
        // The entry count is the value data.a() gives divided by 4, with integer division dropping
        // a partial entry; 18 gives 4 entries.
        val programCount = data.a() / 4
        for (i in 0 until programCount) {
            // Each entry is copied into the 4-byte scratch array and parsed from its start, which
            // is why the kind-0 constructor sizes scratch at 4 bytes.
            data.i(scratch.d, 0, 4)
            scratch.o(0)
            val programNumber = scratch.h(16)
            scratch.q(3)
            // Entries with program number 0 register nothing.
            if (programNumber == 0) {
                scratch.q(13)
            } else {
                val pid = scratch.h(13)
                // An existing reader for the pid is kept, so a repeated table does not replace
                // readers already registered.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionAssembler(PmtSectionReader(extractor, pid)))
                }
            }
        }
    }

    /**
     * Constructors are equal when TypeSystemOps says so, when the TypeConstructorEquality in extra
     * says so, or when the optional axioms map in primary maps either one onto the other. With
     * axioms {X to Y}, both (X, Y) and (Y, X) are equal, but two constructors mapped to the same
     * third one are not equal through the map. Both arguments must be TypeConstructor instances,
     * or require throws IllegalArgumentException.
     */
    override fun areEqualTypeConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean {
        require(first is TypeConstructor)
        require(second is TypeConstructor)
        if (!TypeSystemOps.areEqualConstructors(first, second)) {
            val axioms = primary as Map<*, *>?
            if (!(extra as TypeConstructorEquality).areEqual(first, second)) {
                if (axioms != null) {
                    val firstMatch = axioms[first] as TypeConstructor?
                    val secondMatch = axioms[second] as TypeConstructor?
                    if (firstMatch != null && firstMatch == second || secondMatch != null && secondMatch == first) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Returns the record for this exact artifact and version only when its state is COMMITTED; a
     * row in any other state gives null, the same as a missing row, so callers cannot tell the two
     * apart. Java callers see it as loadCommittedRun.
     */
    @JvmName("loadCommittedRun")
    suspend fun findCommittedArtifact(artifactId: String, versionId: String): ArtifactRecord? {
        val artifacts = (primary as AgentStore).artifactDao
        val row = DbCalls.performSuspending(
            artifacts.db, true, false, ArtifactLookupBlock(0, artifactId, versionId),
        ) as ArtifactRow?
        if (row != null) {
            val record = ArtifactMapper.toRecord(row)
            if (record.artifact.state == ArtifactState.COMMITTED) {
                return record
            }
        }
        return null
    }

    override fun initialize(
        timestampAdjuster: androidx.media3.common.util.n0_2,
        output: ExtractorOutput,
        idGenerator: TrackIdGenerator,
    ) {}

    override fun capturedTypeOf(type: RigidTypeMarker): CapturedTypeMarker? {
        return TypeSystemOps.asCapturedType(this, originalIfDefinitelyNotNull(type))
    }

    /**
     * Rejects a limit outside 1..10000 before touching the database, so 0 and 10001 both throw;
     * within range the rows are mapped one by one in the order the list query returns them. Java
     * callers see it as listRecent.
     */
    @JvmName("listRecent")
    suspend fun listArtifacts(artifactId: String, limit: Int): List<ArtifactRecord> {
        if (1 > limit || limit >= 10001) {
            throw IllegalArgumentException("limit must be in 1..10000")
        }
        val artifacts = (primary as AgentStore).artifactDao
        val rows = DbCalls.performSuspending(
            artifacts.db, true, false, ArtifactListBlock(artifactId, limit, 0),
        ) as Iterable<ArtifactRow>
        return rows.map { ArtifactMapper.toRecord(it) }
    }

    /**
     * Always throws, so any type-system path that asks this context for built-ins fails with
     * UnsupportedOperationException.
     */
    override fun builtIns(): BuiltIns {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * Out-of-range indexes, negative ones included, give null instead of throwing; for a type with
     * 2 arguments, index 2 and index -1 both return null.
     */
    override fun argumentOrNull(type: RigidTypeMarker, index: Int): TypeProjection? {
        if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.argument(type, index)
        }
        return null
    }

    /**
     * Marks the command delivered at the given time inside one withTransaction call and discards
     * the result.
     */
    suspend fun markDelivered(commandId: String, deliveredAt: Long) {
        (extra as Transactor).withTransaction(DeliveryMarkBlock(this, commandId, deliveredAt))
    }

    override fun checkStubType(type: RigidTypeMarker) {
        TypeSystemOps.isStubType(type)
    }

    /**
     * Intersects a non-empty list of types: a single type is returned as is, any error type turns
     * the result into an INTERSECTION_OF_ERROR_TYPES error type, and otherwise the lower bounds
     * are intersected. If at least one input is flexible the result is flexible too, with the
     * intersected lower bounds below and the intersected upper bounds above; for A and a flexible
     * B..B? that is (A & B)..(A & B?).
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            var hasErrorType = false
            var hasFlexibleType = false
            // One pass collects the lower bounds and both flags; a simple type serves as its own
            // lower bound.
            val lowerBounds = types.map {
                val type = it as UnwrappedType
                hasErrorType = hasErrorType || TypeUtils.isError(type)
                when (type) {
                    is SimpleType -> type
                    is FlexibleType -> {
                        hasFlexibleType = true
                        type.lowerBound
                    }
                }
            }
            if (hasErrorType) {
                return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            if (!hasFlexibleType) {
                return TypeIntersector.intersect(lowerBounds)
            }
            val upperBounds = types.map { TypeUtils.upperIfFlexible(it as UnwrappedType) }
            return TypeUtils.flexibleType(TypeIntersector.intersect(lowerBounds), TypeIntersector.intersect(upperBounds))
        }
        return types.single() as UnwrappedType
    }

    /**
     * Creates checker state that uses this holder as its type-system context, with TypePreparator
     * and TypeRefiner as helpers, so the queries it makes come back to the TypeSystemContext
     * methods here.
     */
    fun newTypeCheckerState(): TypeCheckerState {
        return TypeCheckerState(true, true, this, TypePreparator, TypeRefiner)
    }

    /**
     * Walks the set in its linked order and counts ids per content type in the map from extra,
     * which is cleared first so every call counts afresh. Once a type has reached 7, each further
     * id of that type is removed; with nine ids of one type, the first seven stay and the last two
     * go.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = extra as ObjectIntMap
        counts.clear()
        val set = slotIds.set as OrderedSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Keep at most 7 reusable slots per content type.
        while (index != Int.MAX_VALUE) {
            // Each link holds the next index in bits 31 to 61; it is read before any removal so
            // that removing the current id does not break the walk, and Int.MAX_VALUE marks the
            // end of the list.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as androidx.compose.foundation.lazy.layout.j0_2).b(slotId)
            val keyIndex = counts.findKeyIndex(contentType)
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.putValue(count, contentType)
            }
            index = next
        }
    }

    /**
     * Encodes the content as UTF-8 before switching to the store's dispatcher, then runs
     * PayloadWriteBlock there with every argument and returns its result once the block finishes.
     */
    override suspend fun writePayload(
        workspaceId: String,
        taskId: String,
        runId: String,
        kind: String,
        content: String,
        mediaType: String,
        createdAt: Long,
    ): Any? {
        val store = extra as PayloadStore
        val bytes = content.toByteArray(Charsets.UTF_8)
        return withContext(
            store.dispatcher,
            PayloadWriteBlock(kind, mediaType, createdAt, runId, bytes, store, workspaceId, taskId),
        )
    }

    /**
     * Returns one past the number the lookup gives for this artifact and version, so 4 yields 5; a
     * result that is not a Number fails the cast.
     */
    suspend fun nextSequence(artifactId: String, versionId: String): Long {
        val artifacts = (primary as AgentStore).artifactDao
        val latest = DbCalls.performSuspending(
            artifacts.db, true, false, ArtifactLookupBlock(1, artifactId, versionId),
        ) as Number
        return latest.toLong() + 1L
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isDenotable(constructor)
    }

    /**
     * Runs the journal read on the JournalStore's own dispatcher, wrapped in DispatchedBlock, and
     * returns its result; appendEntry and writeEntry follow the same pattern with their own
     * blocks.
     */
    override suspend fun readEntries(
        workspaceId: String,
        taskId: String,
        runId: String,
        afterSequence: Long,
        limit: Int,
    ): Any? {
        val store = primary as JournalStore
        val block = JournalReadBlock(afterSequence, store, limit, runId, workspaceId, taskId)
        return withContext(store.dispatcher, DispatchedBlock(0, block))
    }

    /**
     * Unwraps a definitely-not-null type to the type it wraps when that is present; anything else
     * comes back as itself, and the cast throws if it is not a SimpleTypeMarker.
     */
    fun originalIfDefinitelyNotNull(type: RigidTypeMarker): SimpleTypeMarker {
        val definitelyNotNull: DefinitelyNotNullType? = TypeSystemOps.asDefinitelyNotNullType(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.original
            if (original != null) {
                return original
            }
        }
        return type as SimpleTypeMarker
    }

    /**
     * Accepts either a simple type, read through TypeSystemOps, or an ArgumentList indexed
     * directly; any other list kind throws IllegalStateException naming its class.
     * argumentListSize makes the same split.
     */
    override fun argumentAt(list: TypeArgumentListMarker, index: Int): TypeProjection {
        if (list is SimpleTypeMarker) {
            return TypeSystemOps.argument(list as KotlinTypeMarker, index)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as TypeProjection
    }

    override fun simpleTypeOf(type: KotlinType): SimpleType? {
        return TypeSystemOps.asSimpleType(type)
    }

    /**
     * Resolves a payload ref string to its bytes under the task directory in primary and checks
     * them before returning. A target that is not an existing file returns null. The file must
     * stay inside the task root after resolving links, be at most 4194304 bytes (4 MiB), and have
     * exactly the recorded size and lowercase hex SHA-256; otherwise STORAGE_CORRUPTION or
     * STORAGE_NO_SPACE is thrown.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun readPayload(workspaceId: String, taskId: String, ref: String): ByteArray? {
        // Groups 1 to 4 are taken as directory, hash, revision and size; a revision or size that
        // does not parse as a number makes the ref malformed, the same as no match at all.
        val match = PayloadRef.PAYLOAD_REF_PATTERN.regex.matchEntire(ref)
        val payloadRef: PayloadRef?
        if (match != null) {
            val directory = match.groupValues[1]
            val hash = match.groupValues[2]
            val revision = match.groupValues[3].toLongOrNull()
            if (revision != null) {
                val size = match.groupValues[4].toIntOrNull()
                payloadRef = if (size != null) PayloadRef(size, revision, ref, directory, hash) else null
            } else {
                payloadRef = null
            }
        } else {
            payloadRef = null
        }
        if (payloadRef == null) {
            throw StorageException("STORAGE_CORRUPTION", "payload ref is malformed")
        }
        val taskDir = TaskPaths.taskDir(primary as File, workspaceId, taskId, false)
        val file = File(taskDir, payloadRef.path)
        // A well-formed ref whose file is absent gives null, and this check runs before the root
        // check, so a missing file is never tested for leaving the task root.
        if (!file.isFile) {
            return null
        }
        // Comparing canonical paths resolves .. segments and symbolic links first; Path.startsWith
        // compares whole name elements, so a sibling directory tasks/t10 does not pass for
        // tasks/t1.
        val root = taskDir.canonicalFile
        if (!file.canonicalFile.toPath().startsWith(root.toPath())) {
            throw StorageException("STORAGE_CORRUPTION", "payload ref escapes the task root")
        }
        // The bound is checked on the file length before reading, so an oversized file is never
        // loaded into memory.
        if (file.length() > 4194304L) {
            throw StorageException("STORAGE_NO_SPACE", "file ${file.name} exceeds the bounded read size")
        }
        val bytes = file.readBytes()
        // Bytes are accepted only when both size and hash agree; the hash is rendered as two
        // lowercase hex digits per byte, so byte 10 becomes 0a and byte -1 becomes ff.
        if (bytes.size == payloadRef.size) {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            if (digest.joinToString("") { "%02x".format(it) } == payloadRef.hash) {
                return bytes
            }
        }
        throw StorageException("STORAGE_CORRUPTION", "payload content does not match its hash/size")
    }

    override fun asNotNullType(type: RigidTypeMarker): SimpleType {
        return TypeSystemOps.withNullability(type, false)
    }

    /**
     * Wraps each reported emoji range in an EmojiSpan and always returns true, so the caller keeps
     * going. When the metadata flag with value 4 is set, the range gets no span and no builder is
     * created. The SpanBuilder is made on the first span, reusing the text when it is already
     * Spannable and copying it into a SpannableString otherwise; getResult later hands it out.
     */
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if (primary as SpanBuilder? == null) {
            primary = SpanBuilder(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiSpan(metadata)
        (primary as SpanBuilder).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Validates the record before opening the transaction, so a bad id, a malformed content hash
     * or a negative revision throws IllegalArgumentException and nothing is written. A null task
     * revision or null run id is accepted and skips its check.
     */
    suspend fun recordApplied(record: AppliedCommand) {
        AgentValidation.requireValidId(record.commandId, "commandId")
        val contentHash = record.contentHash
        // The hash must be exactly 64 characters from 0-9 and a-f; an uppercase SHA-256 string
        // fails even though it denotes the same digest.
        val hashPattern = Regex("^[0-9a-f]{64}$")
        if (!hashPattern.matches(contentHash)) {
            throw IllegalArgumentException("contentHash must be a lowercase SHA-256")
        }
        if (record.appliedRevision < 0L) {
            throw IllegalArgumentException("appliedRevision must not be negative")
        }
        val taskRevision = record.taskRevision
        if (taskRevision != null && taskRevision < 0L) {
            throw IllegalArgumentException("taskRevision must not be negative")
        }
        val runId = record.runId
        if (runId != null) {
            AgentValidation.requireValidId(runId, "runId")
        }
        (extra as Transactor).withTransaction(AppliedCommandBlock(this, record, 1))
    }

    override fun asNullableType(type: RigidTypeMarker): SimpleType {
        return TypeSystemOps.withNullability(type, true)
    }

    override fun isRawType(type: KotlinTypeMarker): Boolean {
        return type is RawType
    }

    /**
     * Releases the lock on the CommandLocks reached through the r_2 instance in extra before
     * building the result, so every early exit of approveInvocation frees the command lock and
     * reports NOT_EXECUTED.
     */
    suspend fun fail(command: ApprovalCommand, code: String, message: String): Failed {
        val executor = extra as org.mozilla.gecko.process.r_2
        (executor.s_3 as CommandLocks).release(command.commandId)
        return Failed(code, message, ExecutionStatus.NOT_EXECUTED)
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntersectionConstructor(constructor)
    }

    /**
     * Takes the same lock as contains and tokenFor and returns whatever the TokenStore removes,
     * which may be null.
     */
    override fun remove(id: WorkId): WorkToken? {
        synchronized(extra as Any) {
            return (primary as TokenStore).remove(id)
        }
    }

    /**
     * Same lock release as fail, but the Rejected result carries only the code and message.
     */
    suspend fun reject(command: ApprovalCommand, code: String, message: String): Rejected {
        val executor = extra as org.mozilla.gecko.process.r_2
        (executor.s_3 as CommandLocks).release(command.commandId)
        return Rejected(code, message)
    }

    override fun argumentListSize(list: TypeArgumentListMarker): Int {
        if (list is RigidTypeMarker) {
            return TypeSystemOps.argumentsCount(list as KotlinTypeMarker)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    override fun flexibleLowerBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.lowerBound(type)
    }

    /**
     * Stores a cancellation record stamped with the current time from the MonotonicClock in
     * primary. putIfAbsent makes registration atomic, so of two registrations for one id exactly
     * one succeeds and the other throws IllegalStateException; since no method here removes
     * records, an id can be registered only once per holder.
     */
    fun registerRequest(request: RequestIdentity) {
        val record = CancellationRecord(request, (primary as MonotonicClock).now())
        val records = extra as ConcurrentHashMap<String, CancellationRecord>
        val requestId = request.id
        if (records.putIfAbsent(requestId, record) != null) {
            throw IllegalStateException("Request $requestId already has a cancellation record.")
        }
    }

    override fun identicalArguments(first: RigidTypeMarker, second: RigidTypeMarker): Boolean {
        return TypeSystemOps.identicalArguments(first, second)
    }

    override fun hasDenotableConstructor(type: RigidTypeMarker): Boolean {
        return TypeSystemOps.isDenotable(TypeSystemOps.typeConstructor(type))
    }

    /**
     * An unknown id gives false; a known one returns whatever the record's cancel reports.
     */
    fun cancelRequest(requestId: String, reason: String): Boolean {
        val record = (extra as ConcurrentHashMap<*, *>)[requestId] as CancellationRecord? ?: return false
        return record.cancel(reason)
    }

    override suspend fun load(id: String): Any? {
        return (primary as CommandGateway).load(id)
    }

    override fun typeArgumentCount(type: KotlinTypeMarker): Int {
        return TypeSystemOps.argumentsCount(type)
    }

    /**
     * Without overlay permission nothing is shown or hidden and a status with a fixed error
     * message is returned. Showing calls the controller directly; hiding first dispatches
     * HideRequest and then stops DshOverlayService through the controller's context. A
     * RuntimeException from either path becomes a status with another fixed message, and success
     * returns a status with no error.
     */
    suspend fun setOverlayEnabled(enabled: Boolean): OverlayStatusReport {
        if (!Settings.canDrawOverlays(extra as Context)) {
            return status("\u672a\u6388\u4e88\u60ac\u6d6e\u7a97\u6743\u9650")
        }
        return try {
            val controller = primary as OverlayController
            if (enabled) {
                controller.show()
            } else {
                controller.dispatch(HideRequest)
                val context = controller.context as Context
                context.stopService(Intent(context, DshOverlayService::class.java))
            }
            status(null)
        } catch (e: RuntimeException) {
            status("\u60ac\u6d6e\u7a97\u63a7\u5236\u5668\u5f02\u5e38")
        }
    }

    override fun projectionOf(constructor: CapturedTypeConstructor): TypeProjection {
        return TypeSystemOps.projectionOf(constructor)
    }

    /**
     * True only when the constructor is a final class and the type is not nullable; an open class
     * or a nullable final type gives false.
     */
    override fun isFinalNotNullType(type: RigidTypeMarker): Boolean {
        return TypeSystemOps.isFinalClassConstructor(typeConstructorOf(type)) && !TypeSystemOps.isNullableType(type)
    }

    /**
     * Builds a report from controller state: running requires the overlay to be attached and
     * RUNNING, panelVisible comes from the panel, and attached is reported only when overlay
     * permission is granted. Each state read takes the controller lock on its own, so the values
     * can come from different states if the controller changes between reads.
     */
    fun status(error: String?): OverlayStatusReport {
        val permitted = Settings.canDrawOverlays(extra as Context)
        val controller = primary as OverlayController
        val first = synchronized(controller.lock) { controller.state as OverlayState }
        var attached = false
        val running = first.attached && first.status == OverlayStatus.RUNNING
        val second = synchronized(controller.lock) { controller.state as OverlayState }
        val panelVisible = second.panel.visible
        if (permitted) {
            val third = synchronized(controller.lock) { controller.state as OverlayState }
            if (third.attached) {
                attached = true
            }
        }
        return OverlayStatusReport(running, panelVisible, permitted, attached, error)
    }

    /**
     * Same dispatch pattern as readEntries, handing the body to JournalRecordBlock.
     */
    override suspend fun appendEntry(
        sequence: Int,
        workspaceId: String,
        taskId: String,
        runId: String,
        body: String,
    ): Any? {
        val store = primary as JournalStore
        val block = JournalRecordBlock(sequence, store, runId, body, workspaceId, taskId)
        return withContext(store.dispatcher, DispatchedBlock(0, block))
    }

    override fun isOldCapturedType(type: CapturedTypeMarker): Boolean {
        return type is CapturedType
    }

    /**
     * Schedules StopWorkRunnable with the processor, token and reason on the task executor's
     * executor instead of running it on the calling thread.
     */
    fun stopWork(token: WorkToken, reason: Int) {
        val executor = extra as WorkTaskExecutor
        val runnable = StopWorkRunnable(primary as WorkProcessor, token, false, reason)
        executor.executor.execute(runnable)
    }

    override fun asDynamicType(type: KotlinTypeMarker): DynamicType? {
        return TypeSystemOps.asDynamicType(type)
    }

    override fun isErrorType(type: KotlinTypeMarker): Boolean {
        return TypeSystemOps.isErrorType(type)
    }

    /** Removes and returns the first value stored under [key]; the values after it stay under the key. */
    fun removeEntry(key: androidx.compose.runtime.z0_2): Any? {
        val map = extra as MultiMap
        // The removed value is either a single value or an ObjectList of values; a single value is
        // returned directly and leaves the key empty.
        val removed = map.remove(key)
        if (removed != null) {
            if (removed !is ObjectList) {
                return removed
            }
            val content = removed.content
            // For a list, the entries after the first are added back under the key in order and
            // the first is returned, so with a, b, c the caller gets a and b, c stay. An empty
            // list returns null and the key stays removed.
            if (removed.size > 0) {
                for (index in 1 until removed.size) map.add(key, content[index])
                return checkNotNull(content[0]) {
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                }
            }
        }
        return null
    }

    /**
     * A kind-27 holder reports its name from primary; every other kind uses the default Object
     * form.
     */
    override fun toString(): String {
        return when (kind) {
            27 -> primary as String
            else -> super.toString()
        }
    }

    /**
     * Mirror of lowerBoundIfFlexible for the upper bound, with the same !! failure for a type that
     * is neither flexible nor simple.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeSystemOps.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = TypeSystemOps.asSimpleType(type)
        return simple!!
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isFinalClassConstructor(constructor)
    }

    /**
     * Stores frozen command bytes content-addressed under the task's payloads/frozen_command
     * directory and returns a ref to them. The name combines the SHA-256 hex and the byte count,
     * so identical bytes map to one file and storing them again returns at once. New content is
     * written and synced to a staging file and then moved atomically into place, so the target
     * either is absent or holds the whole content.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun storeFrozenCommand(workspaceId: String, taskId: String, bytes: ByteArray): PayloadRef {
        val kindPattern = Regex("^[a-z][a-z0-9_-]{0,31}$")
        if (!kindPattern.matches("frozen_command")) {
            throw IllegalArgumentException("payload kind is not a stable lower-case id")
        }
        // The limit matches the bound readPayload enforces, so anything stored here can be read
        // back; exactly 4194304 bytes is still allowed on both sides.
        if (bytes.size > 4194304) {
            throw StorageException("STORAGE_NO_SPACE", "payload exceeds 4194304 bytes")
        }
        // The true flag here differs from the false readPayload passes for the same task directory
        // lookup.
        val taskDir = TaskPaths.taskDir(primary as File, workspaceId, taskId, true)
        val kindDir = File(taskDir, "payloads/" + "frozen_command")
        // An existing kind directory must be a real directory; a symbolic link in its place is
        // refused as corruption rather than followed, and a failing mkdirs is reported as no
        // space.
        if (kindDir.exists()) {
            if (!kindDir.isDirectory || Files.isSymbolicLink(kindDir.toPath())) {
                throw StorageException("STORAGE_CORRUPTION", "payload directory is not a regular directory")
            }
        } else if (!kindDir.mkdirs()) {
            throw StorageException("STORAGE_NO_SPACE", "cannot create payload directory")
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        val hash = digest.joinToString("") { "%02x".format(it) }
        // A 10-byte payload is stored at payloads/frozen_command/<64 hex digits>.10.v1.pay
        // relative to the task directory.
        val path = "payloads/frozen_command/$hash.${bytes.size}.v1.pay"
        val target = File(taskDir, path)
        if (target.isFile) {
            return PayloadRef(path, hash, bytes.size.toLong())
        }
        // Each staging name embeds the value the id source in extra returns, so whether two
        // concurrent writers get distinct staging files depends on that source.
        val staging = File(taskDir, "staging/payload-frozen_command-${(extra as () -> Any?).invoke()}.part")
        try {
            DurableFiles.writeSynced(staging, bytes)
            try {
                DurableFiles.moveAtomically(staging, target)
            } catch (e: IOException) {
                // Another writer may have stored the same content first.
                if (!target.isFile) {
                    throw e
                }
            }
            // Best effort: flush the directory entry of the new payload.
            try {
                FileChannel.open(kindDir.toPath(), StandardOpenOption.READ).use { it.force(true) }
            } catch (e: IOException) {
            } catch (e: UnsupportedOperationException) {
            }
        } catch (e: Throwable) {
            // On any failure, errors included, the staging file is removed with exceptions ignored
            // and the caught exception is rethrown.
            runCatching {
                if (staging.exists()) {
                    staging.delete()
                }
            }
            throw e
        }
        // After success the staging file can still exist when the move failed because the target
        // was already present; it is deleted here, ignoring any error.
        runCatching {
            if (staging.exists()) {
                staging.delete()
            }
        }
        return PayloadRef(path, hash, bytes.size.toLong())
    }

    /**
     * Appends length bytes starting at offset to the pending message buffer.
     */
    @Throws(IOException::class)
    override fun update(bytes: ByteArray, offset: Int, length: Int) {
        (primary as MessageBuffer).write(bytes, offset, length)
    }

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? {
        return TypeSystemOps.asSimpleType(type)
    }

    override fun captureFromArguments(type: RigidTypeMarker): SimpleType? {
        return TypeSystemOps.captureFromArguments(type)
    }

    override fun checkStubTypeForBuilder(type: RigidTypeMarker) {
        TypeSystemOps.isStubTypeForBuilderInference(type)
    }

    override fun argument(type: KotlinTypeMarker, index: Int): TypeProjection {
        return TypeSystemOps.argument(type, index)
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return TypeSystemOps.asFlexibleType(type)
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isNothingConstructor(constructor)
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isAnyConstructor(constructor)
    }

    override fun tokenFor(id: WorkId): WorkToken {
        synchronized(extra as Any) {
            return (primary as TokenStore).tokenFor(id)
        }
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntegerLiteralConstructor(constructor)
    }

    override suspend fun finishRun(run: Run) {
        (primary as RunController).finishRun(run)
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int {
        return TypeSystemOps.parametersCount(constructor)
    }

    override fun resolveFlexibleType(type: KotlinTypeMarker) {
        TypeSystemOps.asFlexibleType(type)
    }

    /**
     * True when the lower and upper bounds have different constructors; a non-flexible type
     * compares its own constructor with itself and gives false.
     */
    override fun isFlexibleWithDifferentTypeConstructors(type: KotlinTypeMarker): Boolean {
        return TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)) !=
            TypeSystemOps.typeConstructor(upperBoundIfFlexible(type))
    }

    override fun projectionVariance(projection: TypeProjection): TypeVariance {
        return TypeSystemOps.projectionVariance(projection)
    }

    override fun capturedConstructor(type: CapturedTypeMarker): CapturedConstructor {
        return TypeSystemOps.capturedConstructor(type)
    }

    override fun isAnyType(type: RigidTypeMarker): Boolean {
        return TypeSystemOps.isAnyConstructor(TypeSystemOps.typeConstructor(type))
    }

    /**
     * Produces an SLH-DSA signature over the bytes gathered by update(), draining the buffer
     * first. The per-signature randomness comes from the signer's random source when one is set
     * and otherwise from the public seed, which makes signing the same message repeatable. The
     * FORS part signs the digest, the hypertree signs the FORS public key layer by layer, and the
     * output joins randomizer, FORS signature and hypertree signature in the order verifySignature
     * splits.
     */
    @Throws(IOException::class)
    override fun generateSignature(): ByteArray {
        val signer = extra as SlhDsaSigner
        val buffer = primary as MessageBuffer
        val message: ByteArray
        try {
            message = buffer.toByteArray()
        } finally {
            buffer.reset()
        }
        val privateKey = signer.privateKey
            ?: throw IllegalStateException("SLHDSASigner not initialised for signature generation.")
        val random = signer.random
        if (random != null) {
            random.nextBytes(signer.optRand)
        } else {
            // Only the first optRand.size bytes of the copied seed are used.
            val seed = privateKey.copyBytes(privateKey.publicPart.seed)
            val optRand = signer.optRand
            System.arraycopy(seed, 0, optRand, 0, optRand.size)
        }
        val parameters = privateKey.parameters as SlhDsaParameters
        val skSeed = signer.skSeed
        val skPrf = signer.skPrf
        val pkSeed = signer.pkSeed
        val pkRoot = signer.pkRoot
        val prefix = signer.messagePrefix
        val optRand = signer.optRand
        val engine = parameters.engineProvider.create()
        engine.init(pkSeed)
        val layers = engine.layers
        val fors = Fors(engine)
        // The randomizer is derived from the secret PRF key, optRand, the prefix and the message,
        // and is emitted as the first signature part so verification can recompute the same
        // digest.
        val randomizer = engine.prfMessage(skPrf, optRand, prefix, message)
        val index: DigestIndex = engine.hashMessage(randomizer, pkSeed, pkRoot, prefix, message)
        val digest = index.digest as ByteArray
        var tree = index.treeIndex
        val leaf = index.leafIndex
        val forsAddress = Address(9)
        forsAddress.setType(3)
        forsAddress.setTree(tree)
        forsAddress.setKeyPair(leaf)
        val treeAddress = Address(forsAddress)
        val forsHeight = engine.forsHeight
        val forsTrees = engine.forsTrees
        // The digest is split into forsTrees indices of forsHeight bits each, one selected leaf
        // per FORS tree.
        val indices = Fors.messageToIndices(digest, forsHeight, forsTrees)
        val forsSignature = arrayOfNulls<AuthPath>(forsTrees)
        for (i in 0 until forsTrees) {
            val leafIdx = indices[i]
            treeAddress.setType(6)
            treeAddress.setKeyPair(forsAddress.keyPair())
            treeAddress.setTreeHeight(0)
            // Tree i owns the leaf positions starting at i shl forsHeight; with forsHeight 12,
            // tree 2 starts at 8192, so its leaf 5 has tree index 8197.
            val base = i shl forsHeight
            treeAddress.setTreeIndex(base + leafIdx)
            // The secret of the selected leaf becomes the first element of this tree's signature,
            // ahead of its auth path.
            val secret = engine.prf(treeAddress, pkSeed, skSeed)
            ByteUtil.putInt(treeAddress.value as ByteArray, 3, 16)
            val authPath = arrayOfNulls<ByteArray>(forsHeight)
            for (j in 0 until forsHeight) {
                // At height j the sibling subtree starts at the leaf's path index with bit j
                // flipped and lower bits cleared; for leaf 5 the siblings start at offsets 4, 6
                // and 0 for j = 0, 1 and 2, relative to base.
                val sibling = base + (((leafIdx ushr j) xor 1) shl j)
                val node: ByteArray?
                if ((sibling ushr j) shl j != sibling) {
                    node = null
                } else {
                    // Compute the root of the sibling subtree with a stack of partial nodes.
                    val stack = LinkedList<StackNode>()
                    val address = Address(treeAddress)
                    // The 2^j leaves of the sibling subtree are processed in order, and each new
                    // node merges with stacked nodes of equal height like carries in binary
                    // counting, so one node remains at the end. With j = 2 the stack heights go 1,
                    // then 2, then 1 over 2, and finally a single 3.
                    for (k in 0 until (1 shl j)) {
                        address.setType(6)
                        address.setKeyPair(treeAddress.keyPair())
                        address.setTreeHeight(0)
                        var nodeIndex = sibling + k
                        address.setTreeIndex(nodeIndex)
                        val leafSecret = engine.prf(address, pkSeed, skSeed)
                        ByteUtil.putInt(address.value as ByteArray, 3, 16)
                        // A leaf node is the prf secret passed through engine.chain at the same
                        // address; merged nodes then start at height 1.
                        var nodeValue = engine.chain(address, pkSeed, leafSecret)
                        address.setTreeHeight(1)
                        var nodeHeight = 1
                        while (!stack.isEmpty() && stack[0].height == nodeHeight) {
                            // The parent index is (index - 1) / 2 under integer division, done as
                            // a decrement then a halving; from index 9 the parent is 4.
                            nodeIndex--
                            nodeIndex /= 2
                            address.setTreeIndex(nodeIndex)
                            nodeValue = engine.hashPair(pkSeed, address, stack.removeAt(0).value, nodeValue)
                            nodeHeight++
                            address.setTreeHeight(nodeHeight)
                        }
                        // New nodes go on the front of the list, so index 0 is the stack top the
                        // merge loop compares against.
                        stack.add(0, StackNode(nodeValue, nodeHeight))
                    }
                    node = stack[0].value
                }
                authPath[j] = node
            }
            forsSignature[i] = AuthPath(secret, authPath)
        }
        val pkAddress = Address(9)
        pkAddress.setType(3)
        pkAddress.setTree(tree)
        pkAddress.setKeyPair(leaf)
        // The FORS public key is recomputed from the fresh FORS signature, as verifySignature
        // does, and becomes the value the bottom hypertree layer signs.
        val forsPublicKey = fors.pkFromSig(forsSignature, digest, pkSeed, pkAddress)
        val scratch = ByteArray(32)
        ByteUtil.putInt(scratch, 2, 16)
        Arrays.fill(scratch, 20, 32, 0.toByte())
        val hypertree = org.mozilla.gecko.process.r_2(engine, skSeed, pkSeed)
        val layerAddress = Address(9)
        layerAddress.setLayer(0)
        layerAddress.setTree(tree)
        // Layer 0 signs the FORS public key at the message's leaf, and the value C0 derives from
        // that signature is what layer 1 signs.
        val first = hypertree.D0(forsPublicKey, skSeed, leaf, pkSeed, layerAddress)
        val layerSignatures = arrayOfNulls<AuthPath>(layers)
        layerSignatures[0] = first
        layerAddress.setLayer(0)
        layerAddress.setTree(tree)
        var root = hypertree.C0(leaf, first, forsPublicKey, pkSeed, layerAddress)
        // Each higher layer takes its leaf from the low treeHeight bits of the tree index, as in
        // verifySignature; after the top layer C0 is skipped because no later layer would read its
        // value.
        for (layer in 1 until layers) {
            val treeHeight = engine.treeHeight
            val leafIndex = (((1 shl treeHeight) - 1).toLong() and tree).toInt()
            tree = tree ushr treeHeight
            layerAddress.setLayer(layer)
            layerAddress.setTree(tree)
            val layerSignature = hypertree.D0(root, hypertree.s_3 as ByteArray, leafIndex, hypertree.X as ByteArray, layerAddress)
            layerSignatures[layer] = layerSignature
            if (layer < layers - 1) {
                root = hypertree.C0(leafIndex, layerSignature, root, hypertree.X as ByteArray, layerAddress)
            }
        }
        // Each layer signature is flattened to its value followed by its auth nodes, and the
        // layers are then joined bottom first.
        val htParts = arrayOfNulls<ByteArray>(layers)
        for (i in 0 until layers) {
            val layerSignature = layerSignatures[i]!!
            htParts[i] = ArrayConcat.concat(layerSignature.value, ArrayConcat.flatten(layerSignature.auth))
        }
        val htSignature = ArrayConcat.flatten(htParts)
        // The parts are the randomizer, one per FORS tree with the leaf secret before its auth
        // path, and the hypertree block last, forsTrees + 2 in all.
        val parts = arrayOfNulls<ByteArray>(forsTrees + 2)
        parts[0] = randomizer
        for (i in 0 until forsTrees) {
            val treeSignature = forsSignature[i]!!
            parts[i + 1] = ArrayConcat.concat(treeSignature.value, ArrayConcat.flatten(treeSignature.auth))
        }
        parts[forsTrees + 1] = htSignature
        return ArrayConcat.flatten(parts)
    }

    override fun isDefinitelyNotNullType(type: RigidTypeMarker): Boolean {
        return TypeSystemOps.asDefinitelyNotNullType(type) != null
    }

    override suspend fun loadRecent(limit: Int): Any? {
        return (primary as CommandGateway).loadRecent(limit)
    }

    override fun isStarProjection(projection: TypeProjection): Boolean {
        return TypeSystemOps.isStarProjection(projection)
    }

    override fun unwrapType(type: KotlinTypeMarker): UnwrappedType {
        return TypeSystemOps.unwrapType(type)
    }

    override fun typeConstructor(type: RigidTypeMarker): TypeConstructor {
        return TypeSystemOps.typeConstructor(type)
    }

    override fun isMarkedNullable(type: KotlinTypeMarker): Boolean {
        return TypeSystemOps.isMarkedNullable(type)
    }

    override fun projectionType(projection: TypeProjection): UnwrappedType {
        return TypeSystemOps.projectionType(this, projection)
    }

    override fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker {
        return TypeSystemOps.asArgumentList(type)
    }

    override fun asCapturedType(type: SimpleType): CapturedTypeMarker? {
        return TypeSystemOps.asCapturedType(this, type)
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> {
        return TypeSystemOps.supertypes(constructor)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isClassTypeConstructor(constructor)
    }

    override fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeSystemOps.prepareType(this, type)
    }

    override fun substitutionSupertypePolicy(type: RigidTypeMarker): SupertypePolicy {
        return TypeSystemOps.substitutionSupertypePolicy(this, type)
    }

    override fun upperBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.upperBound(type)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.hasRecursiveBounds(parameter, constructor)
    }

    override fun flexibleUpperBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.upperBound(type)
    }

    override fun isCapturedNotNull(type: CapturedTypeMarker): Boolean {
        return TypeSystemOps.isCapturedNotNull(type)
    }

    override fun parameterVariance(parameter: TypeParameterDescriptor): TypeVariance {
        return TypeSystemOps.parameterVariance(parameter)
    }

    /**
     * Sets only kind; both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 28 signer holder: primary is a new MessageBuffer that update() fills and the sign and
     * verify methods drain, and extra is the SlhDsaSigner they read keys and seeds from.
     */
    constructor(signer: SlhDsaSigner) {
        kind = 28
        primary = MessageBuffer(0, 0.toByte())
        extra = signer
    }

    /**
     * Kind 3 holder for areEqualTypeConstructors: primary is the axioms map, which may be null,
     * and extra the equality check consulted before the map.
     */
    constructor(axioms: HashMap<*, *>?, equalityAxioms: TypeConstructorEquality) {
        kind = 3
        primary = axioms
        extra = equalityAxioms
    }

    /**
     * Kind 24: primary is the delegate and extra the observer that handle() calls with the run of
     * each StartRun or ResumeRun.
     */
    constructor(delegate: JournalStore, onRun: (Run) -> Unit) {
        kind = 24
        primary = delegate
        extra = onRun
    }

    /**
     * Kind 26 keeps the DAO in primary and the Transactor in extra, the slot that the
     * transactional methods cast; the database argument is not stored.
     */
    constructor(dao: CommandDao, transactor: Transactor, database: Database) {
        kind = 26
        primary = dao
        extra = transactor
    }

    /**
     * Kind 23 serves both journal and payload calls: the journal methods use the JournalStore in
     * primary and writePayload the PayloadStore in extra, both built from the same file, holder
     * and dispatcher.
     */
    constructor(
        file: File,
        holder: DispatchHolder,
        database: Database,
        idSource: () -> Any?,
        dispatcher: CoroutineDispatcher,
    ) {
        kind = 23
        primary = JournalStore(file, holder, dispatcher, 14)
        extra = PayloadStore(file, holder, database, idSource, dispatcher)
    }

    /**
     * Kind 2 overlay holder: extra is the application context rather than the given one, so no
     * shorter-lived context such as an Activity is retained, and primary is the controller used by
     * setOverlayEnabled and status.
     */
    constructor(context: Context, controller: OverlayController) {
        kind = 2
        primary = controller
        extra = context.applicationContext
    }

    /**
     * Kind 7: the counter starts at 0 so that the first cancel() wins the compare-and-set.
     */
    constructor(scope: androidx.compose.runtime.g0_2) {
        kind = 7
        primary = scope
        extra = AtomicInt(0)
    }

    /**
     * Kind 22: primary is the storage root that readPayload and storeFrozenCommand resolve task
     * directories under, extra the id source for staging names; the database argument is not
     * stored.
     */
    constructor(root: File, database: Database, idSource: () -> Any?) {
        kind = 22
        primary = root
        extra = idSource
    }

    /**
     * Kind 16 for stopWork: the processor that StopWorkRunnable receives and the executor it runs
     * on.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: WorkTaskExecutor) {
        kind = 16
        primary = processor
        extra = workTaskExecutor
    }

    /**
     * Kind 15: a new object in extra serves as the lock for contains, remove and tokenFor.
     */
    constructor(tokens: TokenStore) {
        kind = 15
        primary = tokens
        extra = Any()
    }

    /**
     * Kind 13 keeps the application context and any other kind the given one, which may be null;
     * extra starts null, which updateWakeLock and offloadSupport treat as no wake lock yet and no
     * cached flag yet.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> primary = context?.applicationContext
            else -> primary = context
        }
    }

    /**
     * Kind 4 for areCompatible and retainSlots: the content factory and the per-type counting map.
     */
    constructor(contentFactory: androidx.compose.foundation.lazy.layout.j0_2) {
        kind = 4
        primary = contentFactory
        extra = ObjectIntMap()
    }

    /**
     * Kind 6 starts with two empty MultiMaps, kind 10 with an empty key map and the initial b_2.b
     * snapshot that replaceSnapshot later swaps, and kind 21 with the default clock and an empty
     * record map for request cancellation; any other kind shares one empty list in both slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = MultiMap()
                extra = MultiMap()
            }
            10 -> {
                primary = HashMap<Any?, Any?>()
                extra = androidx.media3.exoplayer.b_2.b
            }
            21 -> {
                primary = MonotonicClock.DEFAULT
                extra = ConcurrentHashMap<String, CancellationRecord>()
            }
            else -> {
                primary = Collections.EMPTY_LIST
                extra = primary
            }
        }
    }

    /**
     * Kind 27: toString returns this name, and extra starts as an empty list.
     */
    constructor(name: String) {
        kind = 27
        primary = name
        extra = ArrayList<Any?>(0)
        for (extension in ExtensionLoader.load()) {
        }
    }

    /**
     * Kind 0 for consume: the extractor whose payload readers receive new entries, and a 4-byte
     * scratch buffer sized for one table entry.
     */
    constructor(extractor: TransportStreamExtractor) {
        kind = 0
        extra = extractor
        primary = androidx.media3.common.util.z_2(ByteArray(4), 4)
    }

    /**
     * Same dispatch pattern as appendEntry but with JournalAppendBlock, whose arguments come in a
     * different order.
     */
    override suspend fun writeEntry(
        sequence: Int,
        workspaceId: String,
        taskId: String,
        runId: String,
        body: String,
    ): Any? {
        val store = primary as JournalStore
        val block = JournalAppendBlock(sequence, store, runId, workspaceId, taskId, body)
        return withContext(store.dispatcher, DispatchedBlock(0, block))
    }

    /** Re-entry of loadRun from its resumption frame (app.agent2.LoadRunContinuation);
     * the first commit holds only that frame, not loadRun's body, so no call ever starts it. */
    fun loadRun(runId: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("loadRun was resumed without having been started")

    /** Re-entry of loadTask from its resumption frame (app.agent2.LoadTaskContinuation);
     * the first commit holds only that frame, not loadTask's body, so no call ever starts it. */
    fun loadTask(taskId: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("loadTask was resumed without having been started")

    /** Re-entry of resume from its resumption frame (app.agent2.ResumeContinuation);
     * the first commit holds only that frame, not resume's body, so no call ever starts it. */
    fun resume(first: Any?, second: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("resume was resumed without having been started")

    /** Re-entry of processStep from its resumption frame (app.agent2.RunFlowContinuation);
     * the first commit holds only that frame, not processStep's body, so no call ever starts it. */
    fun processStep(step: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("processStep was resumed without having been started")

    /**
     * Static helpers that take the holder explicitly; all but filterByKeys read or replace its
     * slots.
     */
    companion object {
        // Creates the partial wake lock on first demand and then acquires or releases it, all
        // while holding the holder's monitor, so concurrent calls cannot create two locks. Without
        // WAKE_LOCK permission or a PowerManager it logs and returns with no lock. A call with
        // wantLock true but allowed false releases the lock, and before any lock exists a call
        // that does not want one returns at once.
        @JvmStatic
        fun updateWakeLock(holder: DispatchHolder, wantLock: Boolean, allowed: Boolean) {
            synchronized(holder) {
                if (wantLock && holder.extra as PowerManager.WakeLock? == null) {
                    val context = holder.primary as Context
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
                        androidx.media3.common.util.a_2.u(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback",
                        )
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        androidx.media3.common.util.a_2.u(
                            "WakeLockManager",
                            "PowerManager is null, therefore not creating the WakeLock.",
                        )
                        return
                    }
                    val lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
                    holder.extra = lock
                    // With reference counting off, repeated acquire calls do not stack, so a
                    // single release drops the lock.
                    lock.setReferenceCounted(false)
                }
                val lock = holder.extra as PowerManager.WakeLock? ?: return
                if (wantLock && allowed) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }

        // Installs the new snapshot in extra only after checking, for every key list stored in
        // primary's map, that the new and current snapshots agree on those keys; a disagreement
        // throws and keeps the current snapshot. The map is copied before iterating, so changes to
        // it during the loop do not disturb the walk.
        @JvmStatic
        fun replaceSnapshot(holder: DispatchHolder, snapshot: androidx.media3.exoplayer.b_2) {
            for ((key, value) in HashMap(holder.primary as HashMap<*, *>)) {
                if (key != null) {
                    throw ClassCastException()
                }
                val keys = value as List<*>
                if (filterByKeys(snapshot, keys) != filterByKeys(holder.extra as androidx.media3.exoplayer.b_2, keys)) {
                    throw NullPointerException()
                }
            }
            holder.extra = snapshot
        }

        // Appends an artifact.committed event to the run of the given invocation and then advances
        // the run's last event sequence and version. Missing invocation or run rows are storage
        // corruption. With lastEventSequence 41 and version 7, the event gets sequence 42 and the
        // run must move from version 7 to 8; if the stored version changed meanwhile, the update
        // count is not 1 and IllegalStateException is thrown after the event insert.
        @JvmStatic
        suspend fun commitArtifact(holder: DispatchHolder, invocationId: String, commit: ArtifactCommit) {
            val store = holder.primary as AgentStore
            val runs = store.runDao
            val invocation = store.invocationDao.findById(invocationId) as InvocationRow?
                ?: throw StorageException("STORAGE_CORRUPTION", "invocation disappeared")
            val run = runs.findById(invocation.runId) as RunRow?
                ?: throw StorageException("STORAGE_CORRUPTION", "run disappeared")
            val sequence = run.lastEventSequence + 1L
            val events = store.eventDao
            val eventId = commit.eventId
            val runId = run.id
            val committedAt = commit.committedAt
            val summary = commit.summary
            AgentValidation.requireValidId(eventId, "eventId")
            AgentValidation.requireValidId(runId, "runId")
            // A stored lastEventSequence below 0 fails here, and so does one at Long.MAX_VALUE,
            // which wraps to a negative sequence when incremented.
            if (sequence <= 0L) {
                throw IllegalArgumentException("event sequence must be positive")
            }
            AgentValidation.requireType("artifact.committed", "event type")
            // The summary is limited by its UTF-8 byte count, not its character count, so 2000
            // characters of a three-byte script, 6000 bytes, are rejected.
            if (summary != null) {
                val bytes = summary.toByteArray(Charsets.UTF_8)
                if (bytes.size > 4096) {
                    throw IllegalArgumentException("event summary exceeds 4 KiB")
                }
            }
            val rows = listOf(
                EventRow(1, 1, sequence, committedAt, eventId, runId, "artifact.committed", null, null, null, summary),
            )
            DbCalls.performSuspending(events.db, false, true, StoreCalls(19, events, rows))
            val version = run.version
            // Compare-and-set on the run version so concurrent writers cannot both advance it.
            val updated = DbCalls.performSuspending(
                runs.db, false, true, RunSequenceUpdate(sequence, version + 1L, committedAt, run.id, version),
            )
            if ((updated as Number).toInt() != 1) {
                throw IllegalStateException("run sequence CAS failed while committing artifact")
            }
        }

        /**
         * Keeps only the entries of [snapshot] whose keys are contained in [keys].
         */
        @JvmStatic
        fun filterByKeys(snapshot: androidx.media3.exoplayer.b_2, keys: List<*>): androidx.media3.exoplayer.b_2 {
            // Works on a copy of the snapshot's map, so the snapshot passed in is unchanged; with
            // entries A, B, C and keys [A, C] the result holds A and C, and keys absent from the
            // snapshot add nothing.
            val source = snapshot.a as Map<*, *>
            val overrides = HashMap(source)
            val retained = HashSet(keys)
            for (key in source.keys) {
                if (!retained.contains(key)) {
                    overrides.remove(key)
                }
            }
            return androidx.media3.exoplayer.b_2(overrides)
        }
    }
}
