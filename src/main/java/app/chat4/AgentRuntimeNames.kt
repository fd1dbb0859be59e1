/*
 * The names the agent runtime's users give its members (ConnectionTask, RuntimeRegistry,
 * workflow.TaskRecoveryJob): the runtime is workflow.AgentService, its task runner the run owner
 * (agent.runtime.WorkflowEngine, the service's coordinator). A park wake is replayed through the
 * engine's recordApproval (run id, wake id), and a stop settlement is applied on the lane the caller
 * picked, its answer dropped (app.model.files.AppUtils2's applyStopSettlement; submitStopSettlement
 * is the same step on the CONTROL lane with failures swallowed). The installation store the
 * registry opens its runtime root for is the container's runtime-profile store (primaryCache): its
 * scope id is the runtime database's installation scope row (com.ralbetro.mca.currentInstallationId,
 * the id RuntimeManager's identities carry as installationScopeId).
 */
package app.chat4

import agent.runtime.AgentStopSettlementReceipt
import agent.runtime.PageResult
import agent.runtime.WorkflowEngine
import app.model.files.applyStopSettlement
import com.ralbetro.mca.RuntimeProfileStore
import com.ralbetro.mca.currentInstallationId
import workflow.AgentService

internal val AgentService.taskRunner: WorkflowEngine
    get() = coordinator

internal suspend fun WorkflowEngine.settleAndForget(receipt: AgentStopSettlementReceipt) {
    applyStopSettlement(receipt)
}

internal suspend fun WorkflowEngine.runTask(runId: String, wakeId: String): PageResult =
    recordApproval(runId, wakeId)

internal val AppContainer.installationStore: RuntimeProfileStore
    get() = primaryCache

internal fun RuntimeProfileStore.scopeId(): String = currentInstallationId(this, System.currentTimeMillis())

/**
 * The two local image lifecycle locks the hub hands to LocalImageServices (its
 * localImageLoraLifecycleLockRef / localImageTextualInversionLifecycleLockRef) and to
 * McpRunCoordinator's image form (localImageLoraLifecycleLock / localImageTextualInversionLifecycleLock),
 * in that order: the container's two monitors, made together for them.
 */
internal val AppContainer.imageLibraryState: Any
    get() = monitorA

internal val AppContainer.imageLibraryEvents: Any
    get() = monitorB

/** The view model's draft attachment holder (MainViewModel.draftAttachments): the hub's kind-11 holder over the store. */
fun AppComponentFactory.createAttachmentFlow(store: com.ralbetro.mca.MainStore): app.agent.admin.AgentRuntimeHolder =
    createModelTuning(store)

/**
 * The image library's mutation lock the hub gives the library repository, the library retry port
 * (MainViewModel.deleteImages locks it before deleting images) and the chat job runner: of the
 * container's two image mutexes, the one that is not the asset-write mutex (imageMutex =
 * primaryCacheMap); MainViewModel hands the same one to createChatOrchestrator as its
 * imageLibraryMutationMutex.
 */
internal val AppContainer.sessionMutex: mh.Mutex2
    get() = secondaryCacheMap

/*
 * The chat appearance coordinator MainViewModel builds (its imageQueue, which
 * ServiceWiring.createChatSessionCoordinator takes as appearanceCoordinator) over the appearance
 * slice (RunStateMapper 14 / SliceWriter 2 = ChatAppearanceFields): catalog is the
 * global chat appearance store (the PreferenceStore createInitialAppState takes as
 * globalChatAppearanceStore) and imageSettings the chat background image store.
 */
internal val AppContainer.catalog: app.prefs.PreferenceStore
    get() = preferenceStore

internal val AppContainer.imageSettings: com.ralbetro.mca.BackgroundImageStore
    get() = backgroundImageStore
