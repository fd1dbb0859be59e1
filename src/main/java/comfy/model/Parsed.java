/*
 * Successful parse outcome that wraps the parsed graph and is the counterpart of Rejected;
 * equality and hashing defer to the graph.
 */
package comfy.model;

import abi.AbiSets;
import runtime.ObjectChecks;

public final class Parsed extends outcomes.ParseResult {
    public final ComfyApiGraph graph;

    public Parsed(ComfyApiGraph graph) {
        this.graph = graph;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parsed)) {
            return false;
        }
        return ObjectChecks.areEqual(this.graph, ((Parsed) obj).graph);
    }

    public final int hashCode() {
        // graph must be non-null for hashing, although equality tolerates a null graph.
        return this.graph.hashCode();
    }

    public final String toString() {
        return "Parsed(graph=" + this.graph + ")";
    }
}
