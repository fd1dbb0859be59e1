/*
 * WorkflowRunAction's names for the registry it runs in (Java WorkflowRegistry builds it with itself
 * as the store): the entry point that runs commands is the registry's processRunner slot
 * (workflow4.WorkflowEntryPoint, the shrinker's r_2), the recipe store is its WorkflowStore, a
 * rejection is the registry's rejected-receipt builder (WorkflowRegistry.createRecipe), and the
 * chat's loaded model is read from the registry's supplier slot (policy). Worked out from
 * WorkflowRunAction, WorkflowRegistry, WorkflowEntryPoint and WorkflowRunPort.unavailableRun.
 */
package app.importer

import agent.AgentModelBinding
import app.callbacks.ValueSupplier
import app.chat4.ServiceFactory
import workflow2.WorkflowRunReceipt
import workflow4.WorkflowEntryPoint
import workflow4.WorkflowEntryReceipt
import workflow4.WorkflowRecipeRecord
import workflow4.WorkflowStore

internal typealias WorkflowRepository = WorkflowRegistry

/** The workflow entry point, or null while none is wired in. */
internal val WorkflowRegistry.workflowRunner: WorkflowEntryPoint? get() = processRunner as? WorkflowEntryPoint

internal val WorkflowRegistry.recipeStore: WorkflowStore get() = store

/** The newest version of a recipe, or null. */
internal fun WorkflowStore.load(recipeId: String): WorkflowRecipeRecord? = findRecipe(recipeId)

/** A rejected manual-run receipt carrying the code and message (version raised to at least 1). */
internal fun WorkflowRegistry.reject(recipeId: String, version: Long, code: String, message: String): WorkflowRunReceipt =
    WorkflowRegistry.createRecipe(this, recipeId, version, code, message)

/** The host of the model loaded in chat: the registry's supplier slot. */
internal val WorkflowRegistry.modelHost: ServiceFactory? get() = policy

/** The model the host has loaded now, or null when what it supplies is no model binding. */
internal val ServiceFactory.loadedModel: ValueSupplier<AgentModelBinding?>
    get() = ValueSupplier.of { get() as? AgentModelBinding }

/** The receipt's error code under the manual run's name. */
internal val WorkflowEntryReceipt.safeCode: String? get() = errorCode
