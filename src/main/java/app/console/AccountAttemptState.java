package app.console;

/** Where the account sign-in attempt stands, as far as the console knows. */
public enum AccountAttemptState {
  NOT_STARTED,
  UNKNOWN
}
