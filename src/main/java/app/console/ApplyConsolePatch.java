/*
 * Carries a console patch payload and the user's confirmation; the kind is always
 * APPLY_CONSOLE_PATCH, and equality covers only payload and flag.
 */
package app.console;

import ee.l_2;

/** Action to apply a console patch payload. */
public final class ApplyConsolePatch implements ConsoleAction, Confirmable {

  public final String payload;

  public final boolean confirmed;

  public final ConsoleActionKind kind;

  public ApplyConsolePatch() {
    // Yields an empty, unconfirmed request, which passes the size check because a null payload is
    // not measured.
    this(null, false);
  }

  @Override
  public boolean confirmed() {
    return confirmed;
  }

  @Override
  public ConsoleActionKind kind() {
    return kind;
  }

  public ApplyConsolePatch(String payload, boolean confirmed) {
    this.payload = payload;
    this.confirmed = confirmed;
    this.kind = ConsoleActionKind.APPLY_CONSOLE_PATCH;
    // The limit is 524,288 UTF-16 chars (512 × 1024), not bytes; an empty string is allowed since
    // only the upper bound is tested.
    if (payload != null && payload.length() > 524288) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApplyConsolePatch)) {
      return false;
    }
    ApplyConsolePatch o = (ApplyConsolePatch) other;
    if (!l_2.e(payload, o.payload)) {
      return false;
    }
    return confirmed == o.confirmed;
  }

  public int hashCode() {
    int result = (payload == null ? 0 : payload.hashCode());
    result = 31 * result + Boolean.hashCode(confirmed);
    return result;
  }

  public String toString() {
    // Prints the whole payload, which can run up to that limit.
    return "ApplyConsolePatch(payload=" + payload + ", confirmed=" + confirmed + ")";
  }
}
