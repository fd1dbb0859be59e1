package app.tools

import agent.ToolDescriptor
import agent.approval.ApprovalFactory
import agent.approval.PendingApproval
import agent.approval.WorkspaceTools

/**
 * The argument handler NativeSupport.buildToolHandlers routes workspace.write_text,
 * workspace.edit_text, http.get and terminal.exec to. The tree holds no argument rules for these
 * four tools, so each request is answered as agent.approval.WorkspaceTools answers a tool key it
 * does not handle (rejected, TOOL_NOT_FOUND).
 */
class WorkspaceToolHandler : ApprovalFactory {
    private val workspaceTools = WorkspaceTools()

    override fun create(toolDescriptor: ToolDescriptor, value: String): PendingApproval =
        workspaceTools.create(toolDescriptor, value)
}
