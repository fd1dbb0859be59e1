/*
 * The agent's MCP run coordinator (ServiceFactory variant 16): workflow.McpRunCoordinator's MCP constructor over the
 * container's server store (variant 14) and the journal's egress grants (variant 12's AgentComponents), its base
 * catalog workflow.CatalogResolver (ChatFunctionAdapter kind 18) over the agent's tools: the enabled, verified
 * tool packages' executors (loadEnabledPackageExecutors) and the shell order of AssetRedirectResolver; its run
 * preparation the egress grants of the authorized servers (app.dispatch.ToolHelper, McpRunPreparation.kt).
 */
package app.chat4

import agent.runtime.ToolCatalog
import app.callbacks.TernaryFunction
import app.dispatch.ToolHelper
import app.runtime3.StaticToolCatalog
import com.ralbetro.mca.AssetRedirectResolver
import com.ralbetro.mca.ChatFunctionAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import mcp.McpServerStore
import nd.LazyHolder
import workflow.AgentComponents
import workflow.CatalogResolver
import workflow.McpRunCoordinator

internal fun AgentStartup.createMcpRunCoordinator(): McpRunCoordinator {
    val packageCatalog = TernaryFunction { _, _, c ->
        val load: suspend () -> ToolCatalog = { StaticToolCatalog(loadEnabledPackageExecutors()) }
        @Suppress("UNCHECKED_CAST")
        load.startCoroutineUninterceptedOrReturn(c as Continuation<ToolCatalog>)
    }
    val resolver = CatalogResolver(packageCatalog, AssetRedirectResolver())
    val servers = (mcpServerStore as LazyHolder<*>).value as McpServerStore
    val grants = ((agentModulesProvider as LazyHolder<*>).value as AgentComponents).egressGrants
    return McpRunCoordinator(
        ChatFunctionAdapter(3, resolver, CatalogResolver::class.java, "resolveCatalog",
            "resolveCatalog(Lagent/AgentRun;Lagent/AgentTask;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 18),
        servers,
        grants,
        // The run's preparation: the egress grants of the servers authorized for Agent network tasks.
        ToolHelper(servers, grants),
        // The credential lookup over the MCP access tokens McpServerManager keeps (its secret store).
        app.agent.admin.DispatchWrapper(app.prefs.PreferenceStore(application as com.ralbetro.mca.McaApplication, 6), 0),
    )
}
