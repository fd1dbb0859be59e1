/*
 * PreflightResult counterpart of ReadyLease for a PreparedRequest: it holds the prepared request
 * with its GenerationLease and compares, hashes and prints by both.
 */
package app.localapi;

import app.lang.Intrinsics;

public final class ReadyResponse implements PreflightResult{

  public final PreparedRequest request;

  public final GenerationLease lease;

  public ReadyResponse(PreparedRequest request, GenerationLease lease) {
    this.request = request;
    this.lease = lease;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
    else if(!(other instanceof ReadyResponse))
      return false;
    ReadyResponse that = (ReadyResponse)other;
    if(!Intrinsics.areEqual(this.request, that.request))
      return false;
    if(!Intrinsics.areEqual(this.lease, that.lease))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = request.hashCode();
    result = result * 31 + lease.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Prints the same Ready( prefix as ReadyLease, so the text alone does not tell the two types
    // apart.
    return "Ready(request=" + request + ", lease=" + lease + ")";
  }
}
