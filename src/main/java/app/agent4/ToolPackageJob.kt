/*
 * The tool packages panel's load jobs as ActionReference's refresh (kind 11) launches them over the
 * panel's controller: kind 2 reloads the tool package list, kind 3 the executable packages (keeping
 * the messages a just-finished action left, as the controller's own refresh does).
 */
package app.agent4

import app.agent.AgentTaskController
import app.toolpackages.ToolPackagesController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToolPackageJob(
    private val controller: ToolPackagesController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val panel = controller as AgentTaskController
        when (kind) {
            2 -> panel.refreshToolPackages()
            else -> panel.refreshExecutablePackages(false)
        }
    }
}
