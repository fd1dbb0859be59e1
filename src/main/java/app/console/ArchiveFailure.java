package app.console;

/** Why an account sign-in popup's result was turned away: it answers an older request, or its URL does not match the request's. */
public enum ArchiveFailure {
  STALE_REQUEST,
  URL_MISMATCH
}
