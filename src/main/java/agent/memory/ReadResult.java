package agent.memory;

/** Sealed type whose cases are Found and RejectedLookup. */
public interface ReadResult extends MemoryResult<AgentMemoryItemRecord> {
}
