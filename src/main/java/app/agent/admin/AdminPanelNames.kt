/*
 * The names AgentRuntimeHolder's three admin panels (MCP servers, memory spaces, workflow recipes;
 * kinds 17, 18 and 19) read the app.agent4 panel states, rows and port results by. The Java
 * classes behind them name the same fields differently (visible, busy, displayName, safeMessage ...);
 * each member here reads or copies the field it stands for. Worked out from AgentRuntimeHolder's
 * panel members, AgentMcpPanelController/AgentWorkspaceViewModel (which build the holders over
 * McpServerManager, MemoryAdminPort and the workflow port) and McpServerManager's results.
 */
package app.agent.admin

import agent.awaitJavaFrame
import app.agent4.AgentBusyState
import app.agent4.AgentMcpAddDraftUi
import app.agent4.AgentMcpAdminErrorUi
import app.agent4.AgentMcpRemoveConfirmationUi
import app.agent4.AgentMcpServerItem
import app.agent4.AgentMcpUiItem
import app.agent4.AgentMcpUiState
import app.agent4.AgentMemoryErrorUi
import app.agent4.AgentMemorySpaceItem
import app.agent4.AgentMemorySpaceUiItem
import app.agent4.AgentMemoryUiState
import app.agent4.AgentWorkflowDraftUi
import app.agent4.AgentWorkflowErrorUi
import app.agent4.AgentWorkflowRecipeItem
import app.agent4.AgentWorkflowRecipeUi
import app.agent4.AgentWorkflowRunPort
import app.agent4.AgentWorkflowsUiState
import app.agent4.CreatedItem
import app.agent4.DisabledItem
import app.agent4.EnabledState
import app.agent4.ItemAdded
import app.agent4.ListRejected
import app.agent4.RejectedList
import app.agent4.RejectedSpaceList
import app.agent4.RejectedResult
import app.agent4.Rejection
import app.agent4.RemovedServer
import app.agent4.SaveRecipeContinuation
import app.agent4.SessionStatus
import app.agent4.UpdatedAgentItem
import app.importer.McpServerManager

/** The ports answer with plain objects: one of the result classes below, told apart by type. */
internal typealias McpListResult = Any
internal typealias McpMutationResult = Any
internal typealias MemoryListResult = Any
internal typealias WorkflowListResult = Any
internal typealias WorkflowCreateResult = Any

// MCP panel (kind 17).

/** The panel has been opened (ensureLoaded ran); AgentMcpPanelController.close clears it. */
internal val AgentMcpUiState.initialized: Boolean get() = visible

internal val AgentMcpUiState.activeOperation: AgentBusyState? get() = busy

internal val AgentMcpUiState.draft: AgentMcpAddDraftUi? get() = addDraft

internal fun AgentMcpUiState.copy(
    initialized: Boolean = this.visible,
    loading: Boolean = this.loading,
    servers: List<AgentMcpUiItem> = this.servers,
    activeOperation: AgentBusyState? = this.busy,
    error: AgentMcpAdminErrorUi? = this.error,
    notice: String? = this.notice,
    draft: AgentMcpAddDraftUi? = this.addDraft,
    confirmation: AgentMcpRemoveConfirmationUi? = this.removeConfirmation,
): AgentMcpUiState = AgentMcpUiState(initialized, loading, servers, activeOperation, error, notice, draft, confirmation)

internal val AgentMcpUiItem.id: String get() = serverId

internal val AgentMcpUiItem.name: String get() = displayName

internal val AgentMcpUiItem.networkAllowed: Boolean get() = allowAgentNetwork

internal val AgentMcpServerItem.id: String get() = serverId

internal val AgentMcpServerItem.name: String get() = displayName

internal val AgentMcpAddDraftUi.name: String get() = displayName

internal val AgentMcpAddDraftUi.local: Boolean get() = allowLocal

/** The bearer token as typed; a draft without one reads as empty. */
internal val AgentMcpAddDraftUi.token: String get() = bearerToken ?: ""

internal fun AgentMcpAddDraftUi.copy(
    name: String = this.displayName,
    endpoint: String = this.endpoint,
    token: String? = this.bearerToken,
    local: Boolean = this.allowLocal,
    error: String? = this.validationMessage,
): AgentMcpAddDraftUi = AgentMcpAddDraftUi(name, endpoint, token, local, error)

