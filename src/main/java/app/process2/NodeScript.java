/*
 * A launch mode that runs a script through a node binary, carrying extra script arguments and an
 * exec prefix list. It is an immutable value whose equals, hashCode and toString cover all four
 * fields in declaration order.
 */
package app.process2;

import app.hashing.HashUtils;
import app.labels.BooleanLabelAppender;
import java.util.List;
import java.util.Objects;

public final class NodeScript implements LaunchMode {
    public final String node;
    public final String script;
    public final List<String> scriptPrefixArgs;
    public final List<String> execPrefix;
    public NodeScript(String node, String script, List<String> scriptPrefixArgs, List<String> execPrefix) {
        this.node = node;
        this.script = script;
        this.scriptPrefixArgs = scriptPrefixArgs;
        this.execPrefix = execPrefix;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeScript)) return false;
        NodeScript ns = (NodeScript) other;
        if (!Objects.equals(node, ns.node)) return false;
        if (!Objects.equals(script, ns.script)) return false;
        if (!Objects.equals(scriptPrefixArgs, ns.scriptPrefixArgs)) return false;
        return Objects.equals(execPrefix, ns.execPrefix);
    }
    @Override
    public final int hashCode() {
        // The hash is folded left to right with 31 passed to each helper: node first, then script,
        // then scriptPrefixArgs, with execPrefix's hash added last. Instances with equal fields
        // therefore hash alike, matching equals.
        return execPrefix.hashCode() + BooleanLabelAppender.combineHash(HashUtils.mixString(node.hashCode() * 31, 31, script), 31, scriptPrefixArgs);
    }
    @Override
    public final String toString() {
        // labeledBuilder starts the text with the node and script labels. The two lists are then
        // appended in their own toString form.
        StringBuilder sb = HashUtils.labeledBuilder("NodeScript(node=", node, ", script=", script, ", scriptPrefixArgs=");
        sb.append(scriptPrefixArgs);
        sb.append(", execPrefix=");
        sb.append(execPrefix);
        sb.append(")");
        return sb.toString();
    }
}
