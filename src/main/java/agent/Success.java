package agent;

import java.util.Objects;

/** The successful case of an AgentRecipe result (Failure is the other): the value it carries. */
public final class Success implements AgentRecipe {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Success && Objects.equals(value, ((Success) other).value));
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
