package workflow

import agent.AgentRun
import agent.AgentTask
import agent.NetworkPolicy
import agent.runtime.ToolCatalog
import agent.runtime.Resumable
import app.runtime3.StaticToolCatalog
import com.ralbetro.mca.AssetRedirectResolver
import com.ralbetro.mca.ChatFunctionAdapter
import keys.ScopedKey
import tools.ToolOrdering
import tools.shellToolDescriptor

class CatalogResolver(
    val baseResolver: ChatFunctionAdapter,
    val shellResolver: AssetRedirectResolver,
) : Resumable {

    override suspend fun resolve(task: AgentTask, run: AgentRun): ToolCatalog {
        val catalog = baseResolver.resolveCatalog(task, run)
        // The shell check applies only when the task belongs to this run, networking is enabled,
        // the policy is unrestricted and allowedTools names the shell. A null allowedTools skips
        // it.
        if (task.runId == run.id) {
            val policy = task.policy
            if (policy.network == NetworkPolicy.NETWORK_ENABLED && !policy.restricted) {
                val allowedTools = policy.allowedTools
                if (allowedTools != null) {
                    val shell = shellToolDescriptor
                    if (allowedTools.contains(shell.name)) {
                        // A catalog that already holds the shell is returned untouched.
                        if (catalog.find(shell.name) != null) {
                            return catalog
                        }
                        // Rebuild the catalog from the base descriptors in a stable order.
                        val tools = catalog.descriptors().map { descriptor ->
                            requireNotNull(catalog.find(descriptor.name)) {
                                "the base catalog is inconsistent for ${descriptor.name}"
                            }
                        }
                        // The sort key is scoped to the task id. A descriptor the catalog cannot
                        // find aborts above with IllegalArgumentException.
                        return StaticToolCatalog(tools.sortedWith(ToolOrdering(shellResolver, ScopedKey(task.id, 1))))
                    }
                }
            }
        }
        return catalog
    }
}
