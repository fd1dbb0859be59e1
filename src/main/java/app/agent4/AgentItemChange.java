package app.agent4;

/** Sealed type whose cases are RemovedServer, ItemAdded, DisabledItem, UpdatedAgentItem and EnabledState. */
public interface AgentItemChange {
}
