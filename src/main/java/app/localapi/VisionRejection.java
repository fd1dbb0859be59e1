/*
 * A value type holding only a rejection message. The code mnn_vision_not_ready appears only as
 * fixed text in toString.
 */
package app.localapi;

import internal.Intrinsics;

public final class VisionRejection {
  public final String message;

  public VisionRejection(String message) {
    Intrinsics.checkNotNullParameter("message", message);
    this.message = message;
  }

  @Override
  public final String toString() {
    return "LocalApiVisionRejection(code=mnn_vision_not_ready, message=" + this.message + ")";
  }

  @Override
  public final int hashCode() {
    // The constant offset is the same for every instance, so equal messages still give equal
    // hashes.
    return this.message.hashCode() - 1582829170;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof VisionRejection)) {
        return false;
      } else {
        // Equality depends on the message alone, consistent with hashCode.
        return Intrinsics.areEqual(this.message, ((VisionRejection)other).message);
      }
    } else {
      return true;
    }
  }
}
