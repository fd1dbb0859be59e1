/*
 * Maps an AgentDecisionItem to the two-line AgentDecisionRowPresentation. The first line is built
 * from timeText and title, and detail passes through unchanged.
 */
package app.agent3;

public final class AgentDecisionRowMapper extends ee.j_2 implements app.callbacks.UnaryFunction {
    /**
     * The single shared instance, registered with the superclass as a one-argument function owned
     * by CheckSpec under the agentDecisionRowPresentation name and signature.
     */
    public static final AgentDecisionRowMapper ROW_MAPPER = new AgentDecisionRowMapper(1, CheckSpec.class, "agentDecisionRowPresentation", "agentDecisionRowPresentation(Lcom/ralbetro/feature/agent/AgentDecisionItem;)Lcom/ralbetro/feature/agent/AgentDecisionRowPresentation;", 1);

    public AgentDecisionRowMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object obj) {
        AgentDecisionItem agentDecisionItem = (AgentDecisionItem) obj;
        ee.l_2.i("p0", agentDecisionItem);
        // The first line comes from s.z_2.C given timeText, the " · " separator and title, in that
        // order.
        return new AgentDecisionRowPresentation(s.z_2.C(agentDecisionItem.timeText, " · ", agentDecisionItem.title), agentDecisionItem.detail);
    }
}
