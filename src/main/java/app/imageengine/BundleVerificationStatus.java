package app.imageengine;

/** How a bundle component's digest was verified: against the source's published SHA-256, or against the digest observed at download. */
public enum BundleVerificationStatus {
    MATCHED_SOURCE_SHA256,
    MATCHED_OBSERVED_DIGEST
}
