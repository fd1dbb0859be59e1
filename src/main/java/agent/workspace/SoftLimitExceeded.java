/*
 * Resource-limit result carrying a LimitScope and three byte counts: used, limit and requested.
 * The constructor checks no relation between the counts, so the object only records them. getScope
 * exposes the scope, while the counts are read as public fields. Equality and hash cover all four
 * values.
 */
package agent.workspace;

public final class SoftLimitExceeded implements ResourceLimit {
  public final LimitScope scope;
  
  public final long usedBytes;
  
  public final long limitBytes;
  
  public final long requestedBytes;
  
  public SoftLimitExceeded(LimitScope scope, long usedBytes, long limitBytes, long requestedBytes) {
    this.scope = scope;
    this.usedBytes = usedBytes;
    this.limitBytes = limitBytes;
    this.requestedBytes = requestedBytes;
  }
  
  public final LimitScope getScope() {
    return this.scope;
  }
  
  @Override
  public String toString() {
    return "SoftLimitExceeded(scope=" + this.scope + ", usedBytes=" + this.usedBytes + ", limitBytes=" + this.limitBytes + ", requestedBytes=" + this.requestedBytes + ')';
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SoftLimitExceeded))
      return false; 
    SoftLimitExceeded softLimitExceeded = (SoftLimitExceeded)other;
    // scope is compared by reference. Two results are equal only with the same scope object and
    // all three counts matching; changing any one count, as from 50 to 51 requested, makes them
    // unequal.
    if (this.scope != softLimitExceeded.scope)
      return false; 
    if (this.usedBytes != softLimitExceeded.usedBytes)
      return false; 
    if (this.limitBytes != softLimitExceeded.limitBytes)
      return false; 
    return this.requestedBytes == softLimitExceeded.requestedBytes;
  }
  
  @Override
  public int hashCode() {
    int result = this.scope.hashCode();
    result = result * 31 + Long.hashCode(this.usedBytes);
    result = result * 31 + Long.hashCode(this.limitBytes);
    return result * 31 + Long.hashCode(this.requestedBytes);
  }
}
