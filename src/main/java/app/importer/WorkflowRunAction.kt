/*
 * Runs one manual workflow command for a stored recipe and converts the runner's receipt into a
 * WorkflowRunReceipt. The checks run in order: a runner must exist, the recipe must load, be
 * ACTIVE and match the expected version, and a model must be loaded. The first check that fails
 * returns store.reject with its own code. After that a command id is drawn, a plan is built, and
 * the runner is called with the MANUAL trigger.
 */
package app.importer

import kotlin.coroutines.Continuation
import agent.AgentRunPolicy
import agent.AgentValidation
import kotlinx.coroutines.CoroutineScope
import workflow2.ReceiptStatus
import workflow2.RunTrigger
import workflow2.WorkflowRunReceipt
import workflow4.RunConfig as CommandTrigger
import workflow4.WorkflowEntryStatus as ManualCommandStatus
import workflow4.RecipeState
import workflow4.WorkflowAgentTaskPlan
import workflow4.WorkflowEntryReceipt
import kotlin.coroutines.cancellation.CancellationException

/** Runs one manual workflow attempt with the model loaded in chat; failures become rejected receipts. */
internal class WorkflowRunAction(
    private val store: WorkflowRepository,
    private val recipeId: String,
    private val recipeVersion: Long,
) : suspend (CoroutineScope) -> WorkflowRunReceipt {
    /** The form WorkflowRegistry runs it in: a completion (null) and the block's kind (0, the only one). */
    constructor(
        store: WorkflowRepository,
        recipeId: String,
        recipeVersion: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(store, recipeId, recipeVersion)

    override suspend fun invoke(scope: CoroutineScope): WorkflowRunReceipt {
        // With no runner, the recipe is never loaded.
        val runner = store.workflowRunner
            ?: return store.reject(recipeId, recipeVersion, "WORKFLOW_RUN_UNAVAILABLE", "工作流运行尚未接入。")
        val recipe = try {
            store.recipeStore.load(recipeId)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ordinary: Throwable) {
            // A load that throws counts as a run failure, while a load that returns null is
            // reported as not found.
            return store.reject(recipeId, recipeVersion, "WORKFLOW_RUN_FAILED", "工作流运行失败。")
        } ?: return store.reject(recipeId, recipeVersion, "WORKFLOW_RECIPE_NOT_FOUND", "找不到要运行的工作流。")
        val definition = recipe.recipe
        // Both conditions must hold: an ACTIVE recipe whose stored version is 4 still rejects a
        // request for version 3.
        if (recipe.state != RecipeState.ACTIVE || definition.version != recipeVersion) {
            return store.reject(recipeId, recipeVersion, "WORKFLOW_RECIPE_VERSION_CHANGED", "工作流版本已变化，请刷新后重试。")
        }
        // A missing modelHost, a missing loadedModel, or a null current model all give this same
        // rejection.
        val model = store.modelHost?.loadedModel?.current()
            ?: return store.reject(recipeId, recipeVersion, "WORKFLOW_MODEL_NOT_LOADED", "请先在聊天页加载一个本地模型。")
        val receipt = try {
            // A supplier value that is not a String throws ClassCastException here, which the
            // catch below turns into WORKFLOW_RUN_FAILED.
            val commandId = store.idSupplier.get() as String
            // toOutcome expects this "recipe-" prefix when it reads the definition id back.
            val definitionId = "recipe-$recipeId"
            val plan = WorkflowAgentTaskPlan(model, AgentRunPolicy(), definition.description)
            AgentValidation.requireId(commandId, "manual commandId")
            require(definitionId.isNotBlank()) { "manual definitionId must not be blank" }
            // recipeVersion already equals the stored definition version, so this only rejects a
            // stored version below 1, such as 0.
            require(recipeVersion >= 1L) { "manual version must be positive" }
            // Exceptions from the require checks and from the runner both land in the catch below.
            runner.runCommand(commandId, definitionId, recipeVersion, CommandTrigger.MANUAL, null, null, plan, null)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ordinary: Throwable) {
            return store.reject(recipeId, recipeVersion, "WORKFLOW_RUN_FAILED", "工作流运行失败。")
        }
        return receipt.toOutcome()
    }

    /**
     * Copies commandId, runId, safeCode and safeMessage from the receipt, and takes the version
     * from the receipt as well.
     */
    private fun WorkflowEntryReceipt.toOutcome(): WorkflowRunReceipt {
        // Keeps the "recipe-" definition id only when it carries a non-blank recipe id.
        val parsedRecipeId = definitionId.removePrefix("recipe-")
            .takeIf { definitionId.startsWith("recipe-") }
            ?.takeUnless { it.isBlank() }
        // "recipe-42" parses to "42" and is rebuilt as "recipe-42"; "recipe- " has a blank
        // remainder, so the received definitionId is used unchanged.
        val outcomeDefinitionId = parsedRecipeId?.let { "recipe-$it" } ?: definitionId
        // A completedAtMillis of 0 or less is raised to 1.
        return WorkflowRunReceipt(commandId, outcomeDefinitionId, recipeVersion, runId,
            when (status) {
                ManualCommandStatus.COMPLETED -> ReceiptStatus.COMPLETED
                ManualCommandStatus.FAILED -> ReceiptStatus.FAILED
                ManualCommandStatus.REJECTED -> ReceiptStatus.REJECTED
                // The when covers all four statuses; only WAITING_APPROVAL changes name, becoming
                // PAUSED.
                ManualCommandStatus.WAITING_APPROVAL -> ReceiptStatus.PAUSED
            }, safeCode, safeMessage, completedAtMillis.coerceAtLeast(1L))
    }
}
