/*
 * Cleanup event carrying a task id and a run id, both required to be non-null. Two events are
 * equal only when both ids match, and the hash combines them in that order.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class AwaitingStop implements CleanupEvent {
  public final String taskId;
  
  public final String runId;
  
  public AwaitingStop(String taskId, String runId) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(runId, "runId");
    this.taskId = taskId;
    this.runId = runId;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AwaitingStop))
      return false; 
    AwaitingStop awaitingStop = (AwaitingStop)other;
    if (!Intrinsics.areEqual(this.taskId, awaitingStop.taskId))
      return false; 
    return Intrinsics.areEqual(this.runId, awaitingStop.runId);
  }
  
  @Override
  public int hashCode() {
    int result = this.taskId.hashCode();
    // Multiplying by 31 before adding runId means swapping the two ids usually gives a different
    // hash.
    return result * 31 + this.runId.hashCode();
  }
  
  @Override
  public String toString() {
    return "AwaitingStop(taskId=" + this.taskId + ", runId=" + this.runId + ')';
  }
}
