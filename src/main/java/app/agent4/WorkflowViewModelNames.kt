/*
 * The names WorkflowViewModel gives its ports, results and states, worked out from its callers:
 * AgentWorkspaceViewModel builds the launch view model over a RunEventStreamer (the "launch" port)
 * and the schedule one over a ToolGateway (the "schedule" port, ScheduleRepository: submitAnswer
 * lists a recipe's schedules, submitApproval deletes them, submitCommand saves one); the result
 * cases stand in the tree under their sealed types (AgentSignal for the list answer, AgentUiEvent
 * for the preview, AgentPackageState for delete/save, LaunchOutcome for the launch).
 */
package app.agent4

import agent.AgentModelBinding

/** The launch port: startStream launches a recipe, continueStream previews it. */
typealias WorkflowLaunch = RunEventStreamer

/** The schedule port. */
typealias WorkflowSchedule = ToolGateway

typealias PreviewResult = AgentUiEvent

typealias ScheduleResult = AgentPackageState

typealias ScheduleListLoaded = SchedulesLoaded

internal suspend fun RunEventStreamer.launch(
    recipeId: String,
    inputs: Map<*, *>,
    modelBinding: AgentModelBinding,
): LaunchOutcome = startStream(recipeId, inputs, modelBinding) as LaunchOutcome

internal suspend fun RunEventStreamer.preview(
    recipeId: String,
    inputs: Map<*, *>,
    modelBinding: AgentModelBinding,
): AgentUiEvent = continueStream(recipeId, inputs, modelBinding) as AgentUiEvent

internal suspend fun ToolGateway.listSchedules(recipeId: String): AgentSignal =
    submitAnswer(recipeId) as AgentSignal

internal suspend fun ToolGateway.deleteSchedule(recipeId: String): AgentPackageState =
    submitApproval(recipeId) as AgentPackageState

internal suspend fun ToolGateway.saveSchedule(command: AgentWorkflowScheduleCommandUi): AgentPackageState =
    submitCommand(command) as AgentPackageState

/** The launch state under the view model's names: launching = busy, message = notice. */
internal fun AgentWorkflowLaunchUiState.copy(
    launching: Boolean = busy,
    error: AgentWorkflowErrorUi? = this.error,
    message: String? = notice,
    launchedTaskId: String? = lastCreatedTaskId,
    preview: AgentWorkflowLaunchPreviewUi? = this.preview,
    previewLoading: Boolean = loadingPreview,
): AgentWorkflowLaunchUiState = AgentWorkflowLaunchUiState(
    selectedRecipeId, preview, inputValues, previewLoading, launching, error, message, launchedTaskId,
)

/** errorMessage is the draft's validation message. */
internal fun AgentWorkflowScheduleDraftUi.copy(errorMessage: String?): AgentWorkflowScheduleDraftUi =
    AgentWorkflowScheduleDraftUi(kind, everyMinutesText, timeText, weekdays, zoneId, enabled, errorMessage)
