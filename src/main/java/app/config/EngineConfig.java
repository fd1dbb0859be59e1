package app.config;

/**
 * The agent run engine's configuration (workflow.AgentService builds it as EngineConfig(9), the
 * engine's first argument). kind records which form was built; no member of it is read in this tree.
 */
public final class EngineConfig {
    public final int kind;

    public EngineConfig(int kind) {
        this.kind = kind;
    }
}
