package agent.memory;

/**
 * The memory store's read results as MemoryRepository names them (MemoryResult of the found value):
 * a lookup (ReadResult), a page (PageResult) and a recall (AgentPolicy) are its three forms.
 */
public interface MemoryResult<T> {
}
