/*
 * Cleanup event carrying a task id and a run id, both checked non-null at construction. Equality
 * compares both ids by value, and the hash mixes taskId first, then runId.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationRequested implements CleanupEvent {
  public final String taskId;
  
  public final String runId;
  
  public CancellationRequested(String taskId, String runId) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(runId, "runId");
    this.taskId = taskId;
    this.runId = runId;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof CancellationRequested))
      return false; 
    CancellationRequested cancellationRequested = (CancellationRequested)other;
    if (!Intrinsics.areEqual(this.taskId, cancellationRequested.taskId))
      return false; 
    // runId is compared only after taskId matches, so an event for another run of the same task is
    // still unequal.
    return Intrinsics.areEqual(this.runId, cancellationRequested.runId);
  }
  
  @Override
  public int hashCode() {
    int result = this.taskId.hashCode();
    return result * 31 + this.runId.hashCode();
  }
  
  @Override
  public String toString() {
    return "CancellationRequested(taskId=" + this.taskId + ", runId=" + this.runId + ')';
  }
}
