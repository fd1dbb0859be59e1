/*
 * Passes message and cause to ErrorInfo; only the two-argument constructor checks message, and the
 * masked one ignores mask.
 */
package com.ralbetro.mca;

import checks.Intrinsics;

public final class LocalImageException2 extends ErrorInfo {
  public LocalImageException2(String message, Throwable cause) {
    super(message, cause);
    Intrinsics.checkNotNullParameter("message", message);
  }

  public LocalImageException2(String message, Throwable cause, int mask) {
    super(message, cause);
  }
}
