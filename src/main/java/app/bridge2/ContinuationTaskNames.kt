package app.bridge2

import app.importer.ScheduleRepository
import app.agent4.AgentWorkflowScheduleUi
import workflow4.WorkflowSchedule
import workflow4.WorkflowStore
import workflow4.WorkflowWakeManager
import workflow4.snapshotList
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The short names ContinuationTask's variants read, on the classes that hold them. Variant 2 (the
 * schedule list of one recipe) is app.bridge2.SubmitAnswerTask under short names: the repository's
 * a_3 is its recipe store (b = findRecipe), its b the wake manager whose a_3 is the schedule store
 * (b0 = snapshotList), a schedule's a / b are its definitionId / version, and f is toDto.
 */

internal val ScheduleRepository.a_3: WorkflowStore get() = recipes

internal fun WorkflowStore.b(recipeId: String) = findRecipe(recipeId)

internal val ScheduleRepository.b: WorkflowWakeManager get() = store

internal val WorkflowWakeManager.a_3: SkillManager get() = store

internal fun SkillManager.b0(): List<WorkflowSchedule> = snapshotList()

internal val WorkflowSchedule.a: String get() = definitionId

internal val WorkflowSchedule.b: Long get() = version

internal fun ScheduleRepository.Companion.f(repo: ScheduleRepository, entry: WorkflowSchedule, label: String): AgentWorkflowScheduleUi =
    ScheduleRepository.toDto(repo, entry, label)

/* Variant 23 (the local API smoke test, com.ralbetro.mca.ScopedWorkCoroutine): its extra is the GenerationParams, whose a is the context length sent as n_ctx. */

internal val app.inference.GenerationParams.a: Int get() = contextLength

/* Variant 21 (ActionDispatcher2's local API run): payload is the app.inference.RuntimeManager, extra the LocalApiPreflightRequest whose d (fourth field) is its chat request. */

internal val app.localapi.LocalApiPreflightRequest.d: app.inference.ChatRequest get() = chatRequest

/*
 * Variant 29 (the managed model download's progress publication): the progress is com.ralbetro.mca.QnnDownloadState,
 * whose file / bytes / total / speed / remainingSeconds are fileName / downloadedBytes / totalBytes / bytesPerSecond /
 * etaSeconds (the other keys the variant writes carry the same names there).
 */

internal val com.ralbetro.mca.QnnDownloadState.file: String get() = fileName

internal val com.ralbetro.mca.QnnDownloadState.bytes: Long get() = downloadedBytes

internal val com.ralbetro.mca.QnnDownloadState.total: Long get() = totalBytes

internal val com.ralbetro.mca.QnnDownloadState.speed: Long get() = bytesPerSecond

internal val com.ralbetro.mca.QnnDownloadState.remainingSeconds: Long? get() = etaSeconds

/*
 * Variant 16 (app.importer.MaintenanceController.createKnowledgeBase stores the new base): what the variant
 * calls ProviderSettings / ProviderSettingsEntity are the KnowledgeBaseRecord / KnowledgeBaseEntity (the same
 * seven values in the same order: id, name, description, embeddingModelFingerprint, indexState name,
 * createdAt, updatedAt), so its baseUrl / model / kind / enabled are description / embeddingModelFingerprint /
 * indexState / createdAt. Variants 19 and 20 (LocalApiHandler): a TuningJob is the TuningJobEntity, id = jobId.
 */

internal val com.ralbetro.mca.KnowledgeBaseRecord.baseUrl: String get() = description

internal val com.ralbetro.mca.KnowledgeBaseRecord.model: String? get() = embeddingModelFingerprint

internal val com.ralbetro.mca.KnowledgeBaseRecord.kind: com.ralbetro.mca.KnowledgeBaseIndexState get() = indexState

internal val com.ralbetro.mca.KnowledgeBaseRecord.enabled: Long get() = createdAt

internal val com.ralbetro.mca.TuningJobEntity.id: String get() = jobId

/*
 * Variant 11 (an assistant memory turn): Exchange is com.ralbetro.mca.AssistantMemoryTurnRecord (createdAt, id,
 * assistantId, sessionId, userText, assistantText) and ExchangeEntity the AssistantMemoryTurnEntity (the
 * assistant_memory_turns row, isSummarized false): what the variant calls conversationId / modelId are the
 * record's assistantId / sessionId (same positions).
 */

