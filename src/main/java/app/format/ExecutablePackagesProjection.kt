package app.format

import app.agent4.AgentExecutablePackageItem
import app.agent4.AgentExecutablePackageUiItem
import app.agent4.AgentExecutablePackagesProjectionInput
import app.agent4.AgentExecutablePackagesUiState

/**
 * The executable-packages panel state for a loaded list (AgentTaskController.refreshExecutablePackages):
 * the input's packages as the panel's cards (AgentExecutablePackageUiItem: the state word the panel's
 * actions report, 已启用 / 已撤销 / 已停用, the tool count label, the problem code), flags, error and
 * notice; nothing installing, no busy package and no confirmation open.
 */
fun toExecutablePackagesUiState(input: AgentExecutablePackagesProjectionInput): AgentExecutablePackagesUiState =
    AgentExecutablePackagesUiState(
        input.packages.map { toUiItem(it as AgentExecutablePackageItem) },
        input.loading, false, null, input.supported, input.error, input.notice, null,
    )

private fun toUiItem(item: AgentExecutablePackageItem): AgentExecutablePackageUiItem =
    AgentExecutablePackageUiItem(
        item.packageId, item.displayName, item.version,
        if (item.enabled) "已启用" else if (item.revoked) "已撤销" else "已停用",
        item.problemCode, item.enabled, item.revoked, item.rollbackAvailable, item.contentVerified,
        labels.Comparisons.toolCountLabel(item.toolCount), false,
    )
