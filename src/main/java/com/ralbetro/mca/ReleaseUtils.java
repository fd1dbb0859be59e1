package com.ralbetro.mca;

/**
 * The two checks ChatActionLambda's update actions make on values from settings: whether the release
 * page URL the settings hold may be opened (case 11 opens the fixed fallback page otherwise), and the
 * expected APK checksum in its normal form (case 10). Both hand on to the update code's own rules:
 * ReleaseUrlPolicy's trusted GitHub URL and the SHA-256 form HashUtils gives (UpdateSecurity's).
 */
public final class ReleaseUtils {
    private ReleaseUtils() {
    }

    /** True for a non-blank https URL on GitHub that ReleaseUrlPolicy trusts. */
    public static final boolean isValidReleaseUrl(String url) {
        return url != null && !url.trim().isEmpty() && ReleaseUrlPolicy.isTrustedDownloadUrl(url);
    }

    /** The checksum as 64 lowercase hex digits, or null when it is not a SHA-256 value. */
    public static final String normalizeSha256(String value) {
        return app.agent6.HashUtils.normalizeSha256(value);
    }
}
