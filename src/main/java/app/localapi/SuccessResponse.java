/*
 * ArchiveError describing a successful outcome: a JSON body, an HTTP status and a retry delay in
 * milliseconds, compared, hashed and printed by all three.
 */
package app.localapi;

import app.inthash.IntHashing;
import app.lang.Intrinsics;
import app.runtime3.StringFormatter;
import app.util.HashUtils;

public final class SuccessResponse implements ArchiveError {
  public final String json;

  public final int httpStatus;

  public final long retryAfterMs;

  /**
   * Parameter order is delay, body, status. json is not checked, but hashCode calls
   * json.hashCode(), so a null body fails there.
   */
  public SuccessResponse(long retryAfterMs, String json, int httpStatus) {
    this.json = json;
    this.httpStatus = httpStatus;
    this.retryAfterMs = retryAfterMs;
  }

  // Status is 200 when bit 2 of mask is set, else 202.
  public SuccessResponse(String json, int mask) {
    // Mask value 2 selects 200, so mask 2 or 3 gives 200 and mask 0 or 1 gives 202; the delay is
    // 0.
    this(0L, json, (mask & 2) != 0 ? 200 : 202);
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
    else if(!(other instanceof SuccessResponse))
      return false;
    SuccessResponse that = (SuccessResponse)other;
    if(!Intrinsics.areEqual(this.json, that.json))
      return false;
    if(this.httpStatus != that.httpStatus)
      return false;
    return this.retryAfterMs == that.retryAfterMs;
  }

  @Override
  public final int hashCode() {
    int result = json.hashCode() * 31;
    int withStatus = IntHashing.mixInt(httpStatus, result, 31);
    return Long.hashCode(retryAfterMs) + withStatus;
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringFormatter.startWithText(httpStatus, "Success(json=", json, ", httpStatus=", ", retryAfterMs=");
    return HashUtils.appendLongClose(retryAfterMs, ")", sb);
  }
}
