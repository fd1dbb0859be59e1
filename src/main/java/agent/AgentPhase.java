package agent;

/**
 * The phase an agent run reports to its listener, by name (IDLE while nothing runs; the model
 * runner reports e.g. "LOCAL_GENERATING"). Equal when the names are equal.
 */
public final class AgentPhase {
    public static final AgentPhase IDLE = new AgentPhase("IDLE");

    public final String name;

    public AgentPhase(String name) {
        ee.l_2.i("name", name);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AgentPhase && name.equals(((AgentPhase) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "AgentPhase(name=" + name + ")";
    }
}
