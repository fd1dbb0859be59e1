/*
 * Runs a WorkflowToolCall through a Kotlin suspend-style method that yields a StepOutcome.
 */
package workflow4;

import java.io.IOException;

public interface ToolGateway {
    Object invoke(WorkflowToolCall workflowToolCall, kotlin.coroutines.Continuation<? super StepOutcome> continuation) throws IOException;
}
