/*
 * Validates and holds an account attempt's state, age and reason for rendering, rejecting in the
 * constructor any combination that breaks the checks below; the no-argument form yields the
 * unknown outcome for an unavailable source.
 */
package app.console;

/** Renderer-facing account-attempt outcome. */
public final class AccountProjection {

  public final AccountAttemptState state;

  /** Elapsed age of the current attempt in ms, within the bounded attempt window; 0 when not started. */
  public final long attemptAgeMillis;

  /** Why the attempt is in its state; [AccountAttemptReason.NONE] only when not started. */
  public final AccountAttemptReason reason;

  public AccountProjection(
      AccountAttemptState state, long attemptAgeMillis, AccountAttemptReason reason) {
    this.state = state;
    this.attemptAgeMillis = attemptAgeMillis;
    this.reason = reason;
    // Accepts 0 through 3,600,000 ms inclusive (60 × 60,000); for example 3,600,000 passes and
    // 3,600,001 throws.
    if (attemptAgeMillis < 0 || attemptAgeMillis >= 60L * 60_000L + 1) {
      throw new IllegalArgumentException(
          "account attempt age must stay within the bounded attempt window");
    }
    if (state == AccountAttemptState.NOT_STARTED && attemptAgeMillis != 0L) {
      throw new IllegalArgumentException("a not-started account attempt cannot carry an age");
    }
    // NOT_STARTED and NONE must appear together: NOT_STARTED with any other reason, or any other
    // state with NONE, makes the two sides differ and throws.
    if ((state == AccountAttemptState.NOT_STARTED)
        != (reason == AccountAttemptReason.NONE)) {
      throw new IllegalArgumentException(
          "a not-started state needs no reason; every other state needs one");
    }
    if (reason == AccountAttemptReason.SOURCE_UNAVAILABLE
        && state != AccountAttemptState.UNKNOWN) {
      throw new IllegalArgumentException(
          "a missing source is always an unknown outcome, never a started/waiting state");
    }
  }

  /** Nothing reported: an unknown outcome because the source is unavailable. */
  public AccountProjection() {
    // These values pass every check above: age 0 is in range, UNKNOWN is not NOT_STARTED so a
    // non-NONE reason is required, and SOURCE_UNAVAILABLE is paired with UNKNOWN.
    this(AccountAttemptState.UNKNOWN, 0L, AccountAttemptReason.SOURCE_UNAVAILABLE);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountProjection)) {
      return false;
    }
    AccountProjection o = (AccountProjection) other;
    if (state != o.state) {
      return false;
    }
    if (attemptAgeMillis != o.attemptAgeMillis) {
      return false;
    }
    return reason == o.reason;
  }

  public int hashCode() {
    int result = state.hashCode();
    // Folds the 64-bit age into 32 bits by XOR of its high and low halves, the same value
    // Long.hashCode gives.
    result = 31 * result + ((int) (attemptAgeMillis ^ (attemptAgeMillis >>> 32)));
    result = 31 * result + reason.hashCode();
    return result;
  }

  public String toString() {
    // The age is left out of the text even though equals compares it.
    return "DshConsoleAccountProjection(state=" + state + ", reason=" + reason + ")";
  }
}
