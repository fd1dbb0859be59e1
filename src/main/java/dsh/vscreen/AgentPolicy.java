package dsh.vscreen;

/**
 * Where a virtual screen's captured frames go. Worked out from NoOpCaptureSink, its one
 * implementer, which declares no members: the interface asks for none.
 */
public interface AgentPolicy {
}
