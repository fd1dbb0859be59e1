/*
 * Records a failed console action: its kind, a code with no spaces, a retry flag and an optional
 * message. The constructor validates the code first and looks at the message only once the code
 * passes.
 */
package app.console;

import ee.l_2;

/**
 * A failed console action: a bounded stable [code] without spaces, a retryability flag, and an
 * optional bounded one-line [message].
 */
public final class Failed implements ConsoleResult {

  public final ConsoleActionKind kind;

  public final String code;

  public final boolean retryable;

  public final String message;

  public Failed(ConsoleActionKind kind, String code) {
    // Short form: retryable true and no message.
    this(kind, code, true, null);
  }

  public Failed(ConsoleActionKind kind, String code, boolean retryable, String message) {
    l_2.i("kind", kind);
    l_2.i("code", code);
    this.kind = kind;
    this.code = code;
    this.retryable = retryable;
    this.message = message;
    boolean invalid = false;
    // The code must be 1 to 64 characters without control characters; anything else skips the scan
    // and is marked invalid.
    if (ConsoleLimits.isBoundedText(64, code)) {
      int idx = 0;
      // Scans for a space; reaching the end means the code is valid, and only then is the message
      // checked. Example: "net timeout" hits a space at index 3 and is rejected, while
      // "net_timeout" reaches the end.
      while (true) {
        if (idx >= code.length()) {
          String m = this.message;
          // A non-null message needs 1 to 200 characters with no control characters; this throws
          // its own generic error, which can only happen once the code has passed.
          if (m != null && !ConsoleLimits.isBoundedText(200, m)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          break;
        }
        if (code.charAt(idx) == ' ') {
          invalid = true;
          break;
        }
        idx++;
      }
    } else {
      invalid = true;
    }

    // invalid is set either by the bounds check or by a space, and both cases give the same
    // message.
    if (invalid) {
      throw new IllegalArgumentException("failure code must be a stable token");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Failed)) {
      return false;
    }
    Failed o = (Failed) other;
    if (kind != o.kind) {
      return false;
    }
    if (!l_2.e(code, o.code)) {
      return false;
    }
    if (retryable != o.retryable) {
      return false;
    }
    if (!l_2.e(message, o.message)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = kind.hashCode();
    result = 31 * result + code.hashCode();
    result = 31 * result + Boolean.hashCode(retryable);
    result = 31 * result + (message == null ? 0 : message.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("Failed(kind=");
    sb.append(kind);
    sb.append(", code=");
    sb.append(code);
    sb.append(", retryable=");
    sb.append(retryable);
    sb.append(", message=");
    sb.append(message);
    sb.append(")");
    return sb.toString();
  }
}
