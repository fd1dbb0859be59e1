package app.format

import app.agent4.AgentExecutablePackagesProjectionInput
import app.agent4.AgentExecutablePackagesUiState

/**
 * The executable-packages panel state for a loaded list (AgentTaskController.refreshExecutablePackages):
 * the input's packages, flags, error and notice; nothing installing, no busy package and no
 * confirmation open.
 */
fun toExecutablePackagesUiState(input: AgentExecutablePackagesProjectionInput): AgentExecutablePackagesUiState =
    AgentExecutablePackagesUiState(input.packages, input.loading, false, null, input.supported, input.error, input.notice, null)
