package app.diagnostics;

/** How far a tuning profile's values were verified on the device. */
public enum VerificationLevel {
    UNVERIFIED,
    VERIFIED
}
