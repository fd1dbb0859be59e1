package app.mcp.config;

/**
 * The DSH home is prepared and ready: the one success of DshHomeSeeder.prepare (its Ready), the
 * other outcome being Failed. DshHomeInstaller installs the bundled skills only on this result and
 * compares by equals with INSTANCE.
 */
public final class AgentPolicy implements ServerStatus {
    public static final AgentPolicy INSTANCE = new AgentPolicy();

    private AgentPolicy() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
