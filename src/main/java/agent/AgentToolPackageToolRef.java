/*
 * Immutable reference to a tool inside a package, keyed by package id and tool name, and home of
 * the name patterns also used by AgentToolPackageHostParameter.
 */
package agent;

import ah.o_2;
import ah.r_2;
import ee.l_2;

public final class AgentToolPackageToolRef {
    /**
     * Pattern text: a lowercase letter or digit, then 1 to 63 of those or hyphens, so ids run 2 to
     * 64 characters and "a" alone fails.
     */
    public static final o_2 PACKAGE_ID_PATTERN = new o_2("^[a-z0-9][a-z0-9-]{1,63}$");
    public static final o_2 TOOL_NAME_PATTERN = new o_2("^[a-z][a-z0-9_]{0,63}$");
    /**
     * Needs at least one dot, with every segment starting with a lowercase letter, as in
     * "tools.search".
     */
    public static final o_2 QUALIFIED_NAME_PATTERN = new o_2("^[a-z][a-z0-9_]*(?:\\.[a-z][a-z0-9_]*)+$");
    public static final o_2 PARAMETER_NAME_PATTERN = new o_2("^[A-Za-z][A-Za-z0-9_]{0,63}$");
    /**
     * Exactly 64 lowercase hex characters, the width of a 32-byte digest.
     */
    public static final o_2 HEX_DIGEST_PATTERN = new o_2("^[0-9a-f]{64}$");

    public final String packageId;
    public final String toolName;

    public AgentToolPackageToolRef(String packageId, String toolName) {
        this.packageId = packageId;
        this.toolName = toolName;
        // The checks here call r_2.E and r_2.G rather than the pattern fields above; the messages
        // quote the package-id and tool-name rules.
        if (!r_2.E(packageId)) {
            throw new IllegalArgumentException("package id must match [a-z0-9][a-z0-9-]{1,63}: '" + packageId + "'");
        }
        if (!r_2.G(toolName)) {
            throw new IllegalArgumentException("package tool name must be lowercase snake case: '" + toolName + "'");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentToolPackageToolRef)) return false;
        AgentToolPackageToolRef other = (AgentToolPackageToolRef) o;
        if (!l_2.e(packageId, other.packageId)) return false;
        if (!l_2.e(toolName, other.toolName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (packageId.hashCode() * 31) + toolName.hashCode();
    }

    @Override
    public String toString() {
        return "AgentToolPackageToolRef(packageId=" + packageId + ", toolName=" + toolName + ")";
    }
}
