/*
 * Records a refused console action: its kind, an ErrorKind reason and an optional message. Only
 * kind and message are checked; reason may be null, which hashCode maps to 0 and equals compares
 * by reference.
 */
package app.console;

import ee.l_2;

/** A refused console action: a stable reason kind and an optional bounded one-line message. */
public final class Refused implements ConsoleResult {

  public final ConsoleActionKind kind;

  public final ErrorKind reason;

  public final String message;

  public Refused(ConsoleActionKind kind, ErrorKind reason, String message) {
    l_2.i("kind", kind);
    this.kind = kind;
    this.reason = reason;
    this.message = message;
    // Null skips the check; otherwise 1 to 200 characters without control characters, so an empty
    // message must be passed as null.
    if (message != null && !ConsoleLimits.isBoundedText(200, message)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Refused)) {
      return false;
    }
    Refused o = (Refused) other;
    if (kind != o.kind) {
      return false;
    }
    if (reason != o.reason) {
      return false;
    }
    if (!l_2.e(message, o.message)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = kind.hashCode();
    result = 31 * result + (reason == null ? 0 : reason.hashCode());
    result = 31 * result + (message == null ? 0 : message.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("Refused(kind=");
    sb.append(kind);
    sb.append(", reason=");
    sb.append(reason);
    sb.append(", message=");
    sb.append(message);
    sb.append(")");
    return sb.toString();
  }
}
