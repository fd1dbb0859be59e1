package adb

/** The user's answer to a pending approval: the same answer agent approvals take. */
typealias ApprovalDecision = agent.ApprovalDecision
