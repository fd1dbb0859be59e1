package agent

import app.agent4.AgentApprovalUi

/**
 * The approvals section's rows (worked out from app.ui.ContentLambda2 kind 15, which hands it with the
 * decision handler to home.FileEntry.approvalSection; nothing else in the tree names it).
 */
data class AgentApprovalListUi(val approvals: List<AgentApprovalUi>)
