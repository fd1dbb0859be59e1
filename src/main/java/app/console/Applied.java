/*
 * Records a successfully applied console action: the action kind and an optional message limited
 * by ConsoleLimits.isBoundedText.
 */
package app.console;

import ee.l_2;

public final class Applied implements ConsoleResult {

  public final ConsoleActionKind kind;

  public final String message;

  public Applied(ConsoleActionKind kind, String message) {
    l_2.i("kind", kind);
    this.kind = kind;
    this.message = message;
    // A null message skips the check; otherwise it needs 1 to 200 characters and no control
    // characters, so an empty string throws and absence must be passed as null.
    if (message != null && !ConsoleLimits.isBoundedText(200, message)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Applied)) {
      return false;
    }
    Applied o = (Applied) other;
    if (kind != o.kind) {
      return false;
    }
    if (!l_2.e(message, o.message)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = kind.hashCode();
    result = 31 * result + (message == null ? 0 : message.hashCode());
    return result;
  }

  public String toString() {
    return "Applied(kind=" + kind + ", message=" + message + ")";
  }
}
