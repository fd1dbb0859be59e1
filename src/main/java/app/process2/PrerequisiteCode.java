package app.process2;

/**
 * Why a terminal seam is still pending: the home is not seeded, the profile or the overlay is missing.
 */
public enum PrerequisiteCode {
    HOME_NOT_SEEDED,
    PROFILE_MISSING,
    OVERLAY_MISSING
}
