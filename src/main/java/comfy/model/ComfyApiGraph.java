/*
 * Holds one parsed graph: the hash of its source, an optional file name, the node list and a
 * warnings list. It provides value-based equality, hashing and a readable text form. Parsed wraps
 * an instance of it as the successful outcome of parsing.
 */
package comfy.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import pointer.icon.StringBuilderUtils;
import runtime.ObjectChecks;
import util.HashUtils;

public final class ComfyApiGraph {
    public final String sourceSha256;
    public final String fileName;
    public final ArrayList nodes;
    public final List warnings;

    public ComfyApiGraph(String sourceSha256, String fileName, ArrayList nodes) {
        // Only sourceSha256 is checked, since hashCode dereferences it; fileName may be null and
        // then hashes as 0.
        ObjectChecks.checkNotNull("sourceSha256", sourceSha256);
        this.sourceSha256 = sourceSha256;
        this.fileName = fileName;
        this.nodes = nodes;
        // Every graph built by this constructor starts with the shared empty warnings list.
        this.warnings = EmptyList.INSTANCE;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComfyApiGraph) {
                ComfyApiGraph comfyApiGraph = (ComfyApiGraph) other;
                // Two graphs are equal only when the hash, file name, node list and warnings all
                // match, so the same nodes read under different file names are not equal.
                if (ObjectChecks.areEqual(this.sourceSha256, comfyApiGraph.sourceSha256) && ObjectChecks.areEqual(this.fileName, comfyApiGraph.fileName) && this.nodes.equals(comfyApiGraph.nodes) && this.warnings.equals(comfyApiGraph.warnings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.sourceSha256.hashCode() * 31;
        String str = this.fileName;
        return this.warnings.hashCode() + StringBuilderUtils.hashList(this.nodes, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    public final String toString() {
        return HashUtils.startDescription("ComfyApiGraph(sourceSha256=", this.sourceSha256, ", fileName=", this.fileName, ", nodes=")
                .append(this.nodes)
                .append(", warnings=")
                .append(this.warnings)
                .append(")")
                .toString();
    }
}
