/*
 * Coroutine continuation for AgentTaskController.loadTask. It saves the value it is resumed with
 * and calls loadTask again with itself, so execution carries on from the step held in label.
 */
package agent.workspace;

import app.agent.AgentTaskController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupStepTContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final AgentTaskController controller;
  
  public CleanupStepTContinuation(AgentTaskController controller, ContinuationImpl completion) {
    super(completion);
    this.controller = controller;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine
    this.label |= Integer.MIN_VALUE;
    return this.controller.loadTask(null, this);
  }
}
