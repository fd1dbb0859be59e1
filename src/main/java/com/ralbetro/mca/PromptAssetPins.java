package com.ralbetro.mca;

/** A prompt asset's pinned fingerprint is a SHA-256 in lower-case hex (SupportUtils.capturePromptAsset). */
public final class PromptAssetPins {
    public static final ah.o_2 sha256Regex = new ah.o_2("^[0-9a-f]{64}$");

    private PromptAssetPins() {
    }
}
