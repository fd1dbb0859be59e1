package app.browser2;

/** The reply accumulator's "nothing emitted on this tick". */
public final class AgentRunOutcome implements DomTickResult {
    public static final AgentRunOutcome INSTANCE = new AgentRunOutcome();

    private AgentRunOutcome() {
    }

    @Override
    public String toString() {
        return "AgentRunOutcome";
    }
}
