/*
 * Immutable resource scope for one tool call; its constructor enforces the shape rules, and
 * equals, hashCode and toString cover all five fields. taskRoot must pass validateField in every
 * case.
 */
package agent.dispatch;

import agent.AgentValidation;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

import java.util.List;

/**
 * The resources a tool call may touch.
 *
 * <p>A scope either names workspace logical paths or carries a typed precondition as a JSON
 * object, never both. Paths and network destinations must be sorted and unique, and
 * [expectedOldHash] is a lowercase SHA-256 or {@code null}.
 */
public final class ToolScope {
    public final String taskRoot;
    public final List logicalPaths;
    public final String expectedOldHash;
    public final List networkDestinations;
    public final String typedPreconditionJson;

    /**
     * Only one of the two shapes is accepted. Without a typed precondition at least one logical
     * path is required; with one, the path list must be empty. An empty path list with null JSON
     * therefore throws. networkDestinations may be empty and expectedOldHash may be set in either
     * shape.
     */
    public ToolScope(String taskRoot, List logicalPaths, List networkDestinations, String expectedOldHash, String typedPreconditionJson) {
        ee.l_2.i("taskRoot", taskRoot);
        this.taskRoot = taskRoot;
        this.logicalPaths = logicalPaths;
        this.expectedOldHash = expectedOldHash;
        this.networkDestinations = networkDestinations;
        this.typedPreconditionJson = typedPreconditionJson;
        AgentValidation.validateField(taskRoot, "taskRoot");
        if (typedPreconditionJson == null) {
            if (logicalPaths.isEmpty()) {
                throw new IllegalArgumentException("a frozen tool scope must name at least one resource path".toString());
            }
        } else {
            if (!logicalPaths.isEmpty()) {
                throw new IllegalArgumentException("a typed scope must not also name workspace logical paths".toString());
            }
            // The precondition string must pass ah.x_2.m0 against "{" with false as the last
            // argument, or the scope is rejected; nothing here parses the rest of the text.
            if (!ah.x_2.m0(typedPreconditionJson, "{", false)) {
                throw new IllegalArgumentException("a typed scope precondition must be a JSON object".toString());
            }
        }
        // Compares the list with od.p_2.m1(od.p_2.H0(list)) using List.equals, so element order
        // matters and not just which elements are present.
        if (!logicalPaths.equals(od.p_2.m1(od.p_2.H0(logicalPaths)))) {
            throw new IllegalArgumentException("logical paths must be sorted and unique".toString());
        }
        // Requires exactly 64 characters from 0-9 and a-f, so an uppercase digest or a
        // 63-character value fails; null skips the check.
        if (expectedOldHash != null && !HashUtils.matches("^[0-9a-f]{64}$", "compile(...)", expectedOldHash)) {
            throw new IllegalArgumentException("expectedOldHash must be lowercase SHA-256 or null".toString());
        }
        // Same comparison as for logical paths, applied to networkDestinations.
        if (!networkDestinations.equals(od.p_2.m1(od.p_2.H0(networkDestinations)))) {
            throw new IllegalArgumentException("network destinations must be sorted and unique".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolScope)) {
            return false;
        }
        ToolScope agentToolScope = (ToolScope) obj;
        if (!ee.l_2.e(this.taskRoot, agentToolScope.taskRoot) || !ee.l_2.e(this.logicalPaths, agentToolScope.logicalPaths) || !ee.l_2.e(this.expectedOldHash, agentToolScope.expectedOldHash) || !ee.l_2.e(this.networkDestinations, agentToolScope.networkDestinations) || !ee.l_2.e(this.typedPreconditionJson, agentToolScope.typedPreconditionJson)) {
            return false;
        }
        return true;
    }

    /**
     * Combines taskRoot, logicalPaths, expectedOldHash, networkDestinations and
     * typedPreconditionJson in that order with multiplier 31; the two nullable strings count as 0
     * when null.
     */
    public final int hashCode() {
        int b = BooleanLabelAppender.hashList(this.taskRoot.hashCode() * 31, 31, this.logicalPaths);
        String str = this.expectedOldHash;
        int b2 = BooleanLabelAppender.hashList((b + (str == null ? 0 : str.hashCode())) * 31, 31, this.networkDestinations);
        String str2 = this.typedPreconditionJson;
        return b2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentToolScope(taskRoot=");
        sb.append(this.taskRoot);
        sb.append(", logicalPaths=");
        sb.append(this.logicalPaths);
        sb.append(", expectedOldHash=");
        Utils.appendAllList(this.expectedOldHash, ", networkDestinations=", ", typedPreconditionJson=", sb, this.networkDestinations);
        return MetadataUtils.appendTwo(sb, this.typedPreconditionJson, ")");
    }
}
