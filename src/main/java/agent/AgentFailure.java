package agent;

import java.util.Objects;

/** The failed outcome of a model call: the error, or null when the call was cancelled before it finished. */
public final class AgentFailure implements AgentOutcome2 {
    public final AgentError error;

    public AgentFailure(AgentError error) {
        this.error = error;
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
