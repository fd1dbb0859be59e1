package agent;

import java.util.Objects;

/**
 * The written outcome of an artifact write (the case beside Failure): value is the write's result
 * (an AgentWriteResult for a file edit). Equality and hash follow the value.
 */
public final class CommitConflict implements AgentRecipe, PortOutcome {
    public final Object value;

    public CommitConflict(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CommitConflict && Objects.equals(value, ((CommitConflict) other).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }
}
