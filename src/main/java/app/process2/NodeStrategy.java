package app.process2;

import java.util.List;

/**
 * The way a dsh node host starts node: its kind and the candidate paths it was resolved from. AgentSuspendTask kind 7
 * logs the kind and takes the last candidate, when it is an absolute path, as one of the host's module roots.
 */
public final class NodeStrategy {
    public final NodeStrategyKind kind;
    public final List candidates;

    public NodeStrategy(NodeStrategyKind kind, List candidates) {
        this.kind = kind;
        this.candidates = candidates;
    }

    @Override
    public String toString() {
        return "NodeStrategy(kind=" + this.kind + ", candidates=" + this.candidates + ")";
    }
}
