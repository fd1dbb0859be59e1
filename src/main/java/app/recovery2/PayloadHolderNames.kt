package app.recovery2

import agent.AgentRequest
import workflow.TaskService
import workflow4.AgentWorkflowRecipe
import workflow4.EntryResult
import workflow4.PreflightResult
import workflow4.PreflightViolation
import workflow4.RecipeState
import workflow4.WorkflowRecipeRecord
import workflow4.WorkflowStore

/*
 * The names PayloadHolder.launchWorkflow reads, on the classes that hold them (the same mapping
 * app.importer.AgentSuspendTask's launch preview uses): a stored workflow is a WorkflowRecipeRecord
 * (status = state, definition = recipe), found by WorkflowStore.findRecipe; the definition is the
 * AgentWorkflowRecipe (name = title, tools = enabledToolKeys); binding is WorkflowPreflight.preflight
 * (errors = violations, prompt = the resolved goal); a task is created by TaskService.resolveStatus.
 */

internal fun WorkflowStore.find(workflowId: String): WorkflowRecipeRecord? = findRecipe(workflowId)

internal val WorkflowRecipeRecord.status: RecipeState get() = state

internal val WorkflowRecipeRecord.definition: AgentWorkflowRecipe get() = recipe

internal val AgentWorkflowRecipe.name: String get() = title

internal val AgentWorkflowRecipe.tools: List<String> get() = enabledToolKeys

@Suppress("UNCHECKED_CAST")
internal val PreflightResult.errors: List<PreflightViolation> get() = violations as List<PreflightViolation>

internal val PreflightResult.prompt: String get() = resolvedGoal

internal suspend fun TaskService.createTask(request: AgentRequest): EntryResult = resolveStatus(request)
