/*
 * Cleanup event reporting a task id, whether its records were deleted, and the outcome of the file
 * cleanup attempt, such as a DeferredCleanup. Both the id and the outcome must be non-null. Value
 * equality compares all three fields in order, and the hash is built from them in the same order.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class Deleted implements CleanupEvent {
  public final String taskId;
  
  public final boolean recordsDeleted;
  
  public final AttemptOutcome fileCleanup;
  
  public Deleted(String taskId, boolean recordsDeleted, AttemptOutcome fileCleanup) {
    super();
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(fileCleanup, "fileCleanup");
    this.taskId = taskId;
    this.recordsDeleted = recordsDeleted;
    this.fileCleanup = fileCleanup;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Deleted))
      return false; 
    Deleted deleted = (Deleted)other;
    if (!Intrinsics.areEqual(this.taskId, deleted.taskId))
      return false; 
    // The flag and the file outcome are independent here: a true recordsDeleted can pair with a
    // deferred file cleanup.
    if (this.recordsDeleted != deleted.recordsDeleted)
      return false; 
    return Intrinsics.areEqual(this.fileCleanup, deleted.fileCleanup);
  }
  
  @Override
  public int hashCode() {
    int result = this.taskId.hashCode();
    result = result * 31 + Boolean.hashCode(this.recordsDeleted);
    return result * 31 + this.fileCleanup.hashCode();
  }
  
  @Override
  public String toString() {
    return "Deleted(taskId=" + this.taskId + ", recordsDeleted=" + this.recordsDeleted + ", fileCleanup=" + this.fileCleanup + ')';
  }
}
