/*
 * Cleanup failure carrying a non-null string code. Equality and hash use only that code, and
 * toString prints it under the label Rejected.
 */
package agent.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedCode implements CleanupFailure {
  public final String code;
  
  public RejectedCode(String code) {
    super();
    Intrinsics.checkNotNullParameter(code, "code");
    this.code = code;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RejectedCode))
      return false; 
    RejectedCode rejectedCode = (RejectedCode)other;
    return Intrinsics.areEqual(this.code, rejectedCode.code);
  }
  
  @Override
  public int hashCode() {
    return this.code.hashCode();
  }
  
  @Override
  public String toString() {
    // The same Rejected label is used by RejectedWithMessage, whose text adds a safeMessage part.
    return "Rejected(code=" + this.code + ')';
  }
}
