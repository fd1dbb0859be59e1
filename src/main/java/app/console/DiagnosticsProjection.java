/*
 * Holds a diagnostics digest whose only variable part is an optional short error code;
 * redactedLines is set to the same w_2.a value in every instance.
 */
package app.console;

import ee.l_2;
import java.util.List;
import od.w_2;

/** Renderer-facing diagnostics digest with an optional short error code. */
public final class DiagnosticsProjection {

  public final String errorCode;

  public final List redactedLines;

  public DiagnosticsProjection(String errorCode) {
    this.errorCode = errorCode;
    this.redactedLines = w_2.a;
    // Null means no code; otherwise 1 to 48 characters with no control characters, so a
    // 49-character code throws.
    if (errorCode != null && !ConsoleLimits.isBoundedText(48, errorCode)) {
      throw new IllegalArgumentException("diagnostics error code must be a short stable token");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DiagnosticsProjection)) {
      return false;
    }
    DiagnosticsProjection o = (DiagnosticsProjection) other;
    if (!l_2.e(errorCode, o.errorCode)) {
      return false;
    }
    return redactedLines.equals(o.redactedLines);
  }

  public int hashCode() {
    // The first two terms are constants that hash to 0, matching the fixed zeros toString prints,
    // so the result reduces to 31 × errorCode hash + redactedLines hash.
    int result = Long.hashCode(0);
    result = 31 * result + 0;
    result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
    result = 31 * result + redactedLines.hashCode();
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("DshConsoleDiagnosticsProjection(webViewGeneration=");
    sb.append(0L);
    sb.append(", rendererRestarts=");
    sb.append(0);
    sb.append(", lastErrorCode=");
    sb.append(errorCode);
    sb.append(", redactedLines=");
    sb.append(redactedLines);
    sb.append(")");
    return sb.toString();
  }
}
