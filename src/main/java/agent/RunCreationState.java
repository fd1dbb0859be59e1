package agent;

/**
 * The state of a run being created, as AgentRunService.createRun keeps it across a suspend
 * (ResumeRunContinuation's state); its callers read none of its members.
 */
public final class RunCreationState {
}
