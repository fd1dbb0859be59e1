/*
 * The AgentWorkspaceViewModel2 members CommandContinuation's workspace blocks (kinds 4-6: answer a
 * question, create a task, resolve an approval) read, built from the state the view model holds:
 * mutableState is its ephemeral state, drafts are its SavedStateHandle draft keys, showFailure is
 * handleEvent, awaitTask waits on the selected task. Worked out from CommandContinuation.kt and the
 * view model itself.
 */
package app.agent4

import agent.AgentError
import agent.AgentTask
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Kotlin copy with the Java class's field names (it has only the static copy$default). */
internal fun AgentWorkspaceEphemeralState.copy(
    commandInFlight: AgentMode? = this.commandInFlight,
    notice: String? = this.notice,
    error: AgentWorkspaceErrorUi? = this.error,
    modelPickerOpen: Boolean = this.modelPickerOpen,
    dismissedApprovalId: String? = this.dismissedApprovalId,
    openArtifactId: String? = this.openArtifactId,
    expandedTimelineRows: Set<*> = this.expandedTimelineRows,
): AgentWorkspaceEphemeralState = AgentWorkspaceEphemeralState(
    commandInFlight, notice, error, modelPickerOpen, dismissedApprovalId, openArtifactId, expandedTimelineRows,
)

/** The view model's ephemeral state, as the command blocks update it. */
internal val AgentWorkspaceViewModel2.mutableState: MutableStateFlow<AgentWorkspaceEphemeralState>
    get() = ephemeralState

/** Writes a draft under its SavedStateHandle key (the keys the view model's draft flows read). */
internal class WorkspaceDrafts(private val handle: SavedStateHandle) {
    fun put(key: String, value: String) {
        handle[key] = value
    }
}

internal val AgentWorkspaceViewModel2.drafts: WorkspaceDrafts
    get() = WorkspaceDrafts(savedStateHandle)

/** A rejected command's error is surfaced as the view model surfaces any agent error. */
internal fun AgentWorkspaceViewModel2.showFailure(failure: AgentError) = handleEvent(failure)

/** Suspends until the selected task is [taskId] at [revision] or later. */
internal suspend fun AgentWorkspaceViewModel2.Companion.awaitTask(
    viewModel: AgentWorkspaceViewModel2,
    taskId: String,
    revision: Long,
): AgentTask = viewModel.selectedTask.first { task -> task != null && task.taskId == taskId && task.revision >= revision }!!
