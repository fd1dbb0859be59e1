package com.ralbetro.mca;

/**
 * An offline translation bundle that cannot be used, with its code; cause may be null.
 */
public final class OfflineTranslationException extends IllegalStateException {
    public final OfflineTranslationErrorCode code;

    public OfflineTranslationException(OfflineTranslationErrorCode code, String message, Throwable cause) {
        super(message, cause);
        ee.l_2.i("code", code);
        this.code = code;
    }
}
