package toolcall;

import agent.ToolCommand;
import agent.ToolDescriptor;

/**
 * What an approval decision is asked about (AgentRuntimeHolder.prepareToolCall): the journaled
 * command, its tool's descriptor and the frozen scope (a toolcall.FrozenScope) it is bound to.
 */
public final class ApprovalInput {
    public final ToolCommand command;
    public final ToolDescriptor descriptor;
    public final Object scope;

    public ApprovalInput(ToolCommand command, ToolDescriptor descriptor, Object scope) {
        this.command = command;
        this.descriptor = descriptor;
        this.scope = scope;
    }
}
