package com.ralbetro.mca;

/**
 * Why an offline translation bundle cannot be used.
 */
public enum OfflineTranslationErrorCode {
    MANIFEST_INVALID
}
