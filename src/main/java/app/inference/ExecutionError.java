package app.inference;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Why a local chat request cannot run as it is (app.db.sqlite.DatabaseBlockLambda's request resolution, beside the
 * profile it runs with otherwise): a code (model_not_loaded, model_reload_required ...), the settings that require
 * it, further details, and the message. The counterpart of LocalSessionManager's BlockedPlan.
 */
public final class ExecutionError {
    public final String code;
    public final Set requirements;
    public final List details;
    public final String message;

    public ExecutionError(String code, Set requirements, List details, String message) {
        this.code = code;
        this.requirements = requirements;
        this.details = details;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutionError)) {
            return false;
        }
        ExecutionError that = (ExecutionError) other;
        return Objects.equals(this.code, that.code) && Objects.equals(this.requirements, that.requirements)
                && Objects.equals(this.details, that.details) && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.requirements, this.details, this.message);
    }

    @Override
    public String toString() {
        return "ExecutionError(code=" + this.code + ", requirements=" + this.requirements + ", details=" + this.details
                + ", message=" + this.message + ")";
    }
}
