/*
 * ApiResult that pairs an accepted ChatRequest with the GenerationLease granted for it; equality,
 * hashing and text all cover both fields.
 */
package app.localapi;

import app.inference.ChatRequest;
import app.lang.Intrinsics;

public final class ReadyLease implements ApiResult {
  public final ChatRequest request;

  public final GenerationLease lease;

  public ReadyLease(ChatRequest request, GenerationLease lease) {
    this.request = request;
    this.lease = lease;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
    else if(!(other instanceof ReadyLease))
      return false;
    ReadyLease that = (ReadyLease)other;
    if(!Intrinsics.areEqual(this.request, that.request))
      return false;
    if(!Intrinsics.areEqual(this.lease, that.lease))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are used directly here, so hashCode needs them non-null even though the
    // constructor and equals accept null.
    int result = request.hashCode();
    result = result * 31 + lease.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Ready(request=" + request + ", lease=" + lease + ")";
  }
}