internal val com.ralbetro.mca.AssistantMemoryTurnRecord.conversationId: String get() = assistantId

internal val com.ralbetro.mca.AssistantMemoryTurnRecord.modelId: String get() = sessionId

/** The local API server's start / stop under the names the stream self-test (variant 23) calls (j9.i1_2 = ImageStreamContext). */
internal fun app.localapi.ImageStreamContext.d() = start()

internal fun app.localapi.ImageStreamContext.c() = stop()

/*
 * Variant 11 (an assistant memory exchange stored): TextSealer is the field cipher of the sensitive text columns
 * (com.ralbetro.mca.FieldCipher, which RuntimeProfileService reads back); seal(key, text) is its encrypt.
 */

internal fun com.ralbetro.mca.FieldCipher.seal(keyId: String, value: String?): String? = encrypt(keyId, value)

/*
 * Variants 19 / 20 (com.ralbetro.mca.LocalApiHandler's tuning-job lookup and its rejected start): the runner is the
 * RuntimeGateway, whose jobs are its RuntimeProfileStore (TuningJobStore; updateStatus is its saveChatMessage, the
 * ApiConfig block that moves a job to a state with phase, failure code and summary). process(jobId) is the validated
 * job lookup TuningJobs.activate, which throws for an unknown job (the caller answers 404 for a failed lookup).
 */

internal val com.ralbetro.mca.RuntimeGateway.jobs: com.ralbetro.mca.RuntimeProfileStore get() = runtimeProfileStore

internal fun com.ralbetro.mca.RuntimeProfileStore.process(jobId: String, continuation: Any?): Any? =
    suspend { com.ralbetro.mca.TuningJobs.activate(this, jobId) }
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<com.ralbetro.mca.TuningJobEntity>)

/*
 * Variant 5 (DshBrowserService's release of its browser session, the body onRelease launches): the session's e is
 * DshBrowserController.closeSession (what recycle does), after which the service drops the session.
 */
internal fun app.browser.DshBrowserController.e(continuation: Any?): Any? =
    suspend { closeSession() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/*
 * Variants 11-13 / 16 (the chat database's writes): dao() is the chat DAO com.ralbetro.mca.MemoryStore (DaoFactory
 * type 0 over McaRoomDatabase_Impl), db its database; the blocks are workflow.MultiStepContinuation's kinds 6
 * (saveTurn of an AssistantMemoryTurnEntity) and 8 (saveRecord of a MemoryRecord), run by app.inference.l7_2.s0
 * (withTransaction).
 */
internal fun com.ralbetro.mca.McaRoomDatabase.dao(): com.ralbetro.mca.MemoryStore =
    (this as com.ralbetro.mca.McaRoomDatabase_Impl).dao(0) as com.ralbetro.mca.MemoryStore

internal val com.ralbetro.mca.MemoryStore.db: androidx.room.RoomDatabase get() = database

/*
 * Variants 27 / 28 (the screen-capture consent): the host's consent is the DSH host assembly's grant router
 * (workflow4.ValueHolder kind 5: s = its data, the CaptureConsentManager; X = its extra, the grant function). The
 * manager's c / d / e are its lock (mainWriter), its state flow (seen as gh.c1_2), its read-only status (seen as
 * gh.m0_2), and e(detail) its cancelAwaitingConsent. The consent state's a is its status.
 */
internal val app.chat4.DshHostAssembly.consent: workflow4.ValueHolder get() = grantRouter

internal val workflow4.ValueHolder.s: Any? get() = data

internal val workflow4.ValueHolder.X: Any? get() = extra

internal val app.importer.CaptureConsentManager.c: Any get() = mainWriter

internal val app.importer.CaptureConsentManager.d: gh.c1_2
    get() = gh.c1_2.of(state as kotlinx.coroutines.flow.MutableStateFlow<*>)

internal val app.importer.CaptureConsentManager.e: gh.m0_2<Any?>
    get() = gh.m0_2(state as kotlinx.coroutines.flow.StateFlow<*>)

internal fun app.importer.CaptureConsentManager.e(detail: String) = cancelAwaitingConsent(detail)

internal val app.console.ConsentState.a: app.console.WriteResult get() = status

/*
 * Variant 1 (a task package's delete, app.agent4.TaskPackageGateway.cancel): the gateway's agent startup, whose v is
 * the lazy AgentComponents; the components' a is the task workspace store, whose b is its cancel (stop a running
 * task, else delete it); a Deleted outcome's a is the task id, a rejection's a / b its code and safe message.
 */
internal val app.chat4.AgentStartup.v: Any? get() = agentModulesProvider

internal val workflow.AgentComponents.a: agent.workspace.TaskStore get() = workspace

internal fun agent.workspace.TaskStore.b(taskId: String, continuation: Any?): Any? =
    suspend { cancel(taskId) }
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<agent.workspace.CleanupEvent>)