internal val ListRejected.message: String get() = safeMessage

internal val Rejection.message: String get() = safeMessage

internal val RemovedServer.id: String get() = serverId

internal val RemovedServer.name: String get() = displayName

internal val ItemAdded.server: AgentMcpServerItem get() = item

internal val EnabledState.server: AgentMcpServerItem get() = item

internal val DisabledItem.server: AgentMcpServerItem get() = item

internal val UpdatedAgentItem.server: AgentMcpServerItem get() = item

/** McpServerManager's names for the toggle and the network permission. */
internal fun McpServerManager.setEnabled(serverId: String, enabled: Boolean): Any = setServerEnabled(serverId, enabled)

internal fun McpServerManager.setNetworkAllowed(serverId: String, allowed: Boolean): Any = getServer(serverId, allowed)

/** Builds the panel row of a server; the status label says whether it is enabled. */
internal object McpRowMapper {
    fun toRow(server: Any?): AgentMcpUiItem {
        val item = server as AgentMcpServerItem
        return AgentMcpUiItem(
            item.serverId,
            item.displayName,
            item.endpoint,
            if (item.enabled) "\u5df2\u542f\u7528" else "\u5df2\u505c\u7528",
            item.enabled,
            item.allowLocal,
            item.allowAgentNetwork,
        )
    }
}

// Memory panel (kind 18).

internal val AgentMemoryUiState.initialized: Boolean get() = visible

internal val AgentMemoryUiState.selectedId: String? get() = selectedSpaceId

internal fun AgentMemoryUiState.copy(
    initialized: Boolean = this.visible,
    loading: Boolean = this.loading,
    spaces: List<*> = this.spaces,
    selectedId: String? = this.selectedSpaceId,
    error: AgentMemoryErrorUi? = this.error,
    notice: String? = this.notice,
): AgentMemoryUiState = AgentMemoryUiState(initialized, loading, spaces, selectedId, error, notice)

internal val AgentMemorySpaceItem.id: String get() = spaceId

internal val AgentMemorySpaceItem.name: String get() = displayName

internal val AgentMemorySpaceItem.count: Int get() = itemCount

internal val AgentMemorySpaceUiItem.id: String get() = spaceId

internal val AgentMemorySpaceUiItem.name: String get() = displayName

internal val RejectedSpaceList.message: String get() = safeMessage

// Workflow panel (kind 19).

internal val AgentWorkflowsUiState.initialized: Boolean get() = visible

internal val AgentWorkflowsUiState.activeOperation: SessionStatus? get() = busy

internal val AgentWorkflowsUiState.draft: AgentWorkflowDraftUi? get() = createDraft

internal fun AgentWorkflowsUiState.copy(
    initialized: Boolean = this.visible,
    loading: Boolean = this.loading,
    recipes: List<AgentWorkflowRecipeUi> = this.recipes,
    activeOperation: SessionStatus? = this.busy,
    error: AgentWorkflowErrorUi? = this.error,
    notice: String? = this.notice,
    draft: AgentWorkflowDraftUi? = this.createDraft,
): AgentWorkflowsUiState = AgentWorkflowsUiState(initialized, loading, recipes, activeOperation, error, notice, draft)

internal val AgentWorkflowRecipeUi.id: String get() = recipeId

internal val CreatedItem.recipe: AgentWorkflowRecipeItem get() = item

internal val RejectedList.message: String get() = safeMessage

internal val RejectedResult.message: String get() = safeMessage

/** Suspending forms of the workflow port's list and save, whose Java members take the frame last. */
internal suspend fun AgentWorkflowRunPort.listRecipes(): Any = awaitJavaFrame { listRecipes(it) } as Any

internal suspend fun AgentWorkflowRunPort.createRecipe(name: String, goalTemplate: String): Any =
    awaitJavaFrame { saveRecipe(name, goalTemplate, SaveRecipeContinuation(this, it)) } as Any

/** Builds the list row of a recipe from the port's recipe item. */
internal object RecipeMapper {
    fun toRow(recipe: Any?): AgentWorkflowRecipeUi {
        val item = recipe as AgentWorkflowRecipeItem
        return AgentWorkflowRecipeUi(item.recipeId, item.name, item.goalTemplate, item.versionLabel, item.updatedLabel)
    }
}
