package app.agent4

import app.agent.AgentTaskController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work AgentActionHandler launches for a ZIP document the user picked on the tool packages panel ([source]
 * is its reference), after it has flagged the panel state (the controller's cache): kind 1 previews the package
 * (AgentTaskController.loadToolPackagePreview). Kind 0 installs it as an executable package; neither the
 * controller nor its package backend has an install-from-document step in the tree (the backend installs only
 * packages it already knows, by id), so kind 0 ends the install and shows that it is not available.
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
            0 -> installUnavailable()
            else -> controller.loadToolPackagePreview(source)
        }
    }

    private fun installUnavailable() {
        val state = controller.cache as gh.c1_2
        val error = AgentToolPackageErrorUi(
            "TOOL_PACKAGE_EXECUTABLE_INSTALL_UNAVAILABLE",
            "Installing an executable package from a ZIP is not available in this build.",
        )
        while (true) {
            val current = state.value
            val uiState = current as AgentToolPackagesUiState
            // Mask 219 keeps every field of the executable part but installing (now false) and error.
            val executable = AgentExecutablePackagesUiState.`copy$default`(uiState.executable, false, null, error, null, null, 219)
            if (state.i(current, AgentToolPackagesUiState.copy(uiState, false, false, false, null, null, null, null, executable, 127))) {
                return
            }
        }
    }
}
