/*
 * Suspending calls that submit an answer or an approval for a tool call id, or a schedule command,
 * each resuming through a continuation.
 */
package app.agent4;

public interface ToolGateway {
    Object submitAnswer(String toolCallId, kotlin.coroutines.Continuation<? super Object> continuation);
    Object submitApproval(String toolCallId, kotlin.coroutines.Continuation<? super Object> continuation);
    Object submitCommand(AgentWorkflowScheduleCommandUi command, kotlin.coroutines.Continuation<? super Object> continuation);
}
