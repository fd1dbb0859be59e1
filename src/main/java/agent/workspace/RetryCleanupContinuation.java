/*
 * Coroutine continuation for TaskStore.cancel. On resumption it keeps the delivered value and
 * calls cancel again with itself. Its fields hold the task id, the loaded task, and the attempt
 * and count values across the suspension.
 */
package agent.workspace;

import agent.AgentTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryCleanupContinuation extends ContinuationImpl {
  public int attempt;
  
  public int count;
  
  public Object result;
  
  public String taskId;
  
  public int label;
  
  public AgentTask task;
  
  public final TaskStore store;
  
  public RetryCleanupContinuation(TaskStore store, ContinuationImpl completion) {
    super(completion);
    this.store = store;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine
    this.label |= Integer.MIN_VALUE;
    return this.store.cancel(null, this);
  }
}
