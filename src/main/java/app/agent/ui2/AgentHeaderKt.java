package app.agent.ui2;

/**
 * The agent home header under the file-class name ComposableLambda (case 7) calls it by:
 * AgentHeaderKt.AgentHeader is AgentHomeComponents.AgentHeader, inherited.
 */
public final class AgentHeaderKt extends AgentHomeComponents {
    private AgentHeaderKt() {
    }
}
