/*
 * Rejection carried as an ArchiveError: an HTTP status, a non-null code, message and details JSON,
 * and a retry delay in milliseconds. The full constructor takes every value. The mask constructor
 * fixes the delay at zero and may replace the details. Equality, hashing and text use all five
 * fields.
 */
package app.localapi;

import app.lang.Intrinsics;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

/**
 * The class is not final but equals uses instanceof, so a subclass instance holding the same five
 * values compares equal to a plain one.
 */
public class RejectedResponse implements ArchiveError {
  public final int httpStatus;

  public final String code;

  public final String message;

  public final String detailsJson;

  public final long retryAfterMs;

  public RejectedResponse(int httpStatus, long retryAfterMs, String code, String message,  String detailsJson) {
    Intrinsics.checkNotNullParameter("code", code);
    Intrinsics.checkNotNullParameter("message", message);
    Intrinsics.checkNotNullParameter("detailsJson", detailsJson);
    this.httpStatus = httpStatus;
    this.code = code;
    this.message = message;
    this.detailsJson = detailsJson;
    this.retryAfterMs = retryAfterMs;
  }

  // Uses "{}" as details when bit 8 of mask is set.
  public RejectedResponse(int httpStatus, String code, String message, String detailsJson, int mask) {
    // Only the value 8 in mask is tested: mask 8 or 12 gives {} as details, mask 4 keeps
    // detailsJson, and the delay is always 0.
    this(httpStatus, 0L, code, message, (mask & 8) != 0 ? "{}" : detailsJson);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    else if (!(other instanceof RejectedResponse))
      return false;
    RejectedResponse that = (RejectedResponse)other;
    if (this.httpStatus != that.httpStatus)
      return false;
    if (!Intrinsics.areEqual(this.code, that.code))
      return false;
    if (!Intrinsics.areEqual(this.message, that.message))
      return false;
    if (!Intrinsics.areEqual(this.detailsJson, that.detailsJson))
      return false;
    return this.retryAfterMs == that.retryAfterMs;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(Integer.hashCode(httpStatus) * 31, 31, code), 31, message), 31, detailsJson);
    return Long.hashCode(retryAfterMs) + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilderUtils.startWithInt(httpStatus, "Rejected(httpStatus=", ", code=", code, ", message=");
    StringBuilderUtils.appendFour(sb, message, ", detailsJson=", detailsJson, ", retryAfterMs=");
    return HashUtils.appendLongClose(retryAfterMs, ")", sb);
  }
}
