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
