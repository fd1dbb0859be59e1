package app.console;

/** Why the account sign-in attempt stands where it does. */
public enum AccountAttemptReason {
  NONE,
  SOURCE_UNAVAILABLE
}
