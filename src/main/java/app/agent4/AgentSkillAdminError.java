/*
 * Immutable pair of an admin error code and its message, compared field by field.
 */
package app.agent4;

public final class AgentSkillAdminError {
    public final String code;
    public final String message;

    public AgentSkillAdminError(String code, String message) {
        runtime.Intrinsics.checkParameter("code", code);
        runtime.Intrinsics.checkParameter("message", message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentSkillAdminError)) {
            return false;
        }
        AgentSkillAdminError agentSkillAdminError = (AgentSkillAdminError) other;
        return runtime.Intrinsics.areEqual(this.code, agentSkillAdminError.code) && runtime.Intrinsics.areEqual(this.message, agentSkillAdminError.message);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, code.hashCode()*31 + message.hashCode(), consistent with
        // equals on both fields.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is AgentSkillAdminErrorUi rather than the class name, so log searches
        // must use that label.
        return app.tasks.Formatter.concat("AgentSkillAdminErrorUi(code=", this.code, ", message=", this.message, ")");
    }
}
