/*
 * Resource-limit result holding the usable byte count and the required byte count. The constructor
 * stores both as given, with no range check. Equality and hash cover both fields.
 */
package agent.workspace;

public final class DiskSpaceInsufficient implements ResourceLimit {
  public final long usableBytes;
  
  public final long requiredBytes;
  
  public DiskSpaceInsufficient(long usableBytes, long requiredBytes) {
    this.usableBytes = usableBytes;
    this.requiredBytes = requiredBytes;
  }
  
  @Override
  public String toString() {
    return "DiskSpaceInsufficient(usableBytes=" + this.usableBytes + ", requiredBytes=" + this.requiredBytes + ')';
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof DiskSpaceInsufficient))
      return false; 
    DiskSpaceInsufficient diskSpaceInsufficient = (DiskSpaceInsufficient)other;
    if (this.usableBytes != diskSpaceInsufficient.usableBytes)
      return false; 
    return this.requiredBytes == diskSpaceInsufficient.requiredBytes;
  }
  
  @Override
  public int hashCode() {
    int result = Long.hashCode(this.usableBytes);
    // Combined as 31 * hash(usable) + hash(required), so (10, 20) gives 330 and (20, 10) gives
    // 630.
    return result * 31 + Long.hashCode(this.requiredBytes);
  }
}
