package com.ralbetro.mca;

import ah.Regex;

/**
 * The shape a translation fingerprint must have. Worked out from OfflinePromptTranslationResult,
 * which checks its request and bundle fingerprints against FINGERPRINT, and OfflinePromptTranslator,
 * which binds them to the request's cacheKey() and the bundle's buildCacheKey(), both SHA-256 digests
 * written as lowercase hex like the other digests of this package (DoubleUtils.sha256HexPattern).
 */
public final class FingerprintPatterns {
    public static final Regex FINGERPRINT = new Regex("^[a-f0-9]{64}$");

    private FingerprintPatterns() {
    }
}
