/*
 * Holds an actionable console outcome: a required reason, a list of steps and a confirmation flag,
 * with value equality over all three.
 */
package app.console;

import ee.l_2;
import java.util.ArrayList;

/**
 * An actionable console outcome: the [steps] the user can take, a [reason], and whether acting
 * needs confirmation ([needsConfirmation]).
 */
public final class Actionable implements ConsoleOutcome {

  /**
   * Raw list stored as the caller's instance; equals and hashCode go through ArrayList, so step
   * order counts for equality.
   */
  public final ArrayList steps;

  public final String reason;

  public final boolean needsConfirmation;

  public Actionable(String reason, ArrayList steps, boolean needsConfirmation) {
    l_2.i("reason", reason);
    this.steps = steps;
    this.reason = reason;
    this.needsConfirmation = needsConfirmation;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Actionable)) {
      return false;
    }
    Actionable o = (Actionable) other;
    if (!steps.equals(o.steps)) {
      return false;
    }
    if (!l_2.e(reason, o.reason)) {
      return false;
    }
    return needsConfirmation == o.needsConfirmation;
  }

  public int hashCode() {
    int result = steps.hashCode();
    // reason is hashed without a null test, unlike the optional strings in the other console
    // result types.
    result = 31 * result + reason.hashCode();
    result = 31 * result + Boolean.hashCode(needsConfirmation);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("Actionable(steps=");
    sb.append(steps);
    sb.append(", reason=");
    sb.append(reason);
    sb.append(", needsConfirmation=");
    sb.append(needsConfirmation);
    sb.append(")");
    return sb.toString();
  }
}
