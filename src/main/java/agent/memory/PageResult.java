/*
 * Outcome type for a page query whose success value is an AgentMemoryItemPage; FoundPage and
 * RejectedPage implement it.
 */
package agent.memory;

public interface PageResult extends MemoryResult<AgentMemoryItemPage> {
}
