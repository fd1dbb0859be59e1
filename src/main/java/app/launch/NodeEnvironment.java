package app.launch;

import java.util.LinkedHashMap;

/** The environment variables a dsh node host's process starts with, added over the app's own (AgentSuspendTask kind 7). */
public final class NodeEnvironment {
    public final LinkedHashMap variables;

    public NodeEnvironment(LinkedHashMap variables) {
        this.variables = variables;
    }
}
