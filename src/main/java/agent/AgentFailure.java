package agent;

import java.util.Objects;

/** The failed outcome of a model call: the error, or null when the call was cancelled before it finished. */
public final class AgentFailure implements AgentModelResult {
    public final AgentError error;
    /** The error's code (null with no error), which acquire rejections hash by. */
    public final String code;

    public AgentFailure(AgentError error) {
        this.error = error;
        this.code = error == null ? null : error.code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AgentFailure && Objects.equals(error, ((AgentFailure) other).error));
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ")";
    }
}
