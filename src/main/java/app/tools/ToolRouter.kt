package app.tools

import agent.approval.ApprovalFactory

/**
 * The tool argument handlers by tool name (NativeSupport.buildToolHandlers builds it): handlers for
 * sets of exact names, and handlers for every name under a prefix ("mcp:").
 */
class ToolRouter(
    val exactToolHandlers: List<Pair<Set<String>, ApprovalFactory>>,
    val prefixHandlers: List<Pair<String, ApprovalFactory>>,
)
