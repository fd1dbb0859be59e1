package app.console;

/** Why account sign-in fell back: no browser can handle it, or no account attempt is available. */
public enum AuthFallback {
  NO_BROWSER_HANDLER,
  ACCOUNT_ATTEMPT_UNAVAILABLE
}
