/*
 * Attempt outcome that wraps a non-null AgentFileCleanupRetryRecord. Equality and hash delegate
 * entirely to that record, and toString prints it under the shorter label Deferred.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCleanup implements AttemptOutcome {
  public final AgentFileCleanupRetryRecord record;
  
  public DeferredCleanup(AgentFileCleanupRetryRecord record) {
    super();
    Intrinsics.checkNotNullParameter(record, "record");
    this.record = record;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof DeferredCleanup))
      return false; 
    DeferredCleanup deferredCleanup = (DeferredCleanup)other;
    return Intrinsics.areEqual(this.record, deferredCleanup.record);
  }
  
  @Override
  public int hashCode() {
    return this.record.hashCode();
  }
  
  @Override
  public String toString() {
    return "Deferred(record=" + this.record + ')';
  }
}
