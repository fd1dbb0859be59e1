/*
 * ApiResult for a refused request: an HTTP status, a non-null code, message and details JSON, plus
 * a retry delay in milliseconds. The mask constructor derives the delay and details from two flag
 * values. Equality, hashing and text cover all five fields.
 */
package app.localapi;

import app.lang.Intrinsics;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class RejectedWithDelay implements ApiResult {
  public final int httpStatus;

  public final String code;

  public final String message;

  public final long retryAfterMs;

  public final String detailsJson;

  public RejectedWithDelay(int httpStatus, long retryAfterMs, String code, String message, String detailsJson) {
    Intrinsics.checkNotNullParameter("code", code);
    Intrinsics.checkNotNullParameter("message", message);
    Intrinsics.checkNotNullParameter("detailsJson", detailsJson);
    this.httpStatus = httpStatus;
    this.code = code;
    this.message = message;
    this.retryAfterMs = retryAfterMs;
    this.detailsJson = detailsJson;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
    else if(!(other instanceof RejectedWithDelay))
      return false;
    RejectedWithDelay that = (RejectedWithDelay)other;
    if(this.httpStatus != that.httpStatus)
      return false;
    if(!Intrinsics.areEqual(this.code, that.code))
      return false;
    if(!Intrinsics.areEqual(this.message, that.message))
      return false;
    if(this.retryAfterMs != that.retryAfterMs)
      return false;
    if(!Intrinsics.areEqual(this.detailsJson, that.detailsJson))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.mixString(HashUtils.mixString(Integer.hashCode(httpStatus) * 31, 31, code), 31, message);
    int withDelay = HashUtils.mixLong(retryAfterMs, result, 31);
    return detailsJson.hashCode() + withDelay;
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilderUtils.startWithInt(httpStatus, "Rejected(httpStatus=", ", code=", code, ", message=");
    // Writes message, then the retry label and delay, so this text lists retryAfterMs before
    // detailsJson. RejectedResponse lists them the other way round, though its text also starts
    // with Rejected(.
    Utils.appendLong(retryAfterMs, message, ", retryAfterMs=", sb);
    return HashUtils.appendPairClose(sb, ", detailsJson=", detailsJson, ")");
  }

  // Uses no delay when bit 8 of mask is set, else 1000 ms; uses "{}" as details when bit 16 is set.
  public RejectedWithDelay(int httpStatus, String code, String message, String detailsJson, int mask) {
    // Value 8 in mask clears the delay and value 16 swaps in {}: mask 0 gives 1000 ms and the
    // given details, mask 16 gives 1000 ms and {}, and mask 24 gives 0 ms and {}.
    this(httpStatus, (mask & 8) != 0 ? 0L : 1000L, code, message, (mask & 0x10) != 0 ? "{}" : detailsJson);
  }
}
