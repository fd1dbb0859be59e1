/*
 * A one-argument callback that takes a semantics scope and sets on it, through r2.y_2.d, a text
 * built around the MCP item's display name. For variant 0 the leading word depends on enabled; for
 * other variants it depends on allowAgentNetwork, and a fixed suffix follows the name.
 */
package app.agent.ui2;

import app.agent4.AgentMcpUiItem;

public final class ToggleSemantics implements app.callbacks.UnaryFunction {
    public final int variant;
    public final AgentMcpUiItem item;

    public ToggleSemantics(AgentMcpUiItem agentMcpUiItem, int i) {
        this.variant = i;
        this.item = agentMcpUiItem;
    }

    @Override
    public final Object c(Object value) {
        r2.a0_2 semanticsScope = (r2.a0_2) value;
        switch (this.variant) {
            case 0:
                ee.l_2.i("$this$semantics", semanticsScope);
                AgentMcpUiItem agentMcpUiItem = this.item;
                // The leading word follows the item's current value, so the text changes after
                // each toggle; enabled true and false give two different fixed words before the
                // name.
                r2.y_2.d(semanticsScope, (agentMcpUiItem.enabled ? "\u505c\u7528" : "\u542f\u7528") + " " + agentMcpUiItem.displayName);
                break;
            default:
                ee.l_2.i("$this$semantics", semanticsScope);
                AgentMcpUiItem agentMcpUiItem2 = this.item;
                r2.y_2.d(semanticsScope, (agentMcpUiItem2.allowAgentNetwork ? "\u5173\u95ed" : "\u5141\u8bb8") + " " + agentMcpUiItem2.displayName + " \u7684 Agent \u7f51\u7edc\u8bbf\u95ee");
                break;
        }
        return nd.a0_2.a;
    }
}
