/*
 * Packs a receiver, a value and a case number into one suspend function, so one class can stand in
 * for many suspending operations that callers later invoke with no arguments. When invoked, the
 * case number picks a branch that casts receiver and value to the types it expects and runs it.
 * The branches cover approval, command and outbox storage, memory and model-import work,
 * runtime-identity and measurement writes, wrappers around database and scope blocks, toolbar and
 * UI state, generation handlers, and run deletion or cancellation. Each instance keeps only its
 * three fields, and every branch reads them fresh on each call. A receiver or value of the wrong
 * type for its case fails with a ClassCastException only when invoked, because construction does
 * no casting.
 */
package workflow

import android.content.Context
import android.os.Looper
import android.view.ActionMode

import androidx.compose.runtime.MutableState

import agent.Accepted as AgentCommandAccepted
import agent.Rejected as AgentCommandRejected
import agent.ErrorCategory as AgentErrorCategory
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentTask
import agent.AgentValidation
import agent.ApprovalState
import agent.CancelAgentRun
import agent.Approval as ToolApproval

import agent.approval.AgentSecurityError
import agent.approval.Inserted as ApprovalCreated
import agent.approval.RejectedOutcome
import agent.approval.AlreadyPending as ApprovalReused
import agent.runtime.WorkflowInvocationProposalRequest as PendingToolCall

import app.agent4.AgentWorkspaceViewModel2
import app.agent4.AgentDeleteConfirmationUi
import app.agent2.RuntimeService

import com.ralbetro.mca.AssistantMemoryTurnEntity
import com.ralbetro.mca.CacheOps
import com.ralbetro.mca.CandidateMeasurementEntity
import com.ralbetro.mca.ManagedModelImportWorker
import com.ralbetro.mca.McaChatCoordinator
import com.ralbetro.mca.MemoryRecord
import com.ralbetro.mca.MemoryStore
import com.ralbetro.mca.ModelFileUpdate
import com.ralbetro.mca.ModelNotifier
import com.ralbetro.mca.ModelRuntimeProfileRepository
import com.ralbetro.mca.ModelSource
import com.ralbetro.mca.RuntimeIdentityEntity
import com.ralbetro.mca.RuntimeUpdate
import com.ralbetro.mca.ScopedRequest
import com.ralbetro.mca.SensitiveDataSanitizer
import com.ralbetro.mca.SupportUtils
import com.ralbetro.mca.TuningJobs
import com.ralbetro.mca.WebSearchConfig

import agent.dispatch.ToolDispatcher

import generation.GenerationBridge
import com.ralbetro.mca.ImageGenerationRequest
import app.localapi.VideoGenerationRequest

import jobs.JobRunner
import jobspecs.JobSpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.inference.ModelUtils

import app.importer.ActionFunction as EntityWriteAction
import app.importer.AgentStoreCallback as IdBoundQuery

import records.AppliedCommand
import agent.dispatch.OutboxEntry
import app.agent2.id


import holders.ValueHolder as SearchRequest

import com.ralbetro.mca.verifyRuntimeIdentity
import app.agent2.AgentApprovalEntity as ApprovalEntity
import app.agent2.findOne
import mapping.toApprovalState
import storage.ArtifactDao
import app.agent2.ChatStoreOperation as IdBoundStatement
import app.agent2.JournalDaos
import app.agent2.StoreQuery as RetentionStatement
import app.agent2.RunLookupDao as TrackedItemDao
import app.agent2.OutboxStore as TrackedItemRepository
import e6.q
import app.agent2.WorkflowCoroutine

import workflow.AgentComponents

import workflow.TaskCoordinator
import agent.workspace.AgentFileCleanupRetryRecord as TaskEvent
import workspace.CleanupRetryStore as TaskExecutor

/**
 * One suspendable unit of work; [caseIndex] selects which operation runs on [receiver] and [value].
 */
