package com.ralbetro.mca;

/**
 * The forms a text-encoder language proof's fields must have before its signature is checked
 * (ArtifactValidationKt): certificate and payload digests are lower-case SHA-256 hex, the signature
 * padded Base64.
 */
public final class TrustedImagePromptLanguagePublicKeys {
    public static final ah.Regex sha256HexPattern = new ah.Regex("^[0-9a-f]{64}$");
    public static final ah.Regex base64Pattern = new ah.Regex("^[A-Za-z0-9+/]+={0,2}$");

    private TrustedImagePromptLanguagePublicKeys() {
    }
}
