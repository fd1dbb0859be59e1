/*
 * Cleanup event pairing a TaskStoreErrorCode with a message string. Equality compares the code by
 * reference and the message by value, and the hash mixes the code first, then the message.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedWithMessage implements CleanupEvent {
  public final TaskStoreErrorCode code;
  
  public final String safeMessage;
  
  public RejectedWithMessage(TaskStoreErrorCode code, String safeMessage) {
    super();
    this.code = code;
    this.safeMessage = safeMessage;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RejectedWithMessage))
      return false; 
    RejectedWithMessage rejectedWithMessage = (RejectedWithMessage)other;
    if (this.code != rejectedWithMessage.code)
      return false; 
    return Intrinsics.areEqual(this.safeMessage, rejectedWithMessage.safeMessage);
  }
  
  @Override
  public int hashCode() {
    int result = this.code.hashCode();
    return result * 31 + this.safeMessage.hashCode();
  }
  
  @Override
  public String toString() {
    // Printed under the same Rejected label as RejectedCode, told apart by the extra safeMessage
    // part.
    return "Rejected(code=" + this.code + ", safeMessage=" + this.safeMessage + ')';
  }
}
