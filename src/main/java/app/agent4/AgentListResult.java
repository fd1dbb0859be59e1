package app.agent4;

/** Sealed type whose cases are LoadedWorkspaceSpaces and RejectedList2. */
public interface AgentListResult {
}
