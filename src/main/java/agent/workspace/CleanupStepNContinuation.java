/*
 * Coroutine continuation for AgentTaskController.cancelRun. On resumption it stores the delivered
 * value and calls cancelRun again, passing itself, so the suspended call continues from the
 * position kept in label.
 */
package agent.workspace;

import app.agent.AgentTaskController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupStepNContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final AgentTaskController controller;
  
  public CleanupStepNContinuation(AgentTaskController controller, ContinuationImpl completion) {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine
    this.label |= Integer.MIN_VALUE;
    return this.controller.cancelRun(null, this);
  }
}
