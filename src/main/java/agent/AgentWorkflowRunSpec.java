/*
 * Pins a run to a workflow definition id and version number, rejecting a null or blank id and any
 * version below 1. Two specs are equal only when both parts match.
 */
package agent;

// Identifies the workflow definition and exact version a run was created under.
public final class AgentWorkflowRunSpec {

    public final String definitionId;
    public final long version;

    public AgentWorkflowRunSpec(String definitionId, long version) {
        if (definitionId == null) throw new NullPointerException("definitionId");
        this.definitionId = definitionId;
        this.version = version;
        // Blank means every character is whitespace or a space character. The empty string is
        // rejected too, since allMatch on no characters is true, and so are spaces only or a lone
        // no-break space U+00A0.
        if (definitionId.chars().allMatch(ch -> Character.isWhitespace(ch) || Character.isSpaceChar(ch))) {
            throw new IllegalArgumentException("workflow definitionId must not be blank");
        }
        if (version < 1L) {
            throw new IllegalArgumentException("workflow definition version must be positive");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentWorkflowRunSpec)) return false;
        AgentWorkflowRunSpec that = (AgentWorkflowRunSpec) other;
        return definitionId.equals(that.definitionId) && version == that.version;
    }

    @Override
    public int hashCode() {
        return definitionId.hashCode() * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return "AgentWorkflowRunSpec(definitionId=" + definitionId + ", version=" + version + ")";
    }
}
