/*
 * A one-argument callback that takes a switch's new Boolean and forwards it, with the item's
 * serverId, to one of two workspace actions: onSetMcpEnabled for variant 0 and
 * onSetMcpAgentNetworkAllowed for any other variant.
 */
package app.agent.ui2;

import app.agent4.AgentMcpUiItem;
import app.agent4.AgentWorkspaceActions;

public final class ToggleCallback implements app.callbacks.UnaryFunction {
    public final int variant;
    public final AgentWorkspaceActions actions;
    public final AgentMcpUiItem item;

    public ToggleCallback(AgentWorkspaceActions agentWorkspaceActions, AgentMcpUiItem agentMcpUiItem, int i) {
        this.variant = i;
        this.actions = agentWorkspaceActions;
        this.item = agentMcpUiItem;
    }

    @Override
    public final Object c(Object value) {
        // The value must be a non-null Boolean, or unboxing throws; it is boxed again before being
        // forwarded.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (this.variant) {
            case 0:
                this.actions.onSetMcpEnabled.invoke(this.item.serverId, Boolean.valueOf(booleanValue));
                return nd.a0_2.a;
            default:
                this.actions.onSetMcpAgentNetworkAllowed.invoke(this.item.serverId, Boolean.valueOf(booleanValue));
                return nd.a0_2.a;
        }
    }
}
