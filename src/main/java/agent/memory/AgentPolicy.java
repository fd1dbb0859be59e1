package agent.memory;

/** The result type Rejected is a case of (its other cases are not in this code). */
public interface AgentPolicy extends MemoryResult<MemorySearchResult> {
}
