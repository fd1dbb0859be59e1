package home

import agent.AgentApprovalListUi
import app.agent.ui2.AgentScreens
import app.agent4.AgentPackageOperationUi

/**
 * The agent detail's approval and package-operation sections under the names app.ui.ContentLambda2
 * (kinds 15 and 18) calls, handing on to the AgentScreens composables that draw the same things
 * (AgentHomeComponents.WorkspaceBanners draws the package status through AgentScreens.packageProgress).
 */
object FileEntry {
    /** Each approval as AgentScreens' decision card; a decision goes to [onDecision]. */
    @JvmStatic
    fun approvalSection(approvals: AgentApprovalListUi, onDecision: Any?, composer: Any?, changed: Int) {
        for (approval in approvals.approvals) {
            AgentScreens.DecisionDialog(approval, false, null, onDecision, null, composer, 0)
        }
    }

    /** The package operation's status card; its close button calls [onDismiss]. */
    @JvmStatic
    fun packageOperationSection(operation: AgentPackageOperationUi, onDismiss: Any?, modifier: Any?, composer: Any?, changed: Int) {
        AgentScreens.packageProgress(operation, onDismiss, modifier, composer, changed)
    }
}
