/*
 * Records that a console read could not be projected, with a required reason as its whole value;
 * equality and hashing depend on that string alone.
 */
package app.console;

import app.runtime3.StringFormatter;
import ee.l_2;

/** An unavailable console read and the [reason] it could not be projected. */
public final class Unavailable implements ConsoleOutcome {

  public final String reason;

  public Unavailable(String reason) {
    l_2.i("reason", reason);
    this.reason = reason;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Unavailable)) {
      return false;
    }
    Unavailable o = (Unavailable) other;
    if (!l_2.e(reason, o.reason)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // reason.hashCode() is called without a null test, so reason must be set.
    return reason.hashCode();
  }

  public String toString() {
    return StringFormatter.concat("Unavailable(reason=", reason, ")");
  }
}
