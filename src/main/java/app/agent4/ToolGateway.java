package app.agent4;

/**
 * Each call may suspend, resuming through its continuation, and returns an untyped result.
 */
public interface ToolGateway {
    Object submitAnswer(String toolCallId, DelayedContinuation continuation);
    Object submitApproval(String toolCallId, WorkflowRunContinuation continuation);
    Object submitCommand(AgentWorkflowScheduleCommandUi command, WorkflowScheduleContinuation continuation);
}
