/*
 * Post-processes the tool catalog that the base resolver returns for a run and task. Only when the
 * run's task id equals the task's, networking is enabled and not forced offline, and the enabled
 * tool keys include the shell tool's name does it look further. In that case a catalog already
 * holding the shell tool is returned as is, and any other catalog is rebuilt as a static catalog
 * sorted with ToolOrdering. Every other case returns the base catalog unchanged.
 */
package workflow

import agent.AgentRun
import agent.AgentTask
import agent.ToolDescriptor
import agent.NetworkPolicy
import agent.runtime.ToolCatalog
import agent.runtime.Resumable
import app.runtime3.StaticToolCatalog
import com.ralbetro.mca.AssetRedirectResolver
import app.callbacks.TernaryFunction
import keys.ScopedKey
import tools.ToolOrdering
import tools.shellToolDescriptor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CatalogResolver(
    val baseResolver: TernaryFunction,
    val shellResolver: AssetRedirectResolver,
) : Resumable {

    suspend fun resolveCatalog(run: AgentRun, task: AgentTask): ToolCatalog {
        val catalog = baseResolver.resolveCatalog(run, task)
        if (run.taskId == task.taskId) {
            val policy = run.policy
            if (policy.networkPolicy == NetworkPolicy.NETWORK_ENABLED && !policy.offlineForced) {
                val allowedTools = policy.enabledToolKeys
                // A null key list means no restriction list exists, and the base catalog is kept.
                if (allowedTools != null) {
                    val shell = shellToolDescriptor
                    if (allowedTools.contains(shell.name)) {
                        if (catalog.findTask(shell.name) != null) {
                            return catalog
                        }
                        // Rebuild the catalog from the base descriptors in a stable order.
                        val tools = (catalog.listTasks() as List<ToolDescriptor>).map { descriptor ->
                            requireNotNull(catalog.findTask(descriptor.toolKey)) {
                                "the base catalog is inconsistent for ${descriptor.toolKey}"
                            }
                        }
                        // The sort key is scoped to the task id with scope 1, and the shell
                        // resolver is handed to the comparator.
                        return StaticToolCatalog(tools.sortedWith(ToolOrdering(shellResolver, ScopedKey(task.taskId, 1))))
                    }
                }
            }
        }
        return catalog
    }
}

/** The base resolver is a (run, task) -> ToolCatalog function. */
private suspend fun TernaryFunction.resolveCatalog(run: AgentRun, task: AgentTask): ToolCatalog =
    suspendCoroutineUninterceptedOrReturn { c -> apply(run, task, sd.d_2.of(c)) }
