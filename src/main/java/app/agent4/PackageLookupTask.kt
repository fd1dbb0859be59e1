package app.agent4

import app.agent.AgentTaskController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work AgentActionHandler launches for a ZIP document the user picked on the tool packages panel ([source]
 * is its reference), after it has flagged the panel state (the controller's cache): kind 1 previews the package
 * (AgentTaskController.loadToolPackagePreview). Kind 0 installs it as an executable package, as the first commit's
 * LookupTask variant 0 does (AgentTaskController.executeToolAction: the handler's queryPackage of the document).
 * [continuation] is the (null) slot the handler passes.
 */
class PackageLookupTask(
    private val controller: AgentTaskController,
    private val source: String,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> controller.executeToolAction(source)
            else -> controller.loadToolPackagePreview(source)
        }
    }
}
