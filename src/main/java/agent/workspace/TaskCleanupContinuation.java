/*
 * Coroutine continuation for TaskStore.recordFailure. When resumed it saves the value and calls
 * recordFailure again with itself. It keeps the task and workspace ids, and the existing and
 * updated AgentFileCleanupRetryRecord, across the suspension.
 */
package agent.workspace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskCleanupContinuation extends ContinuationImpl {
  public AgentFileCleanupRetryRecord existingRecord;
  
  public AgentFileCleanupRetryRecord updatedRecord;
  
  public Object result;
  
  public String taskId;
  
  public int label;
  
  public String workspaceId;
  
  public final TaskStore store;
  
  public TaskCleanupContinuation(TaskStore store, ContinuationImpl completion) {
    super(completion);
    this.store = store;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine
    this.label |= Integer.MIN_VALUE;
    return this.store.recordFailure(null, null, this);
  }
}