internal val agent.workspace.Deleted.a: String get() = taskId

internal val agent.workspace.RejectedWithMessage.a get() = code

internal val agent.workspace.RejectedWithMessage.b: String get() = safeMessage

/*
 * Variants 12 / 16 (the chat database's bulk writes): insertAll stores memory rows (MemoryEntity, EntityInsertBinder
 * 24) in one transaction; the chat repository's database is its McaRoomDatabase.
 */
internal fun com.ralbetro.mca.MemoryStore.insertAll(entities: List<com.ralbetro.mca.MemoryEntity>, continuation: Any?): Any? =
    suspend {
        androidx.room.util.performSuspending(database, false, true, { connection: Any? ->
            for (entity in entities) app.agent2.EntityInsertBinder(24).insert(connection as n6.a_2, entity)
        })
    }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/*
 * Variant 18 (ActionDispatcher2's pending runtime-profile run): the runner is the controller's conversationRegistry,
 * the ServiceAction ServiceWiring builds over LocalAiRuntimeController.applyPendingRuntimeTransaction; the flags are
 * the tuning owner's (runtimeController.tuningOwner, as FlagSuspendActionTask's runtimeState), stopRequested its cancel
 * flag and active its running flag.
 */
internal val com.ralbetro.mca.LocalTuningController.runner: app.chat4.ServiceAction get() = conversationRegistry

internal val com.ralbetro.mca.LocalTuningController.flags: com.ralbetro.mca.RuntimeDependencies get() = runtimeController.tuningOwner

internal val com.ralbetro.mca.RuntimeDependencies.stopRequested: java.util.concurrent.atomic.AtomicBoolean get() = cancelled as java.util.concurrent.atomic.AtomicBoolean

internal val com.ralbetro.mca.RuntimeDependencies.active: java.util.concurrent.atomic.AtomicBoolean get() = getRunning()

/*
 * Variant 15 (the cloud API quick test, ViewModelActionDispatcher's testCloudApiConfig): the owner is the
 * view-model dispatcher (app.work.AgentQueries) the caller passes; its X is its slice store (ServiceWiring gives
 * it MainStore.select's UiStore over the cloud settings, as the dispatcher's Java reads it as its store), Y the
 * profile summary mapper and Z the API probe (com.ralbetro.mca.ApiProfileMapper / ApiProbe, which hold nothing).
 */
internal val app.work.AgentQueries.X: Any? get() = store

internal val app.work.AgentQueries.Y: Any get() = com.ralbetro.mca.ApiProfileMapper

internal val app.work.AgentQueries.Z: Any get() = com.ralbetro.mca.ApiProbe

/*
 * Variant 25 (the file library's clear, handed the library's files by app.bridge2.TaskCoroutine kind 12): the batch
 * context is the LocalImageModelSelector ChatControllerAction passes; its scope is its coroutine scope
 * (downloadClient, which the first-commit Java launches the clear on), context its application, settings its
 * settings store.
 */
internal val com.ralbetro.mca.LocalImageModelSelector.scope: kotlinx.coroutines.CoroutineScope get() = downloadClient

internal val com.ralbetro.mca.LocalImageModelSelector.context: android.content.Context get() = application

internal val com.ralbetro.mca.LocalImageModelSelector.settings: Any? get() = settingsStore
