package app.agent4;

/** Sealed type whose cases are LoadedWorkspaceSpaces and RejectedSpaceList. */
public interface AgentListResult {
}
