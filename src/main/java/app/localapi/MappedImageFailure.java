/*
 * Immutable value for a failure reported by a mapped image provider: an int status, an optional
 * code and a required message. Equality and hashing cover all three fields, so two failures with
 * the same values compare equal and hash alike.
 */
package app.localapi;

import app.join.TextJoiner;
import app.lang.Intrinsics;
import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

/// Failure reported by a mapped image provider.
public final class MappedImageFailure {
  public final int status;
  public final String code;
  public final String message;

  public MappedImageFailure(int status, String code, String message) {
    // Only message is checked; code is not, so it may be null.
    Intrinsics.checkNotNullParameter("message", message);
    this.status = status;
    this.code = code;
    this.message = message;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MappedImageFailure)) return false;
    MappedImageFailure that = (MappedImageFailure) other;
    // code and message both use a null-tolerant
    // check.
    return this.status == that.status && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message);
  }

  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(status);
    hash = HashUtils.mixString(hash * 31, 31, code);
		return message.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // The text begins with MappedImageProviderFailure( rather than the class name, followed by
    // status, code and message.
    StringBuilder sb = StringBuilderUtils.startWithInt(status, "MappedImageProviderFailure(status=", ", code=", code,", message=");
    return TextJoiner.appendAndClose(sb, message, ")");
  }
}
