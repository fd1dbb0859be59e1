/*
 * The panel refresh jobs ActionReference launches under their own names: the MCP panel's (kind 0,
 * over the MCP holder) and the workflow list's (kind 25, over the workflow holder). Both are the
 * first commit's SyncTask over an AgentRuntimeHolder, whose refresh picks the work by the
 * holder's kind.
 */
package app.agent4

import app.agent.admin.AgentRuntimeHolder
import kotlin.coroutines.Continuation

class McpPanelJob(owner: AgentRuntimeHolder, completion: Continuation<*>?, variant: Int) : SyncTask(owner, completion, variant)

class WorkflowLoadTask(owner: AgentRuntimeHolder, completion: Continuation<*>?, variant: Int) : SyncTask(owner, completion, variant)
