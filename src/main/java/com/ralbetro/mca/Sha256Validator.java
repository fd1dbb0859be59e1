package com.ralbetro.mca;

/**
 * Checks a SHA-256 digest's text form. Worked out from OfflinePromptTranslationNotice, which accepts
 * a notice only when INSTANCE.isValid(sha256); the app's digest form is app.imageengine's
 * Sha256Validator.sha256Pattern (64 lowercase hex characters).
 */
public final class Sha256Validator {
    public static final Sha256Validator INSTANCE = new Sha256Validator();

    private Sha256Validator() {
    }

    public boolean isValid(String sha256) {
        return app.imageengine.Sha256Validator.sha256Pattern.matches(sha256);
    }
}
