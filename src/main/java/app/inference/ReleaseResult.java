package app.inference;

/** Who may override a runtime parameter through the local API: nobody, only a trusted profile, or any request. */
public enum ReleaseResult {
    NEVER,
    TRUSTED_PROFILE_ONLY,
    REQUEST_ALLOWED
}