class MultiStepContinuation(val receiver: Any?, val value: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Stores the database as receiver and the block as value, so case 17 finds them in that order.
     */
    constructor(block: suspend () -> Any?, database: e6.u_2) : this(database, block, 17)

    /**
     * Stores the block as receiver and the scope as value for case 10, which calls the block with
     * the scope and drops its result.
     */
    constructor(block: suspend (CoroutineScope) -> Any?, scope: CoroutineScope) : this(block, scope, 10)

    /** The Java callers' form (ModelFileUpdate, MainViewModelActionReference, AgentActionAdapter): the frame slot is null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(receiver: Any?, value: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(receiver, value, caseIndex)

    /**
     * Returns the branch's own result, which is Unit for every branch that only has side effects.
     * Some branches also use early returns, so the value is not always the last expression.
     */
    override suspend fun invoke(): Any? {
        // Any caseIndex outside 0 to 28, including a negative one, falls through to the
        // cancellation branch at the end.
        return when (caseIndex) {
            // Records an approval for one tool invocation, keyed by invocationId, so that each
            // invocation has at most one stored approval.
            0 -> {
                val repository = receiver as JournalDaos
                val approvals = repository.approval
                val approval = value as ToolApproval
                val invocationId = approval.invocationId
                // Looks up any approval already stored for this invocationId before anything is
                // written.
                val existing = ModelUtils.runOnDatabase(
                    approvals.database, true, false, IdBoundQuery(invocationId, 8),
                ) as ApprovalEntity?
                if (existing != null) {
                    // Rebuilds a domain Approval from the stored row so that it can be compared
                    // field by field and returned as is when reused.
                    val stored = ToolApproval(
                        existing.approvalId,
                        existing.invocationId,
                        existing.principal,
                        existing.argumentsHash,
                        existing.toolSchemaHash,
                        existing.resourceFingerprint,
                        existing.policyVersion,
                        existing.runEpoch,
                        existing.expiresAt,
                        existing.status.toApprovalState(),
                        existing.createdAt,
                        existing.consumedAt,
                        existing.schemaVersion,
                    )
                    val argumentsHash = approval.argumentsHash
                    val toolSchemaHash = approval.toolSchemaHash
                    val resourceFingerprint = approval.resourceFingerprint
                    val runEpoch = approval.runEpoch
                    val policyVersion = approval.policyVersion
                    // These checks run only when a stored approval exists, and they throw
                    // IllegalArgumentException, not a RejectedOutcome, when a field of the
                    // incoming approval is blank or not positive.
                    require(!invocationId.isBlank()) { "invocationId must not be blank" }
                    require(!argumentsHash.isBlank()) { "argumentsHash must not be blank" }
                    require(!toolSchemaHash.isBlank()) { "toolSchemaHash must not be blank" }
                    require(!resourceFingerprint.isBlank()) { "resourceFingerprint must not be blank" }
                    require(runEpoch > 0L) { "runEpoch must be positive" }
                    require(policyVersion > 0L) { "policyVersion must be positive" }
                    // An existing approval is reused only when it was issued for exactly the same call.
                    if (stored.invocationId == invocationId &&
                        stored.argumentsHash == argumentsHash &&
                        stored.toolSchemaHash == toolSchemaHash &&
                        stored.resourceFingerprint == resourceFingerprint &&
                        stored.runEpoch == runEpoch &&
                        stored.policyVersion == policyVersion
                    ) {
                        return ApprovalReused(stored)
                    }
                    // Any difference in these six fields, for example a runEpoch of 3 against a
                    // stored 2, rejects the call instead of overwriting the stored approval.
                    return RejectedOutcome(
                        AgentSecurityError(
                            "INTERNAL_INVARIANT",
                            AgentErrorCategory.INTERNAL,
                            AgentRetryability.NEVER,
                            "The invocation already has a pending approval for different arguments.",
                        ),
                    )
                }
                // A new approval has to point at an invocation that exists, because the run id it
                // stores comes from that invocation.
                val invocation = repository.invocation.findOne(invocationId)
                    ?: return RejectedOutcome(
                        AgentSecurityError(
                            "INTERNAL_INVARIANT",
                            AgentErrorCategory.INTERNAL,
                            AgentRetryability.NEVER,
                            "Approval references a missing invocation.",
                        ),
                    )
                // A new row always starts as PENDING with empty consumption fields and a final
                // value of 1.
                val entity = ApprovalEntity(
                    approval.approvalId,
                    invocation.runId,
                    approval.invocationId,
                    approval.principal,
                    approval.argumentsHash,
                    approval.toolSchemaHash,
                    approval.resourceFingerprint,
                    approval.policyVersion,
                    approval.runEpoch,
                    approval.expiresAt,
                    ApprovalState.PENDING.name,
                    null,
                    approval.createdAt,
                    null,
                    approval.invocationId,
                    1,
                )
                approvals.saveCommandResult(entity)
                ApprovalCreated(approval)
            }
            // Invalidates a pending approval looked up by the string value; it returns false when
            // there is no row or the row is no longer pending.
            1 -> {
                val approvals = (receiver as JournalDaos).approval
                val entity = approvals.findCommandResult(value as String) ?: return false
                val status = entity.status.toApprovalState()
                // The stored row is validated before its status is checked, so a malformed row
                // throws even when it is not pending.
                AgentValidation.requireIdentifier(entity.approvalId, "approvalId")
                AgentValidation.requireIdentifier(entity.invocationId, "invocationId")
                AgentValidation.requireNotBlank(entity.principal, "principal")
                AgentValidation.requireNotBlank(entity.argumentsHash, "argumentsHash")
                if (entity.expiresAt < entity.createdAt) {
                    throw IllegalArgumentException("approval expiry must not precede creation")
                }
                if (status != ApprovalState.PENDING) {
                    return false
                }
                // Only the status changes to INVALIDATED; the row is saved again through the same
                // method that created it.
                approvals.saveCommandResult(ApprovalEntity.`copy$default`(entity, "INVALIDATED", null, 8192))
                true
            }
            // Looks up an applied command result by its id and maps it to AppliedCommand, or
            // returns null when there is none.
            2 -> {
                val repository = receiver as JournalDaos
                val dao = repository.command
                val entity = ModelUtils.runOnDatabase(
                    dao.database, true, false, IdBoundQuery(value as String, 18),
                ) as app.agent2.CommandResultEntity?
                if (entity != null) {
                    AppliedCommand(entity.commandId, entity.contentHash, entity.appliedRevision, entity.taskRevision, entity.runId, entity.createdAt)
                } else {
                    null
                }
            }
            // Adds an outbox entry only when its id is new; for a duplicate id it returns false
            // and writes nothing.
            3 -> {
                val item = value as OutboxEntry
                val repository = receiver as TrackedItemRepository
                val dao = repository.store as TrackedItemDao
                if (dao.findById(item.id) != null) {
                    return false
                }
                val entity = repository.toEntity(item)
                // The existence check and this write are separate database calls.
                ModelUtils.runOnDatabase(dao.database, false, true, EntityWriteAction(18, dao, entity))
                true
            }
            // Reads one outbox entry by id and maps it back to its domain form, or returns null.
            4 -> {
                val repository = receiver as TrackedItemRepository
                val dao = repository.store as TrackedItemDao
                val entity = dao.findById(value as String)
                if (entity != null) repository.toDomain(entity) else null
            }
            // Calls the block with the scope and returns Unit whatever the block returned; case 10
            // does the same.
            5 -> {
                (receiver as (suspend (CoroutineScope) -> Any?))(value as CoroutineScope)
                Unit
            }
            6 -> (receiver as MemoryStore).saveTurn(value as AssistantMemoryTurnEntity)
            7 -> {
                val store = receiver as MemoryStore
                // Copies the list first, so later changes to the caller's list do not affect what
                // the transaction writes.
                val entries = ArrayList(value as ArrayList<*>)
                ModelUtils.runInTransactionSuspend(
                    WorkflowCoroutine(store, entries, emptyList<Any?>(), null, 4),
                    store.database,
                )
                Unit
            }
            8 -> (receiver as MemoryStore).saveRecord(value as MemoryRecord)
            // Queues the import of a model source, then posts a notifier for that source through
            // the coordinator's prefs.
            9 -> {
                val source = value as ModelSource
                val coordinator = receiver as McaChatCoordinator
                ManagedModelImportWorker.enqueueImport(coordinator.application, source)
                coordinator.prefs.post(ModelNotifier(source, 13))
                Unit
            }
            10 -> {
                (receiver as (suspend (CoroutineScope) -> Any?))(value as CoroutineScope)
                Unit
            }
            // Builds a model source from the string value under the app's files directory, and
            // passes the string itself to the import as well.
            11 -> {
                val context: Context = (receiver as McaChatCoordinator).application
                val source = modelSourceIn(context.filesDir, value as String)
                ManagedModelImportWorker.enqueueImport(context, source, value)
                Unit
            }
            // Inserts a runtime identity, or refreshes one that is already stored, and refuses any
            // identity that belongs to a different installation.
            12 -> {
                val identity = value as RuntimeIdentityEntity
                val repository = receiver as ModelRuntimeProfileRepository
                val dao = repository.dao
                // The current installation id is derived from the identity's own updatedAt, and a
                // mismatch throws before the database is read.
                val installationId = CacheOps.currentInstallationId(repository, identity.updatedAt)
                if (identity.installationScopeId != installationId) {
                    throw IllegalArgumentException("Runtime identity belongs to another app installation.")
                }
                val existing = dao.loadJobById(identity.identityKey)
                // A new identity key is inserted with update mode 0, and nothing is compared.
                if (existing == null) {
                    ModelUtils.runOnDatabase(dao.database, false, true, RuntimeUpdate(dao, identity, 0))
                    return Unit
                }
                // Only the last-seen time may change on an existing identity.
                val updated = RuntimeIdentityEntity.`copy$default`(identity, existing.createdAt, 0L, 8192)
                if (RuntimeIdentityEntity.`copy$default`(existing, 0L, updated.updatedAt, 4096) != updated) {
                    throw IllegalArgumentException(
                        "Runtime identity is immutable; use a new identityKey after any fingerprint change.",
                    )
                }
                val updatedRows = ModelUtils.runOnDatabase(
                    dao.database, false, true, RuntimeUpdate(dao, updated, 1),
                ) as Number
                // The update has to touch exactly one row; a count of 0 means the row vanished
                // between the read and the write.
                if (updatedRows.toInt() != 1) {
                    throw IllegalStateException("Runtime identity update was lost.")
                }
                Unit
            }
            // Receiver and value are swapped compared with case 12: receiver is the identity key
            // and value is the repository.
            13 -> {
                val repository = value as ModelRuntimeProfileRepository
                val identityKey = receiver as String
                // A blank key throws IllegalArgumentException; a key with no stored identity
                // returns null before any verification.
                require(!identityKey.isBlank())
                val identity = repository.dao.loadJobById(identityKey) ?: return null
                // The identity is verified before its active tuning job is looked up.
                verifyRuntimeIdentity(repository, identity)
                TuningJobs.findActiveJob(repository, identityKey)
            }
            // Stores a candidate measurement with its metrics and failure code redacted, then
            // trims the profile's stored history.
            14 -> {
                val repository = value as ModelRuntimeProfileRepository
                val measurement = receiver as CandidateMeasurementEntity
                val measurementId = measurement.measurementId
                val profileId = measurement.profileId
                require(!measurementId.isBlank())
                // The measurement must belong to a profile the repository can find; otherwise
                // requireNotNull throws with this message.
                requireNotNull(repository.dao.observeJobs(profileId)) { "Measurement profile is missing." }
                val summary = SensitiveDataSanitizer.redact(measurement.metricsJson)
                // A null failure code stays null and is not passed to the redactor.
                val errorMessage = measurement.failureCode?.let { SensitiveDataSanitizer.redactDetail(it) }
                val sanitized = CandidateMeasurementEntity(
                    measurementId,
                    profileId,
                    measurement.jobId,
                    measurement.correctnessPassed,
                    measurement.safetyPassed,
                    measurement.effectiveSignatureMatched,
                    measurement.accepted,
                    summary,
                    errorMessage,
                    measurement.createdAt,
                )
                ModelUtils.runOnDatabase(
                    repository.dao.database, false, true, ModelFileUpdate(12, repository.dao, sanitized),
                )
                // Trim the profile's measurement history.
                val limit = 256.coerceIn(32, 2048)
                ModelUtils.runOnDatabase(
                    repository.dao.database, false, true, RetentionStatement(profileId, limit, 5),
                )
                Unit
            }
            // Runs the web search request on the IO dispatcher and returns its result to the
            // caller.
            15 -> withContext(
                Dispatchers.IO,
                dh.c0_2.block<Any?>(ScopedRequest(receiver as WebSearchConfig, value as SearchRequest, null, 2)) as suspend CoroutineScope.() -> Any?,
            )
            // Returns whatever the dispatcher returns for the pending tool call.
            16 -> (receiver as ToolDispatcher).dispatch(value as PendingToolCall)
            // Calls b before the block and f afterwards in every case, but calls p only when the
            // block returns normally, so a thrown exception skips p and then propagates after f.
            17 -> {
                val database = receiver as e6.u_2
                database.b()
                try {
                    val result = (value as (suspend () -> Any?))()
                    database.p()
                    result
                } finally {
                    database.f()
                }
            }
            // Runs the cleanup retry record on the executor's own dispatcher and drops its result.
            18 -> {
                val executor = (receiver as TaskCoordinator).executor as TaskExecutor
                withContext(executor.dispatcher, dh.c0_2.block<Any?>(ScopedRequest(executor, value as TaskEvent, null, 6)) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            // Hands the run to the runtime module's engine and returns the engine's result.
            19 -> {
                val components = (receiver as TaskCoordinator).components as AgentComponents
                (components.module as AgentRuntimeModule).engine.execute(value as AgentRun)
            }
            20 -> {
                // Removes everything stored for the run, dependent tables first.
                val runId = value as String
                // Each delete is a separate database call, so they run strictly in the order
                // written; the branch returns the result of the last call.
                val components = receiver as AgentComponents
                val database = components.database
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 9))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 14))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 4))
                ModelUtils.runOnDatabase(database, false, true, IdBoundStatement(runId, 2))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 20))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 21))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 24))
                ModelUtils.runOnDatabase(database, false, true, IdBoundStatement(runId, 10))
                ModelUtils.runOnDatabase(database, false, true, IdBoundQuery(runId, 28))
                ModelUtils.runOnDatabase(database, false, true, IdBoundStatement(runId, 5))
            }
            // Shows a floating action mode for the request, waits in signal.a.k(), then hides it,
            // switching to the view's looper thread whenever the call runs elsewhere.
            21 -> {
                val toolbar = receiver as h0.g
                val session = toolbar.e
                val view = toolbar.a
                val signal = h0.f_2()
                val request = value as j0.d_2
                var callback = h0.e_2(signal, h0.b_2(toolbar, request, 0), h0.b_2(toolbar, request, 1), view)
                val transform = toolbar.b
                // The optional transform may replace the callback; a null from it keeps the
                // original.
                if (transform != null) {
                    val replaced = transform(callback) as h0.e_2?
                    if (replaced != null) {
                        callback = replaced
                    }
                }
                // If the view has no handler, its looper is null, so the call posts from any
                // thread that has a looper and starts the mode directly from a thread without one.
                if (Looper.myLooper() != view.handler?.looper) {
                    // The runnable is cached in toolbar.i, so repeated calls post the same
                    // instance and the removeCallbacks call below can cancel it.
                    var showRunnable = toolbar.i
                    if (showRunnable == null) {
                        showRunnable = androidx.media3.exoplayer.y0_2(toolbar, callback, signal, 7)
                        toolbar.i = showRunnable
                    }
                    view.post(showRunnable)
                } else {
                    // When the view starts no action mode, the branch returns at once and the try
                    // and finally below never run.
                    val mode = view.startActionMode(h0.o_2(callback), ActionMode.TYPE_FLOATING) ?: return Unit
                    toolbar.h = mode
                }
                // The finally block runs whether the wait returns or throws, so the action mode is
                // always hidden and toolbar.h is cleared.
                try {
                    signal.a.k()
                } finally {
                    session.a()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // The hide runnable is cached in toolbar.j in the same way as the show
                        // runnable.
                        var hideRunnable = toolbar.j
                        if (hideRunnable == null) {
                            hideRunnable = a7.s_2(toolbar, 21)
                            toolbar.j = hideRunnable
                        }
                        view.post(hideRunnable)
                    } else {
                        toolbar.h?.finish()
                    }
                    // Removes a show runnable that may still be queued, so it cannot show the mode
                    // after it has been hidden.
                    val showRunnable = toolbar.i
                    if (showRunnable != null) {
                        view.removeCallbacks(showRunnable)
                    }
                    toolbar.h = null
                }
                Unit
            }
            // Exposes the request in the shared state only while request.b.k() runs; the finally
            // block resets it to null even if that call throws.
            22 -> {
                val request = value as j0.b_2
                @Suppress("UNCHECKED_CAST")
                val state = (receiver as j0.c_2).c as MutableState<j0.b_2?>
                try {
                    state.value = request
                    request.b.k()
                } finally {
                    state.value = null
                }
                Unit
            }
            // Returns whatever database.q returns for the wrapped block.
            23 -> {
                val database = receiver as e6.u_2
                database.q(false, j6.e_2(database, null, value as (suspend () -> Any?), 0))
            }
            // With no image handler registered, the call is skipped and the branch returns null.
            24 -> {
                val key = receiver as String
                val request = value as ImageGenerationRequest
                GenerationBridge.instance().imageHandler?.invoke(key, request)
            }
            // With no video handler registered, the call is skipped and the branch returns null.
            25 -> {
                val key = receiver as String
                val request = value as VideoGenerationRequest
                GenerationBridge.instance().videoHandler?.invoke(key, request)
            }
            26 -> (receiver as JobRunner).run(value as JobSpec)
            // Deletes the task named in the confirmation and returns Unit.
            27 -> {
                (receiver as RuntimeService).deleteTask((value as AgentDeleteConfirmationUi).taskId)
                Unit
            }
            // Syncs the task by id and epoch; the epoch is passed along with the id on each sync.
            28 -> {
                val task = value as AgentTask
                (receiver as AgentWorkspaceViewModel2).syncTask(task.id, task.epoch)
                Unit
            }
            else -> {
                // Cancels the run at its current revision as the current actor, and shows the
                // rejection error when the engine refuses the cancellation.
                val block = receiver as AgentWorkspaceViewModel2
                val engine = block.engine
                val run = value as AgentRun
                val outcome = engine.cancel(CancelAgentRun(AgentWorkspaceViewModel2.currentActor(), run.id, run.revision))
                // An accepted cancellation needs no further handling here, and the branch returns
                // Unit for either outcome.
                when (outcome) {
                    is AgentCommandAccepted -> Unit
                    is AgentCommandRejected -> block.showError(outcome.error)
                }
                Unit
            }
        }
    }
}
