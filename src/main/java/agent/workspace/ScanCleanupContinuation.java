/*
 * Coroutine continuation for TaskStore.runSafely. It saves the value it is resumed with and calls
 * runSafely again with itself, so the suspended call continues from the position in label.
 */
package agent.workspace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanCleanupContinuation extends ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final TaskStore store;
  
  public ScanCleanupContinuation(TaskStore store, ContinuationImpl completion) {
    super(completion);
    this.store = store;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine
    this.label |= Integer.MIN_VALUE;
    return this.store.runSafely(null, this);
  }
}
