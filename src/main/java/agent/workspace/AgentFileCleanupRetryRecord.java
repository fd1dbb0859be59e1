/*
 * Immutable value holding the retry state for a task's failed file cleanup: the task and workspace
 * ids, how many attempts have failed, the first and latest failure times, when the next try is
 * due, and a reason code. The constructor assigns every field, then checks both ids with
 * PathValidator.checkName, requires at least one attempt and requires an upper-case code. Any
 * instance that exists has therefore passed all of these checks. Equality and hashing cover all
 * seven fields in declaration order.
 */
package agent.workspace;

import app.agent2.PathValidator;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class AgentFileCleanupRetryRecord {
  public final String taskId;
  
  public final String workspaceId;
  
  public final int attempts;
  
  public final long firstFailedAtMillis;
  
  public final long lastFailedAtMillis;
  
  /**
   * Time in milliseconds when another attempt may run; the constructor sets no order between this
   * and the two failure timestamps.
   */
  public final long nextAttemptAtMillis;
  
  public final String reasonCode;
  
  public AgentFileCleanupRetryRecord(String taskId, String workspaceId, int attempts, long firstFailedAtMillis, long lastFailedAtMillis, long nextAttemptAtMillis, String reasonCode) {
    super();
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(workspaceId, "workspaceId");
    this.taskId = taskId;
    this.workspaceId = workspaceId;
    this.attempts = attempts;
    this.firstFailedAtMillis = firstFailedAtMillis;
    this.lastFailedAtMillis = lastFailedAtMillis;
    this.nextAttemptAtMillis = nextAttemptAtMillis;
    this.reasonCode = reasonCode;
    PathValidator pathValidator = PathValidator.INSTANCE;
    // The checks run after the fields are assigned, but a throw here still means no instance is
    // returned.
    PathValidator.checkName(taskId, "taskId");
    PathValidator.checkName(workspaceId, "workspaceId");
    // Zero or negative counts are rejected, so a record always describes at least one failed
    // attempt.
    if (attempts < 1)
      throw new IllegalArgumentException("attempts must be positive"); 
    // The whole string must match: one letter A-Z followed by 1 to 63 upper-case letters, digits
    // or underscores, so 2 to 64 characters in all. For example "DISK_BUSY" passes, while "X" and
    // "disk_busy" fail.
    if (!Pattern.compile("^[A-Z][A-Z0-9_]{1,63}$").matcher(reasonCode).matches())
      throw new IllegalArgumentException("reason code must be UPPER_SNAKE_CASE"); 
  }
  
  @Override
  public String toString() {
    return "AgentFileCleanupRetryRecord(taskId=" + this.taskId + ", workspaceId=" + this.workspaceId + ", attempts=" + this.attempts + ", firstFailedAtMillis=" + this.firstFailedAtMillis + ", lastFailedAtMillis=" + this.lastFailedAtMillis + ", nextAttemptAtMillis=" + this.nextAttemptAtMillis + ", reasonCode=" + this.reasonCode + ')';
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AgentFileCleanupRetryRecord))
      return false; 
    AgentFileCleanupRetryRecord agentFileCleanupRetryRecord = (AgentFileCleanupRetryRecord)other;
    if (!Intrinsics.areEqual(this.taskId, agentFileCleanupRetryRecord.taskId))
      return false; 
    if (!Intrinsics.areEqual(this.workspaceId, agentFileCleanupRetryRecord.workspaceId))
      return false; 
    if (this.attempts != agentFileCleanupRetryRecord.attempts)
      return false; 
    if (this.firstFailedAtMillis != agentFileCleanupRetryRecord.firstFailedAtMillis)
      return false; 
    if (this.lastFailedAtMillis != agentFileCleanupRetryRecord.lastFailedAtMillis)
      return false; 
    if (this.nextAttemptAtMillis != agentFileCleanupRetryRecord.nextAttemptAtMillis)
      return false; 
    return Intrinsics.areEqual(this.reasonCode, agentFileCleanupRetryRecord.reasonCode);
  }
  
  @Override
  public int hashCode() {
    int result = this.taskId.hashCode();
    result = result * 31 + this.workspaceId.hashCode();
    result = result * 31 + Integer.hashCode(this.attempts);
    result = result * 31 + Long.hashCode(this.firstFailedAtMillis);
    result = result * 31 + Long.hashCode(this.lastFailedAtMillis);
    result = result * 31 + Long.hashCode(this.nextAttemptAtMillis);
    return result * 31 + this.reasonCode.hashCode();
  }
}
